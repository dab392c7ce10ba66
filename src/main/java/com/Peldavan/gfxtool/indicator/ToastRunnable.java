/*
 * Builds and shows a custom toast through MainActivity.ToastHelper on the UI thread, with no
 * connectivity check. The layout is inflated first, so the image, border and two text views can be
 * found by id and filled in.
 */
package com.Peldavan.gfxtool.indicator;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StringDecoder;

class ToastRunnable implements Runnable {
    final ToastTimerTask task;

    ToastRunnable(ToastTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        MainActivity.ToastHelper toastHelper = new MainActivity.ToastHelper(task.activity);
        toastHelper.inflateLayout(androidx.core.R.layout.toast);
        ((ImageView) toastHelper.findChildView(androidx.core.R.id.imageview1)).setImageResource(androidx.core.R.drawable.ic_perm_scan_wifi_white);
        ((LinearLayout) toastHelper.findChildView(androidx.core.R.id.border)).setElevation(2);
        ((TextView) toastHelper.findChildView(androidx.core.R.id.textview1)).setText(StringDecoder.decode(""));
        ((TextView) toastHelper.findChildView(androidx.core.R.id.textview2)).setText(StringDecoder.decode(""));
        // The border gets two StringDecoder texts, the numbers 36 and 3 as in
        // NoNetworkToastRunnable, and a third text.
        task.activity.applyRippleBackground((LinearLayout) toastHelper.findChildView(androidx.core.R.id.border), StringDecoder.decode(""), StringDecoder.decode(""), 36d, 3d, StringDecoder.decode(""));
        // The toast is shown only after all its views are set.
        toastHelper.showToast();
    }
}
