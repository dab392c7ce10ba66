// Plain stand-in for the AppLovin MAX SDK, which no registry here serves: no ad ever loads.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // New each call; the SDK keeps one per ad unit.
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
