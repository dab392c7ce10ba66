/*
 * Click handler that closes the notice dialog it was built with and does nothing else.
 */
package com.Peldavan.gfxtool.indicator;

import android.app.AlertDialog;

class DismissClickListener implements android.view.View.OnClickListener {
final ValueChangeListener parent; DismissClickListener(ValueChangeListener x,AlertDialog s){parent=x;
    dialog=s;
}
private final AlertDialog dialog;
    @Override
    public void onClick(android.view.View view) {
        dialog.dismiss();
    }
}
