/*
 * Deletes one document through DocumentsContract and reports the outcome by posting
 * DeleteSuccessCallback or DeleteFailureCallback to the Handler. run makes the blocking delete
 * itself, so the Handler is what carries the result back to its own thread.
 */
package com.Peldavan.gfxtool.indicator;

import android.net.Uri;
import android.os.Handler;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;

class DocumentDeleter implements Runnable {
    final HomeActivity activity;
    private final Uri documentUri;
    private final Handler handler;

    DocumentDeleter(HomeActivity activity, Uri documentUri, Handler handler) {
        this.activity = activity;
        this.documentUri = documentUri;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // Uses the application context's ContentResolver. A false return and a
            // FileNotFoundException both end in the same failure callback.
            if (DocumentsContract.deleteDocument(activity.getApplicationContext().getContentResolver(), this.documentUri)) {
                handler.post(new DeleteSuccessCallback(this));
            } else {
                handler.post(new DeleteFailureCallback(this));
            }
        } catch (FileNotFoundException e) {
            handler.post(new DeleteFailureCallback(this));
        }
    }
}
