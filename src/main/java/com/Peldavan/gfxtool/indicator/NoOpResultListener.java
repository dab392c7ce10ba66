/*
 * Result listener whose two callback methods, the plain one and the one with headers, both do
 * nothing, so any result passed to it is dropped.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.HashMap;

class NoOpResultListener implements DataStore.Callback
{
    final DebugActivity activity;
    NoOpResultListener(DebugActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onResult(String what, String result)
    {

    }


    @Override
    public void onResult(String result, String response, HashMap<String, Object> header)
    {

    }
}
