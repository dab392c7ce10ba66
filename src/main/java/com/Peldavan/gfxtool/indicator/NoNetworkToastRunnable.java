/*
 * Checks connectivity on the UI thread. Only when NetworkUtils reports no connection does it build
 * and show a custom toast through MainActivity.ToastHelper. The layout is inflated first; the
 * image, both text views with their asset typefaces, and the border are then looked up by id.
 * Every findChildView call therefore depends on inflateLayout having run.
 */
package com.Peldavan.gfxtool.indicator;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StringDecoder;

class NoNetworkToastRunnable implements Runnable {
    final NoNetworkTimerTask task;
    NoNetworkToastRunnable(NoNetworkTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // While connected nothing is shown; the check is made each time the timer task fires.
        if (!NetworkUtils.isNetworkConnected(task.activity.getApplicationContext())) {
            MainActivity.ToastHelper toastHelper = new MainActivity.ToastHelper(task.activity);
            toastHelper.inflateLayout(androidx.core.R.layout.toast);
            ((ImageView) toastHelper.findChildView(androidx.core.R.id.imageview1)).setImageResource(androidx.core.R.drawable.ic_perm_scan_wifi_white);
            ((TextView) toastHelper.findChildView(androidx.core.R.id.textview1)).setTypeface(Typeface.createFromAsset(task.activity.getAssets(), StringDecoder.decode("")), Typeface.BOLD);
            ((TextView) toastHelper.findChildView(androidx.core.R.id.textview2)).setTypeface(Typeface.createFromAsset(task.activity.getAssets(), StringDecoder.decode("")), Typeface.BOLD);
            ((LinearLayout) toastHelper.findChildView(androidx.core.R.id.border)).setElevation(2);
            ((TextView) toastHelper.findChildView(androidx.core.R.id.textview1)).setText(StringDecoder.decode(""));
            ((TextView) toastHelper.findChildView(androidx.core.R.id.textview2)).setText(StringDecoder.decode(""));
            // The border, already given an elevation of 2, is passed with two StringDecoder texts,
            // the numbers 36 and 3, and a third text.
            task.activity.applyRippleBackground((LinearLayout) toastHelper.findChildView(androidx.core.R.id.border), StringDecoder.decode(""), StringDecoder.decode(""), 36d, 3d, StringDecoder.decode(""));
            // The toast is shown last, after every view has been configured.
            toastHelper.showToast();
        }
    }
}
