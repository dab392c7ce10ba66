/*
 * Checked-state handler for HomeActivity. When its button becomes checked, it unchecks the 30, 40
 * and 60 fps buttons so that only this mode stays selected. Both branches restyle linear23 with a
 * corner value of 60, zero stroke and zero elevation, using decoded color strings.
 */
package com.Peldavan.gfxtool.indicator;

import android.widget.CompoundButton;

import unnamed.StringDecoder;

class ModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final HomeActivity activity;

    ModeCheckedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.radiobutton30fps.setChecked(false);
            activity.radiobutton40fps.setChecked(false);
            activity.radiobutton60fps.setChecked(false);
            activity.styleViewWithElevation(activity.linear23, StringDecoder.decode(""), StringDecoder.decode(""), 60, 60, 60, 60, 0, StringDecoder.decode(""), 0);
        } else {
            activity.styleViewWithElevation(activity.linear23, StringDecoder.decode(""), StringDecoder.decode(""), 60, 60, 60, 60, 0, StringDecoder.decode(""), 0);
        }
    }
}
