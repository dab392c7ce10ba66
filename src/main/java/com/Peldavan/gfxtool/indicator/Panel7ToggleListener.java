/*
 * Checked-change handler for one of HomeActivity's fps buttons. When checked, it clears the 40, 30
 * and 90 fps buttons so that only one stays checked, then restyles linear22 through
 * styleViewWithElevation. When unchecked, it only restyles linear22.
 */
package com.Peldavan.gfxtool.indicator;

import android.widget.CompoundButton;

import unnamed.StringDecoder;

class Panel7ToggleListener implements CompoundButton.OnCheckedChangeListener
{
    final HomeActivity activity;
    Panel7ToggleListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked)
    {
        if (isChecked)
        {
            activity.radiobutton40fps.setChecked(false);
            activity.radiobutton30fps.setChecked(false);
            activity.radiobutton90fps.setChecked(false);
            activity.styleViewWithElevation(activity.linear22, StringDecoder.decode(""), StringDecoder.decode(""), 60, 60, 60, 60, 0, StringDecoder.decode(""), 0);

        } else
        {
            activity.styleViewWithElevation(activity.linear22, StringDecoder.decode(""), StringDecoder.decode(""), 60, 60, 60, 60, 0, StringDecoder.decode(""), 0);
        }
    }
}
