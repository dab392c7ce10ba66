package com.Peldavan.gfxtool.indicator;

import android.view.View;

class EnableToggle3ClickListener  implements View.OnClickListener
{
    final HomeActivity activity;
    EnableToggle3ClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.radiobuttonVietnam.setEnabled(true);
    }
}
