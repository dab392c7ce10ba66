package com.Peldavan.gfxtool.indicator;

import android.view.View;

class CheckToggle7ClickListener implements View.OnClickListener
{
    final HomeActivity activity;
    CheckToggle7ClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.radiobutton40fps.setChecked(true);
    }
}
