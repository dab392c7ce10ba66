/*
 * Keeps the activity's interstitial ad reloading after failures. When loading or displaying fails,
 * it reattaches itself and starts a new load. Successful events need no action.
 */
package com.Peldavan.gfxtool.indicator;

class InterstitialAdListener implements com.applovin.mediation.MaxAdListener {
    final HomeActivity activity;
    InterstitialAdListener(HomeActivity x){activity=x;}
    @Override
    public void onAdDisplayed(com.applovin.mediation.MaxAd ad) {}
    @Override
    public void onAdClicked(com.applovin.mediation.MaxAd ad) {}
    @Override
    public void onAdHidden(com.applovin.mediation.MaxAd ad) {}
    @Override
    public void onAdLoaded(com.applovin.mediation.MaxAd ad) {}
    @Override
    public void onAdLoadFailed(String adId, com.applovin.mediation.MaxError error) {
        String errorMessage = error.getMessage();
        // The listener is set again before loadAd so the next result still reaches this handler. A
        // failing load calls back here, so repeated failures keep reloading with no delay or
        // limit.
        activity.interstitialAd.setListener(this);
        activity.interstitialAd.loadAd();
    }
    @Override
    public void onAdDisplayFailed(com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxError error) {
        String errorMessage = error.getMessage();
        activity.interstitialAd.setListener(this);
        activity.interstitialAd.loadAd();
    }
}
