package com.Peldavan.gfxtool.indicator;

import java.util.TimerTask;

class AdDelayTask extends TimerTask {
    final AdOnClickListener parent;

    AdDelayTask(AdOnClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.runOnUiThread(new AdRunnable(this));
    }
}
