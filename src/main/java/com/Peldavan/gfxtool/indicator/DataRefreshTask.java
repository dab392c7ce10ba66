/*
 * One-shot TimerTask scheduled by DataLoadListener. Timer runs it on a background thread, so it
 * posts DataRefreshRunnable to the UI thread.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.TimerTask;

class DataRefreshTask extends TimerTask {

    final DataLoadListener listener;

    DataRefreshTask(DataLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.listener.activity.runOnUiThread(new DataRefreshRunnable(this));
    }
}
