/*
 * GradientDrawable with a chained setter: setCornerRadiusAndColor applies corner radius R and fill
 * colour C, then returns the drawable itself for use inline.
 */
package com.Peldavan.gfxtool.indicator;

import android.graphics.drawable.GradientDrawable;

class RoundedBoxDrawable extends GradientDrawable
{
    final DebugActivity activity;
    RoundedBoxDrawable(DebugActivity activity1)
    {
        activity = activity1;
    }

    public GradientDrawable setCornerRadiusAndColor(int R, int C) {
        this.setCornerRadius(R);
        this.setColor(C);
        return this;
    }
}
