/*
 * Timer task that starts a new command task on the activity at each run. It cancels itself once
 * the activity is destroyed, so later runs never touch it.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.TimerTask;

import unnamed.StringDecoder;

class ScheduledFetchTask extends TimerTask {
    final HomeActivity activity; ScheduledFetchTask(HomeActivity x){activity=x; }
    @Override
    public void run() {
        if (activity.isDestroyed()) {
            cancel();
            return;
        }
        activity.new CommandTask().execute(StringDecoder.decode(""));
    }
}
