/*
 * Enables the global radio button on a click so that it can be chosen; the button is not checked.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

class EnableGlobalClickListener implements View.OnClickListener {

    final HomeActivity activity;

    EnableGlobalClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        activity.radiobuttonGlobal.setEnabled(true);
    }

}
