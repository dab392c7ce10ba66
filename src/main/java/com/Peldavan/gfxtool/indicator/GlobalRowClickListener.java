/*
 * Handles a click on the global row. Unlike the other region rows it sets no path; it shows a
 * decoded toast instead, then hides the run-game button and logs an analytics event built from
 * decoded strings.
 */
package com.Peldavan.gfxtool.indicator;

import android.os.Bundle;
import android.view.View;

import unnamed.StringDecoder;

class GlobalRowClickListener implements View.OnClickListener {
    final HomeActivity activity;

    GlobalRowClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showToast(StringDecoder.decode(""));
        activity.buttonRunGame.setVisibility(View.GONE);
        Bundle params = new Bundle();
                    params.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    activity.analytics.logEvent(StringDecoder.decode(""), params);
    }
}
