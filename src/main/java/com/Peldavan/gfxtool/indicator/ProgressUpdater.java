package com.Peldavan.gfxtool.indicator;

import android.widget.TextView;

import unnamed.StringDecoder;

class ProgressUpdater implements Runnable {
    final HomeActivity activity;
    ProgressUpdater(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.cpuProgressBar.setMax((int) activity.cpuTotal);
        activity.cpuProgressBar.setProgress((int) activity.cpuDelta);
        TextView deltaView = activity.cpuDeltaText;
        deltaView.setText(new StringBuilder(StringDecoder.decode("")).append(activity.formatBytes(activity.cpuDelta)).toString());
        TextView totalView = activity.cpuTotalText;
        totalView.setText(new StringBuilder(StringDecoder.decode("")).append(activity.formatBytes(activity.cpuTotal)).toString());
        activity.cpuPercentText.setText(new StringBuilder(String.valueOf((int) ((activity.cpuDelta / activity.cpuTotal) * 100.0d))).append(StringDecoder.decode("")).toString());
    }
}
