/*
 * Checked-change handler for one of HomeActivity's five option buttons. When checked, it clears
 * the Global, Korean, Bgmi and Taiwan buttons so that only one stays checked. It then restyles
 * linear7 and enables linear20 to linear23. When unchecked, it only restyles linear7.
 */
package com.Peldavan.gfxtool.indicator;

import android.widget.CompoundButton;

import unnamed.StringDecoder;

class Panel3ToggleListener implements CompoundButton.OnCheckedChangeListener
{
    final HomeActivity activity;
    Panel3ToggleListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked)
    {
        if (isChecked)
        {
            activity.radiobuttonGlobal.setChecked(false);
            activity.radiobuttonKorean.setChecked(false);
            activity.radiobuttonBgmi.setChecked(false);
            activity.radiobuttonTaiwan.setChecked(false);
            activity.styleViewWithElevation(activity.linear7, StringDecoder.decode(""), StringDecoder.decode(""), 50, 50, 50, 50, 0, StringDecoder.decode(""), 0);
            // No shown listener disables these four rows again, so they stay enabled once any
            // option has been checked.
            activity.linear20.setEnabled(true);
            activity.linear21.setEnabled(true);
            activity.linear22.setEnabled(true);
            activity.linear23.setEnabled(true);
        } else
        {
            activity.styleViewWithElevation(activity.linear7, StringDecoder.decode(""), StringDecoder.decode(""), 50, 50, 50, 50, 0, StringDecoder.decode(""), 0);
        }
    }
}
