/*
 * Enables the Taiwan radio button on a click so that it can be chosen; the button is not checked.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

class EnableTaiwanClickListener implements View.OnClickListener
{
    final HomeActivity activity;
    EnableTaiwanClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.radiobuttonTaiwan.setEnabled(true);
    }
}
