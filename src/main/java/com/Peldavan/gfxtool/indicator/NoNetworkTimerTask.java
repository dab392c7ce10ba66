/*
 * TimerTask for MainActivity. It posts NoNetworkToastRunnable to the UI thread, where views and
 * toasts have to be built.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.TimerTask;

class NoNetworkTimerTask extends TimerTask {
    final MainActivity activity;
    NoNetworkTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new NoNetworkToastRunnable(this));
    }
}
