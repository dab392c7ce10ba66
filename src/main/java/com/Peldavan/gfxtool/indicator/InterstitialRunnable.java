/*
 * Runs on the UI thread once InterstitialDelayTask fires, and asks the activity to act on its
 * currently checked radio buttons.
 */
package com.Peldavan.gfxtool.indicator;

class InterstitialRunnable implements Runnable {
    final InterstitialDelayTask task;

    InterstitialRunnable(InterstitialDelayTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.parent.activity.runCheckedRadios();
    }
}
