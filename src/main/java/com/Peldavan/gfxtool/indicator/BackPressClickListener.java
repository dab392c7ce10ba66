/*
 * Click handler that forwards every click on its view to the held HomeActivity's back-press
 * handling.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

class BackPressClickListener implements View.OnClickListener
{
    final HomeActivity activity;
    BackPressClickListener(HomeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackPressed();
    }
}
