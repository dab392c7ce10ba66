/*
 * TimerTask for MainActivity. Timer calls run on a background thread, so it passes
 * LaunchHomeRunnable to the UI thread.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.TimerTask;

class LaunchTimerTask extends TimerTask {
    final MainActivity activity;
    LaunchTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new LaunchHomeRunnable(this));
    }
}
