package com.Peldavan.gfxtool.indicator;

import android.view.View;

class CheckToggle8ClickListener implements View.OnClickListener
{
    final HomeActivity activity;
    CheckToggle8ClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.radiobutton60fps.setChecked(true);
    }
}
