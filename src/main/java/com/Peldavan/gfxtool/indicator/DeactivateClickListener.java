/*
 * Handles a click on the deactivate control: shows the rewarded ad if one is ready, otherwise
 * requests one and falls back to the interstitial, which is shown if ready or else requested. Then
 * it schedules an AdDelayTask one second later on the activity's shared timer and logs an
 * analytics event.
 */
package com.Peldavan.gfxtool.indicator;

import android.os.Bundle;
import android.view.View;

import unnamed.StringDecoder;

class DeactivateClickListener implements View.OnClickListener {
    final HomeActivity activity;

    DeactivateClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.rewardedAd.isReady()) {
            activity.rewardedAd.showAd();
        } else {
            activity.rewardedAd.loadAd();
            if (activity.interstitialAd.isReady()) {
                activity.interstitialAd.showAd();
            } else {
                activity.interstitialAd.loadAd();
            }
        }
        // The task is stored in activity.tickTask, so the activity keeps a handle to the latest
        // pending task.
        activity.tickTask = new AdDelayTask(this);
        activity.tickTimer.schedule(activity.tickTask, 1000);
        Bundle params = new Bundle();
                    params.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    activity.analytics.logEvent(StringDecoder.decode(""), params);
    }
}
