/*
 * Starts the next ping round on the UI thread by resetting the tick counter, re-enabling ticking,
 * scheduling a tick and making a new pingHelper request.
 */
package com.Peldavan.gfxtool.indicator;

import unnamed.StringDecoder;

class ResultRunnable implements Runnable {
    final ResultDelayTask task;

    ResultRunnable(ResultDelayTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.parent.activity.tickCount = 0;
        task.parent.activity.tickEnabled = true;
        task.parent.activity.scheduleTick();
        task.parent.activity.pingHelper.request(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), task.parent.activity.pingListener);
    }
}
