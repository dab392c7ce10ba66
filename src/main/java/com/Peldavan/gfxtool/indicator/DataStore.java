package com.Peldavan.gfxtool.indicator;

import android.app.Activity;

import java.util.HashMap;

public class DataStore {
    private HashMap<String, Object> values = new HashMap<>();
    private HashMap<String, Object> cache = new HashMap<>();
    private Activity activity;
    private int count = 0;

    public DataStore(Activity activity) {
        this.activity = activity;
    }

    public HashMap<String, Object> getValues() {
        return values;
    }

    public HashMap<String, Object> getCache() {
        return cache;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getCount() {
        return count;
    }

    public void request(String method, String urlStr, String body, Callback callback) {
        HttpClientHelper.getInstance().sendRequest(this, method, urlStr, body, callback);
    }

    public interface Callback {
        void onResult(String status, String response);
        void onResult(String status, String response, HashMap<String, Object> headers);
    }

}
