package com.Peldavan.gfxtool.indicator;

import android.view.View;

class EnableToggle2ClickListener  implements View.OnClickListener
{
    final HomeActivity activity;
    EnableToggle2ClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.radiobuttonKorean.setEnabled(true);
    }
}
