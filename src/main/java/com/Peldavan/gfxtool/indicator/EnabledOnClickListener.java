/*
 * Click handler that re-enables HomeActivity's 90 fps radio button. It only enables the button and
 * never changes its checked state.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

class EnabledOnClickListener implements View.OnClickListener {
    final HomeActivity activity;

    EnabledOnClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.radiobutton90fps.setEnabled(true);
    }
}
