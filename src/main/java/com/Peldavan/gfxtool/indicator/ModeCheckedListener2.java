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
        if (_isChecked) {
            activity.secondModeSwitch.setChecked(false);
            activity.thirdModeSwitch.setChecked(false);
            activity.fourthModeSwitch.setChecked(false);
            activity.fifthModeSwitch.setChecked(false);
            activity.styleViewWithElevation(activity.firstModeLayout, StringDecoder.decode(""), StringDecoder.decode(""), 50.0d, 50.0d, 50.0d, 50.0d, 0.0d, StringDecoder.decode(""), 0d);
            activity.secondExtraOption.setEnabled(true);
            activity.firstExtraOption.setEnabled(true);
            activity.thirdExtraOption.setEnabled(true);
            activity.fourthExtraOption.setEnabled(true);
        } else {
            activity.styleViewWithElevation(activity.firstModeLayout, StringDecoder.decode(""), StringDecoder.decode(""), 50.0d, 50.0d, 50.0d, 50.0d, 0.0d, StringDecoder.decode(""), 0d);
        }
    }

}
