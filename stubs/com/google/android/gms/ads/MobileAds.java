// Plain stand-in for Google Mobile Ads, which no registry here serves: no ad service starts.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
