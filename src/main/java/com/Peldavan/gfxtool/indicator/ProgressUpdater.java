/*
 * Copies HomeActivity's memory figures into progressbar1 and three text views, each formatted with
 * StringDecoder text around the value.
 */
package com.Peldavan.gfxtool.indicator;

import unnamed.StringDecoder;

class ProgressUpdater implements Runnable {
    final HomeActivity activity;
    ProgressUpdater(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // Both figures are cast to int for the progress bar, with the maximum set before the
        // progress.
        activity.progressbar1.setMax((int) activity.memoryTotal);
        activity.progressbar1.setProgress((int) activity.memoryUsed);
        activity.ram1.setText(new StringBuilder(StringDecoder.decode("")).append(activity.formatBytes(activity.memoryUsed)).toString());
        activity.ram2.setText(new StringBuilder(StringDecoder.decode("")).append(activity.formatBytes(activity.memoryTotal)).toString());
        // Divides used by total first, then scales by 100.0 and truncates to int; the
        // StringDecoder text follows the number.
        activity.ram3.setText(new StringBuilder(String.valueOf((int) ((activity.memoryUsed / activity.memoryTotal) * 100.0d))).append(StringDecoder.decode("")).toString());
    }
}
