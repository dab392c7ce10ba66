/*
 * Click handler for DebugActivity. It starts helpIntent through startIntentWithExtras, passing two
 * StringDecoder results and an empty string as the extra arguments.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

import unnamed.StringDecoder;

class DebugRunClickListener implements View.OnClickListener {

    final DebugActivity activity;

    DebugRunClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startIntentWithExtras(activity.helpIntent, StringDecoder.decode(""), StringDecoder.decode(""), "");
    }
}
