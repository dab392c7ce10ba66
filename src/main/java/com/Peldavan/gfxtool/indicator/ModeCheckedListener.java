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
            activity.fastRadio.setChecked(false);
            activity.balancedRadio.setChecked(false);
            activity.powerRadio.setChecked(false);
            activity.applyGradientBackground(activity.modeIndicator, StringDecoder.decode(""), StringDecoder.decode(""), (double)60, (double)60, (double)60, (double)60, 0, StringDecoder.decode(""), 0);
        } else {
            activity.applyGradientBackground(activity.modeIndicator, StringDecoder.decode(""), StringDecoder.decode(""), (double)60, (double)60, (double)60, (double)60, 0, StringDecoder.decode(""), 0);
        }
    }
}
