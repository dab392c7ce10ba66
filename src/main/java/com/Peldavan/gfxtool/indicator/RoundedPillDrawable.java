/*
 * Gradient drawable with one chained call that sets the corner radius and solid color, then
 * returns itself.
 */
package com.Peldavan.gfxtool.indicator;

import android.graphics.drawable.GradientDrawable;

class RoundedPillDrawable extends GradientDrawable{
    final HomeActivity activity;
    RoundedPillDrawable(HomeActivity x){activity=x;}
    public GradientDrawable setCornerAndColor(int radius,int color){
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
