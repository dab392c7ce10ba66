/*
 * Click handler that makes HomeActivity's 30 fps radio button enabled again, without changing
 * whether it is checked.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

class EnableToggle6ClickListener implements View.OnClickListener
{
    final HomeActivity activity;
    EnableToggle6ClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.radiobutton30fps.setEnabled(true);
    }
}
