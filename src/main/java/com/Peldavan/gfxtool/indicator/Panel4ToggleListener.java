package com.Peldavan.gfxtool.indicator;

import android.widget.CompoundButton;

import unnamed.StringDecoder;

class Panel4ToggleListener implements CompoundButton.OnCheckedChangeListener
{
    final HomeActivity activity;
    Panel4ToggleListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked)
    {
        if (isChecked)
        {
            activity.toggle5.setChecked(false);
            activity.toggle2.setChecked(false);
            activity.toggle3.setChecked(false);
            activity.toggle1.setChecked(false);
            activity.styleViewWithElevation(activity.panel4, StringDecoder.decode(""), StringDecoder.decode(""), 50, 50, 50, 50, 0, StringDecoder.decode(""), 0);
            activity.panel6.setEnabled(true);
            activity.panel5.setEnabled(true);
            activity.panel7.setEnabled(true);
            activity.panel8.setEnabled(true);
        } else
        {
            activity.styleViewWithElevation(activity.panel4, StringDecoder.decode(""), StringDecoder.decode(""), 50, 50, 50, 50, 0, StringDecoder.decode(""), 0);
        }
    }
}
