/*
 * Receives the ad SDK's initialization callback and takes no action on it.
 */
package com.Peldavan.gfxtool.indicator;

class SdkInitListener implements com.applovin.sdk.AppLovinSdk.SdkInitializationListener{
    final HomeActivity activity;
    SdkInitListener(HomeActivity x){activity=x;}
    @Override
    public void onSdkInitialized(com.applovin.sdk.AppLovinSdkConfiguration sdkConfiguration) {}
}
