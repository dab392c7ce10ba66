/*
 * Click handler that retargets the DebugActivity's shared intent at MainActivity and starts it, so
 * any extras already on that intent go along.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

class OpenMainClickListener implements View.OnClickListener
{
    final DebugActivity activity;
    OpenMainClickListener(DebugActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.shareIntent.setClass(activity.getApplicationContext(), MainActivity.class);
        activity.startActivity(activity.shareIntent);
    }
}
