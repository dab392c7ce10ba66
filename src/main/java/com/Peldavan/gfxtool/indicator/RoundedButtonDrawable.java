/*
 * Gradient drawable with a chained setter that applies a corner radius and a solid color, then
 * returns itself.
 */
package com.Peldavan.gfxtool.indicator;

import android.graphics.drawable.GradientDrawable;

class RoundedButtonDrawable extends GradientDrawable{final HomeActivity activity; RoundedButtonDrawable(HomeActivity x){activity=x; }
    public GradientDrawable setCornerAndColor(int radius,int color){
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
