/*
 * Runs on the UI thread once AdDelayTask fires, and calls extractSelectedRegion on the activity
 * that owns the click listener.
 */
package com.Peldavan.gfxtool.indicator;

class AdRunnable implements Runnable {
    final AdDelayTask task;

    AdRunnable(AdDelayTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.parent.activity.extractSelectedRegion();
    }
}
