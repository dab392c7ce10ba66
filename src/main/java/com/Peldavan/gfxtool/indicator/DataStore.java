/*
 * Holds request state tied to an Activity: a value map, a header map and a request type of 0.
 * request hands each call to the HttpClientHelper singleton and passes this store along as the
 * source of that state.
 */
package com.Peldavan.gfxtool.indicator;

import android.app.Activity;

import java.util.HashMap;

public class DataStore {
    private HashMap<String, Object> values = new HashMap<>();
    private HashMap<String, Object> headers = new HashMap<>();
    private Activity activity;
    private int requestType = 0;

    public DataStore(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the field itself, not a copy, so changes made by callers stay in this store.
     */
    public HashMap<String, Object> getValues() {
        return values;
    }

    public HashMap<String, Object> getHeaders() {
        return headers;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getRequestType() {
        return requestType;
    }

    public void request(String method, String urlStr, String tag, Callback callback) {
        HttpClientHelper.getInstance().sendRequest(this, method, urlStr, tag, callback);
    }

    /**
     * A response arrives through one of two overloads; the second also carries the response
     * headers as a map.
     */
    public interface Callback {
        void onResult(String status, String response);
        void onResult(String status, String response, HashMap<String, Object> headers);
    }

}
