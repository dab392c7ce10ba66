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
        activity.progressbar1.setMax((int) activity.cpuTotal);
        activity.progressbar1.setProgress((int) activity.cpuDelta);
        TextView deltaView = activity.ram1;
        deltaView.setText(new StringBuilder(StringDecoder.decode("")).append(activity.formatBytes(activity.cpuDelta)).toString());
        TextView totalView = activity.ram2;
        totalView.setText(new StringBuilder(StringDecoder.decode("")).append(activity.formatBytes(activity.cpuTotal)).toString());
        activity.ram3.setText(new StringBuilder(String.valueOf((int) ((activity.cpuDelta / activity.cpuTotal) * 100.0d))).append(StringDecoder.decode("")).toString());
    }
}
