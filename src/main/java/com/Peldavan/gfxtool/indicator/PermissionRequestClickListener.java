/*
 * Dialog button handler on HomeActivity. It calls _askPermission with contentLayout and then
 * dismisses the dialog, so the request starts before the dialog closes.
 */
package com.Peldavan.gfxtool.indicator;

import android.app.AlertDialog;
import android.view.View;

class PermissionRequestClickListener implements View.OnClickListener {

    final HomeActivity activity;
    private final AlertDialog dialog;

    PermissionRequestClickListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view1) {
        activity._askPermission(activity.contentLayout);
        dialog.dismiss();
    }
}
