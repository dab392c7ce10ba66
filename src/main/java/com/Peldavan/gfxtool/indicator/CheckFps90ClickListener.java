/*
 * Checks the 90 fps radio button whenever the view this listener is attached to is clicked.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

class CheckFps90ClickListener implements View.OnClickListener {
    final HomeActivity activity;

    CheckFps90ClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.radiobutton90fps.setChecked(true);
    }
}
