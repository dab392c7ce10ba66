/*
 * Posted by StatusChecker when unzipAssetToDocument returns false. Runs on the Handler's thread
 * and shows an error toast on HomeActivity.
 */
package com.Peldavan.gfxtool.indicator;

import unnamed.StringDecoder;

class FailureCallback implements Runnable {
    final StatusChecker parent;
    FailureCallback(StatusChecker parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.showErrorToast(StringDecoder.decode(""),StringDecoder.decode(""));
    }
}
