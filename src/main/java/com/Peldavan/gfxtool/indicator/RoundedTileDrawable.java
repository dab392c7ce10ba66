/*
 * Gradient drawable whose single setter applies a corner radius and a solid color and returns
 * itself for chaining.
 */
package com.Peldavan.gfxtool.indicator;

import android.graphics.drawable.GradientDrawable;

class RoundedTileDrawable extends GradientDrawable{final HomeActivity activity; RoundedTileDrawable(HomeActivity x){activity=x; }
    public GradientDrawable setCornerAndColor(int radius,int color){ setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
