/*
 * UI-thread step of RefreshTimerTask; it calls HomeActivity.scheduleTick each time the task fires.
 */
package com.Peldavan.gfxtool.indicator;

class RefreshRunnable implements Runnable {
    final RefreshTimerTask task;

    RefreshRunnable(RefreshTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.scheduleTick();
    }
}
