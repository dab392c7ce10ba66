package com.Peldavan.gfxtool.indicator;

import java.util.TimerTask;

import unnamed.StringDecoder;

class ScheduledFetchTask extends TimerTask {
    final HomeActivity activity; ScheduledFetchTask(HomeActivity x){activity=x; }
    @Override
    public void run() {
        activity.new CommandTask().execute(StringDecoder.decode(""));
    }
}
