/*
 * Posted by DocumentDeleter after deleteDocument returns true. Runs on the Handler's thread and
 * shows a success toast through HomeActivity.showSuccessToast.
 */
package com.Peldavan.gfxtool.indicator;

import unnamed.StringDecoder;

class DeleteSuccessCallback implements Runnable {
    final DocumentDeleter parent;

    DeleteSuccessCallback(DocumentDeleter parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.showSuccessToast(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
