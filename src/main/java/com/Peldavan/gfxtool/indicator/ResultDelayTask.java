/*
 * Timer task scheduled 500 ms after a stats result; it moves onto HomeActivity's UI thread and
 * runs a ResultRunnable there.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.TimerTask;

class ResultDelayTask extends TimerTask {
    final StatsCallbackImpl parent;

    ResultDelayTask(StatsCallbackImpl parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.runOnUiThread(new ResultRunnable(this));
    }
}
