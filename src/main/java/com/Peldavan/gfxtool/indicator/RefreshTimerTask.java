/*
 * TimerTask for HomeActivity. It posts RefreshRunnable to the UI thread, so scheduleTick runs
 * there and not on the Timer thread.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    final HomeActivity activity;
    RefreshTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new RefreshRunnable(this));
    }
}
