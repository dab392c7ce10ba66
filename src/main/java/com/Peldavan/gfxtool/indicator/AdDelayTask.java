/*
 * Timer callback for DeactivateClickListener; because a TimerTask runs on the timer's background
 * thread, it posts an AdRunnable to the activity's UI thread.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.TimerTask;

class AdDelayTask extends TimerTask {
    final DeactivateClickListener parent;

    AdDelayTask(DeactivateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.runOnUiThread(new AdRunnable(this));
    }
}
