package com.Peldavan.gfxtool.indicator;

import android.view.View;

class EnableSecondModeClickListener implements View.OnClickListener {

    final HomeActivity activity;

    EnableSecondModeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        activity.radiobuttonGlobal.setEnabled(true);
    }

}
