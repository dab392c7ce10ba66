/*
 * Checks the 60 fps radio button whenever the view this listener is attached to is clicked.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

class CheckFps60ClickListener implements View.OnClickListener
{
    final HomeActivity activity;
    CheckFps60ClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.radiobutton60fps.setChecked(true);
    }
}
