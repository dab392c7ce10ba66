/*
 * Enables the BGMI radio button on a click so that it can be chosen; the button is not checked.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

class EnableBgmiClickListener implements View.OnClickListener {

    final HomeActivity activity;

    EnableBgmiClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        activity.radiobuttonBgmi.setEnabled(true);
    }

}
