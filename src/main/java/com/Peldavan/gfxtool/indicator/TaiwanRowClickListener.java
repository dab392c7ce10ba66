/*
 * Handles a click on the Taiwan row: passes a decoded path to setTaiwanPath, hides the run-game
 * button and logs an analytics event built from decoded strings.
 */
package com.Peldavan.gfxtool.indicator;

import android.os.Bundle;
import android.view.View;

import unnamed.StringDecoder;

class TaiwanRowClickListener implements View.OnClickListener {

    final HomeActivity activity;

    TaiwanRowClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        // Only the Global row skips this step; the other region rows each set their own path the
        // same way.
        activity.setTaiwanPath(StringDecoder.decode(""));
        activity.buttonRunGame.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        activity.analytics.logEvent(StringDecoder.decode(""), bundle);
    }

}
