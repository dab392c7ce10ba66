// Plain stand-in for the AppLovin MAX SDK, which no registry here serves: no ad ever loads.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        // Always false, unlike the SDK's once an ad loads.
        return false;
    }

    public void showAd() {
    }
}
