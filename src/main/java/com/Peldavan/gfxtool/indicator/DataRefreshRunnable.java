/*
 * UI-thread step of DataRefreshTask: it reaches MainActivity through the task and listener chain
 * and calls navigateWhenOnline.
 */
package com.Peldavan.gfxtool.indicator;

class DataRefreshRunnable implements Runnable {
    final DataRefreshTask task;

    DataRefreshRunnable(DataRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.listener.activity.navigateWhenOnline();
    }
}
