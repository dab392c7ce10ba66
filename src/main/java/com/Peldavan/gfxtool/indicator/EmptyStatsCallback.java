/*
 * DataStore callback for HomeActivity whose two result methods both ignore their input, so any
 * request answered through it changes nothing.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.HashMap;

class EmptyStatsCallback implements DataStore.Callback {
    final HomeActivity activity;

    EmptyStatsCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String key, String message, HashMap<String, Object> data) {
    }

    @Override
    public void onResult(String key, String message) {
    }
}
