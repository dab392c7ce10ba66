/*
 * Turns battery broadcasts into a whole percentage and a temperature, and passes both to the
 * listener given at construction.
 */
package com.Peldavan.gfxtool.indicator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.StringDecoder;

public class BatteryReceiver extends BroadcastReceiver{

    private IntFloatListener listener;

    public BatteryReceiver(IntFloatListener listener){
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent){

        int level = intent.getIntExtra(StringDecoder.decode(""),-1);
        int scale = intent.getIntExtra(StringDecoder.decode(""),-1);
        // the extra holds tenths, so it is scaled down by ten
        float temp = intent.getIntExtra(StringDecoder.decode(""),0) / 10.0f;

        // A missing level or scale reads as -1, and then the update is skipped, so the listener
        // never gets a value built from a default.
        if(scale!=-1 && level!=-1){
            // Level is divided as floats before scaling. For example, level 45 of scale 50 gives
            // 0.9 × 100 = 90, and the cast truncates, so 89.9 becomes 89.
            int percent = (int) ((((float)level / scale)) * 100.0f);

            listener.onValueChanged(percent,temp);
        }
    }
}
