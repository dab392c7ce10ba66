package com.Peldavan.gfxtool.indicator;

import android.view.View;

class CheckToggle6ClickListener implements View.OnClickListener
{
    final HomeActivity activity;
    CheckToggle6ClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.radiobutton30fps.setChecked(true);
    }
}
