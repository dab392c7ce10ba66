/*
 * Checks the 40 fps radio button whenever the view this listener is attached to is clicked.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

class CheckFps40ClickListener implements View.OnClickListener
{
    final HomeActivity activity;
    CheckFps40ClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.radiobutton40fps.setChecked(true);
    }
}
