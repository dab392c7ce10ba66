/*
 * Main-thread task that HttpCallback builds when a request fails; it reports the failure to the
 * listener as the request tag plus the exception's message.
 */
package com.Peldavan.gfxtool.indicator;

import java.io.IOException;

class FailureRunnable implements Runnable
{
    final HttpCallback callback;
    private final DataStore.Callback listener;
    private final String what;
    private final IOException reason;

    FailureRunnable(HttpCallback callback, DataStore.Callback listener, String what, IOException reason)
    {
        this.callback = callback;
        this.listener = listener;
        this.what = what;
        this.reason = reason;
    }

    @Override
    public void run()
    {
        listener.onResult(what, reason.getMessage());
    }
}
