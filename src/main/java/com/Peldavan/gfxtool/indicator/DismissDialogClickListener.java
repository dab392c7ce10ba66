/*
 * Click handler for a HomeActivity dialog button. It shows a folder toast with two StringDecoder
 * texts, then dismisses the dialog on every click.
 */
package com.Peldavan.gfxtool.indicator;

import android.app.AlertDialog;
import android.view.View;

import unnamed.StringDecoder;

class DismissDialogClickListener implements View.OnClickListener {

    final HomeActivity activity;
    private final AlertDialog dialog;

    DismissDialogClickListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view1) {
        activity.showFolderToast(StringDecoder.decode(""),StringDecoder.decode(""));
        dialog.dismiss();
    }
}
