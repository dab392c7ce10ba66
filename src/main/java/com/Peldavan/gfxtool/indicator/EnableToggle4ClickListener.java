package com.Peldavan.gfxtool.indicator;

import android.view.View;

class EnableToggle4ClickListener implements View.OnClickListener
{
    final HomeActivity activity;
    EnableToggle4ClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.radiobuttonTaiwan.setEnabled(true);
    }
}
