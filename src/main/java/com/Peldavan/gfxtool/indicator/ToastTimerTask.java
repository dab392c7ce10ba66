/*
 * TimerTask for MainActivity. It runs ToastRunnable on the UI thread, because Timer calls run on
 * its own background thread.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.TimerTask;

class ToastTimerTask extends TimerTask {
    final MainActivity activity;
    ToastTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ToastRunnable(this));
    }
}
