/*
 * Checks the 30 fps radio button whenever the view this listener is attached to is clicked.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

class CheckFps30ClickListener implements View.OnClickListener
{
    final HomeActivity activity;
    CheckFps30ClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.radiobutton30fps.setChecked(true);
    }
}
