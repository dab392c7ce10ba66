/*
 * OkHttp completion callback for one request queued by HttpClientHelper.sendRequest; each outcome
 * is posted to the UI thread of the activity returned by the DataStore, as a FailureRunnable or a
 * SuccessRunnable.
 */
package com.Peldavan.gfxtool.indicator;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HttpCallback implements Callback
{
    final HttpClientHelper helper;
    private final DataStore dataStore;
    private final DataStore.Callback listener;
    private final String what;

    HttpCallback(HttpClientHelper helper, DataStore dataStore, DataStore.Callback listener, String what)
    {
        this.helper = helper;

        this.dataStore = dataStore;
        this.listener = listener;
        this.what = what;
    }

    @Override
    public void onFailure(final Call call, final IOException e)
    {
        this.dataStore.getActivity().runOnUiThread(new FailureRunnable(this, this.listener, this.what, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException
    {
        // The body is read and trimmed here on OkHttp's thread, so the UI thread only receives the
        // finished string.
        final String result = response.body().string().trim();
        this.dataStore.getActivity().runOnUiThread(new SuccessRunnable(this, response, this.listener, this.what, result));
    }
}
