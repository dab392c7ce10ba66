/*
 * Posted by StatusChecker after unzipAssetToDocument returns true. Runs on the Handler's thread
 * and shows a success toast on HomeActivity.
 */
package com.Peldavan.gfxtool.indicator;

import unnamed.StringDecoder;

class SuccessCallback implements Runnable {
    final StatusChecker parent;
    SuccessCallback(StatusChecker parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.showSuccessToast(StringDecoder.decode(""),StringDecoder.decode(""));
    }
}
