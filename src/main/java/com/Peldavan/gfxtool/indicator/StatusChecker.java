/*
 * Runs unzipAssetToDocument for one asset key into HomeActivity.targetFolder. It then posts
 * SuccessCallback or FailureCallback to the Handler, depending on the boolean result.
 */
package com.Peldavan.gfxtool.indicator;

import android.os.Handler;

class StatusChecker implements Runnable {

    final HomeActivity activity;
    private final String key;
    private final Handler handler;

    StatusChecker(HomeActivity activity, String key, Handler handler) {
        this.activity = activity;
        this.key = key;
        this.handler = handler;
    }

    @Override
    public void run() {
        // targetFolder is read when run executes, not when this object is constructed.
        if (activity.unzipAssetToDocument(this.key, activity.targetFolder)) {
            handler.post(new SuccessCallback(this));
        } else {
            handler.post(new FailureCallback(this));
        }
    }

}
