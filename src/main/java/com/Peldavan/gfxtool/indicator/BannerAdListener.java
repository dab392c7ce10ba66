/*
 * Reacts to banner ad events for the home screen. When an ad loads, it makes both the ad view
 * given at construction and the activity's banner container visible. No other event changes either
 * view.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

class BannerAdListener implements com.applovin.mediation.MaxAdViewAdListener {
    final HomeActivity activity;
    BannerAdListener(HomeActivity x,com.applovin.mediation.ads.MaxAdView s){activity=x;
        adView=s;
    }
    private final com.applovin.mediation.ads.MaxAdView adView;
    @Override
    public void onAdLoaded(com.applovin.mediation.MaxAd maxAd) {
        adView.setVisibility(View.VISIBLE);
        // Visibility is set only here, so until a first ad loads, both views keep whatever
        // visibility they had before, and a later failure does not hide them again.
        activity.bannerAds.setVisibility(View.VISIBLE);
    }
    @Override
    public void onAdDisplayFailed(com.applovin.mediation.MaxAd maxAd, com.applovin.mediation.MaxError maxError) {
        String errorMessage = maxError.getMessage();
    }
    @Override public void onAdClicked(com.applovin.mediation.MaxAd ad) {}
    @Override public void onAdCollapsed(com.applovin.mediation.MaxAd ad) {}
    @Override public void onAdDisplayed(com.applovin.mediation.MaxAd ad) {}
    @Override public void onAdExpanded(com.applovin.mediation.MaxAd ad) {}
    @Override public void onAdHidden(com.applovin.mediation.MaxAd ad) {}
    @Override
    public void onAdLoadFailed(String adUnitId, com.applovin.mediation.MaxError error) {}
}
