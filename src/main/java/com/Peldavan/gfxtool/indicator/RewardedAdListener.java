/*
 * Keeps the activity's rewarded ad reloading after failures by reattaching itself and calling
 * loadAd whenever loading or display fails. Reward, video and other lifecycle callbacks take no
 * action here.
 */
package com.Peldavan.gfxtool.indicator;

class RewardedAdListener implements com.applovin.mediation.MaxRewardedAdListener {
    final HomeActivity activity;
    RewardedAdListener(HomeActivity x){activity=x;}
    @Override
    public void onAdDisplayed(com.applovin.mediation.MaxAd ad) {}
    @Override
    public void onAdClicked(com.applovin.mediation.MaxAd ad) {}
    @Override
    public void onAdHidden(com.applovin.mediation.MaxAd ad) {}
    @Override
    public void onAdLoaded(com.applovin.mediation.MaxAd ad) {}
    @Override
    public void onAdDisplayFailed(com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxError error) {
        String errorMessage = error.getMessage();
        // Setting the listener again before loading keeps the results of the new load routed to
        // this object. A repeated failure lands back in these methods and triggers another load at
        // once.
        activity.rewardedAd.setListener(this);
        activity.rewardedAd.loadAd();
    }
    @Override
    public void onAdLoadFailed(String adId, com.applovin.mediation.MaxError error) {
        String errorMessage = error.getMessage();
        activity.rewardedAd.setListener(this);
        activity.rewardedAd.loadAd();
    }
    /**
     * A granted reward is received here without changing any state, so the activity sees no effect
     * from it.
     */
    @Override
    public void onUserRewarded(com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxReward reward) {
    }
    @Override public void onRewardedVideoCompleted(com.applovin.mediation.MaxAd ad) {}
    @Override public void onRewardedVideoStarted(com.applovin.mediation.MaxAd ad) {}
}
