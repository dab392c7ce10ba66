/*
 * Click handler for the notice dialog's second button. It sets the action and target on the
 * activity's shared link intent, starts it, and then closes the dialog.
 */
package com.Peldavan.gfxtool.indicator;

import android.app.AlertDialog;
import android.net.Uri;

import unnamed.StringDecoder;

class OpenLinkClickListener implements android.view.View.OnClickListener {
    final ValueChangeListener parent; OpenLinkClickListener(ValueChangeListener x,AlertDialog s){parent=x;
        dialog=s; }
    private final AlertDialog dialog;
    @Override
    public void onClick(android.view.View view) {
        // The activity is reached through the value listener and then the child handler, so the
        // same intent object is reused on each click.
        parent.parent.activity.linkIntent6.setAction(StringDecoder.decode(""));
        parent.parent.activity.linkIntent6.setData(Uri.parse(StringDecoder.decode("")));
        parent.parent.activity.startActivity(parent.parent.activity.linkIntent6);
        dialog.dismiss();
    }
}
