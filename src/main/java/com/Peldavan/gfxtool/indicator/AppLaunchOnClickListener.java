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
        if (activity.appOneCheck.isChecked()) {
            try {
                activity.appOneIntent.setAction(StringDecoder.decode(""));
                activity.appOneIntent.setData(Uri.parse(StringDecoder.decode("")));
                activity.startActivity(activity.appOneIntent);
            } catch (Exception e) {
                NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
            }
        }
        if (activity.appTwoCheck.isChecked()) {
            try {
                activity.appTwoIntent.setAction(StringDecoder.decode(""));
                activity.appTwoIntent.setData(Uri.parse(StringDecoder.decode("")));
                activity.startActivity(activity.appTwoIntent);
            } catch (Exception e) {
                NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
            }
        }
        if (activity.appThreeCheck.isChecked()) {
            try {
                activity.appThreeIntent.setAction(StringDecoder.decode(""));
                activity.appThreeIntent.setData(Uri.parse(StringDecoder.decode("")));
                activity.startActivity(activity.appThreeIntent);
            } catch (Exception e) {
                NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
            }
        }
        if (activity.appFourCheck.isChecked()) {
            try {
                activity.appFourIntent.setAction(StringDecoder.decode(""));
                activity.appFourIntent.setData(Uri.parse(StringDecoder.decode("")));
                activity.startActivity(activity.appFourIntent);
            } catch (Exception e) {
                NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
            }
        }
        if (activity.appFiveCheck.isChecked()) {
            try {
                activity.appFiveIntent.setAction(StringDecoder.decode(""));
                activity.appFiveIntent.setData(Uri.parse(StringDecoder.decode("")));
                activity.startActivity(activity.appFiveIntent);
            } catch (Exception e) {
                NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
            }
        }
        Bundle params = new Bundle();
                    params.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    activity.analytics.logEvent(StringDecoder.decode(""), params);
    }
}
