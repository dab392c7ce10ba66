/*
 * Posted by DocumentDeleter when deleteDocument returns false or throws FileNotFoundException.
 * Runs on the Handler's thread and shows an error toast on HomeActivity.
 */
package com.Peldavan.gfxtool.indicator;

import unnamed.StringDecoder;

class DeleteFailureCallback implements Runnable {
    final DocumentDeleter parent;

    DeleteFailureCallback(DocumentDeleter parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.showErrorToast(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
