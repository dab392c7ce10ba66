/*
 * Handles a click on the Vietnam row: passes a decoded path to setVietnamPath, hides the run-game
 * button and logs an analytics event built from decoded strings.
 */
package com.Peldavan.gfxtool.indicator;

import unnamed.StringDecoder;

class VietnamRowClickListener implements android.view.View.OnClickListener {final HomeActivity activity; VietnamRowClickListener(HomeActivity x){activity=x; }@Override public void onClick(android.view.View view){  activity.setVietnamPath(StringDecoder.decode(""));
    activity.buttonRunGame.setVisibility(android.view.View.GONE);
    android.os.Bundle bundle = new android.os.Bundle();
    bundle.putString(StringDecoder.decode(""),StringDecoder.decode(""));
    activity.analytics.logEvent(StringDecoder.decode(""),bundle);
}}
