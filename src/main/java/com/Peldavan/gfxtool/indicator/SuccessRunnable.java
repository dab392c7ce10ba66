/*
 * Main-thread task that delivers a completed response of any HTTP status, since HttpCallback posts
 * it from onResponse. It copies each response header into a HashMap, then calls the listener with
 * the request tag, the body text read earlier and that map.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;
import unnamed.StringDecoder;

class SuccessRunnable implements Runnable
{
    final HttpCallback callback;
    private final Response response;
    private final DataStore.Callback listener;
    private final String what;
    private final String result;

    SuccessRunnable(HttpCallback callback, Response response, DataStore.Callback listener, String what, String result)
    {
        this.callback = callback;
        this.response = response;
        this.listener = listener;
        this.what = what;
        this.result = result;
    }

    @Override
    public void run()
    {
        Headers headers = response.headers();
        HashMap<String, Object> dataStore = new HashMap<>();
        for (String key : headers.names())
        {
            // Headers.get returns the last value for a name, so a header sent several times ends
            // up as a single entry.
            dataStore.put(key, headers.get(key) != null ? headers.get(key) : StringDecoder.decode(""));
        }
        listener.onResult(what, result, dataStore);
    }
}
