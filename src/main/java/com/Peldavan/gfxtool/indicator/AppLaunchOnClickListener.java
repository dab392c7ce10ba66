/*
 * Click handler that fires one prepared intent for each checked region radio button on
 * HomeActivity, then logs a single analytics event. The five checks do not depend on each other.
 * If several buttons were checked, each would start its own intent in turn; if none is checked,
 * only the analytics event is sent. The action and data of each intent come from
 * StringDecoder.decode. A failure to start is shown as a toast of the exception message and is not
 * thrown on.
 */
package com.Peldavan.gfxtool.indicator;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import unnamed.StringDecoder;

class AppLaunchOnClickListener implements View.OnClickListener {
    final HomeActivity activity;

    AppLaunchOnClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each region reuses its own Intent field on the activity, and every click overwrites that
        // intent's action and data before it is started.
        if (activity.radiobuttonBgmi.isChecked()) {
            try {
                activity.linkIntent1.setAction(StringDecoder.decode(""));
                activity.linkIntent1.setData(Uri.parse(StringDecoder.decode("")));
                activity.startActivity(activity.linkIntent1);
            } catch (Exception e) {
                // A failed start, such as no app being able to handle the intent, only shows the
                // message; the later region checks and the analytics log still run.
                NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
            }
        }
        if (activity.radiobuttonGlobal.isChecked()) {
            try {
                activity.linkIntent2.setAction(StringDecoder.decode(""));
                activity.linkIntent2.setData(Uri.parse(StringDecoder.decode("")));
                activity.startActivity(activity.linkIntent2);
            } catch (Exception e) {
                NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
            }
        }
        if (activity.radiobuttonKorean.isChecked()) {
            try {
                activity.linkIntent3.setAction(StringDecoder.decode(""));
                activity.linkIntent3.setData(Uri.parse(StringDecoder.decode("")));
                activity.startActivity(activity.linkIntent3);
            } catch (Exception e) {
                NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
            }
        }
        if (activity.radiobuttonVietnam.isChecked()) {
            try {
                activity.linkIntent4.setAction(StringDecoder.decode(""));
                activity.linkIntent4.setData(Uri.parse(StringDecoder.decode("")));
                activity.startActivity(activity.linkIntent4);
            } catch (Exception e) {
                NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
            }
        }
        if (activity.radiobuttonTaiwan.isChecked()) {
            try {
                activity.linkIntent5.setAction(StringDecoder.decode(""));
                activity.linkIntent5.setData(Uri.parse(StringDecoder.decode("")));
                activity.startActivity(activity.linkIntent5);
            } catch (Exception e) {
                NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
            }
        }
        // This event is logged on every click, whether any button was checked and whether any
        // launch succeeded.
        Bundle params = new Bundle();
                    params.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    activity.analytics.logEvent(StringDecoder.decode(""), params);
    }
}
