/*
 * Handles a click on the BGMI row: passes a decoded path to setBgmiPath, hides the run-game button
 * and logs an analytics event whose name, key and value are all decoded strings.
 */
package com.Peldavan.gfxtool.indicator;

import android.os.Bundle;
import android.view.View;

import unnamed.StringDecoder;

class BgmiRowClickListener implements View.OnClickListener
{
    final HomeActivity activity;
    BgmiRowClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.setBgmiPath(StringDecoder.decode(""));
        activity.buttonRunGame.setVisibility(View.GONE);
        Bundle params = new Bundle();
        params.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        activity.analytics.logEvent(StringDecoder.decode(""), params);
    }
}
