/*
 * Makes this radio button exclusive with HomeActivity's global, Korean, Vietnam and Taiwan buttons
 * by hand, and restyles linear4 each time the checked state changes.
 */
package com.Peldavan.gfxtool.indicator;

import android.widget.CompoundButton;

import unnamed.StringDecoder;

class ModeCheckedListener2 implements CompoundButton.OnCheckedChangeListener {

    final HomeActivity activity;

    ModeCheckedListener2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
        boolean _isChecked = _param2;
        // On check, the four other buttons are set to unchecked. For any that were checked, this
        // fires their own change listeners before the styling below runs.
        if (_isChecked) {
            activity.radiobuttonGlobal.setChecked(false);
            activity.radiobuttonKorean.setChecked(false);
            activity.radiobuttonVietnam.setChecked(false);
            activity.radiobuttonTaiwan.setChecked(false);
            activity.styleViewWithElevation(activity.linear4, StringDecoder.decode(""), StringDecoder.decode(""), 50.0d, 50.0d, 50.0d, 50.0d, 0.0d, StringDecoder.decode(""), 0d);
            // The four option rows are enabled only in the checked branch. The unchecked branch
            // restyles linear4 but leaves their enabled state unchanged.
            activity.linear21.setEnabled(true);
            activity.linear20.setEnabled(true);
            activity.linear22.setEnabled(true);
            activity.linear23.setEnabled(true);
        } else {
            activity.styleViewWithElevation(activity.linear4, StringDecoder.decode(""), StringDecoder.decode(""), 50.0d, 50.0d, 50.0d, 50.0d, 0.0d, StringDecoder.decode(""), 0d);
        }
    }

}
