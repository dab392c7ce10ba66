package com.Peldavan.gfxtool.indicator;

import android.view.View;

class CheckedOnClickListener implements View.OnClickListener {
    final HomeActivity activity;

    CheckedOnClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.radiobutton90fps.setChecked(true);
    }
}
