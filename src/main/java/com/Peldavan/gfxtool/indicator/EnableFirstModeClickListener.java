package com.Peldavan.gfxtool.indicator;

import android.view.View;

class EnableFirstModeClickListener implements View.OnClickListener {

    final HomeActivity activity;

    EnableFirstModeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        activity.radiobuttonBgmi.setEnabled(true);
    }

}
