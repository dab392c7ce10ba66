/*
 * Implements DataStore.Callback for MainActivity. Both result overloads have empty bodies, so a
 * status, body or header map passed to either has no effect.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.HashMap;

class CallbackListener implements DataStore.Callback {

    final MainActivity activity;

    CallbackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String status, String data) {
    }

    @Override
    public void onResult(String status, String _result, final HashMap<String, Object> responseHeaders) {
    }

}
