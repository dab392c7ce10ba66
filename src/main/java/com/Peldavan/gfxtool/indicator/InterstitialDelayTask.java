/*
 * Timer callback for ActivateClickListener; it moves onto the activity's UI thread, where an
 * InterstitialRunnable then runs the checked radio options.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.TimerTask;

class InterstitialDelayTask extends TimerTask {
    final ActivateClickListener parent;

    InterstitialDelayTask(ActivateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.runOnUiThread(new InterstitialRunnable(this));
    }
}
