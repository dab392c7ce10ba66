/*
 * GradientDrawable that sets the corner radius and fill colour in one chained call. It returns
 * itself, so it can be used inline.
 */
package com.Peldavan.gfxtool.indicator;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground extends GradientDrawable {

    final HomeActivity activity;

    RoundedBackground(HomeActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
