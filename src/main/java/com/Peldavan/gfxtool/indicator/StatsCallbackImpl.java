/*
 * DataStore callback that turns HomeActivity's tick counter into a colored ping reading and keeps
 * the ping loop going. On a full result it stops ticking, shows tickCount, and schedules a
 * ResultDelayTask to start the next round 500 ms later. On a short result it re-enables ticking,
 * requests again at once and shows a decoded text.
 */
package com.Peldavan.gfxtool.indicator;

import java.util.HashMap;

import unnamed.StringDecoder;

class StatsCallbackImpl implements DataStore.Callback {
    final HomeActivity activity;

    StatsCallbackImpl(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String key, String message, HashMap<String, Object> data) {
        // A result that arrives after the activity is destroyed is dropped, so no view or timer of
        // that activity is touched.
        if (activity.isDestroyed()) {
            return;
        }
        // Ticking is switched off here, and only ResultRunnable switches it back on, after zeroing
        // the count.
        activity.tickEnabled = false;
        activity.networkPing.setText(StringDecoder.decode("").concat(String.valueOf((long)(activity.tickCount)).concat(StringDecoder.decode(""))));
        activity.tickTask = new ResultDelayTask(this);
        activity.tickTimer.schedule(activity.tickTask, 500);
        // Color bands by count: up to 199 is 0xFF4CAF50, 200 to 555 is 0xFFFF8F00, 556 to 666 is
        // 0xFFFF6F00, and above 666 is 0xFFFF0000. For example, a count of 600 gets 0xFFFF6F00.
        if (activity.tickCount > 199) {
            if (activity.tickCount > 555) {
                if (activity.tickCount > 666) {
                    activity.networkPing.setTextColor(0xFFFF0000);
                } else {
                    activity.networkPing.setTextColor(0xFFFF6F00);
                }
            } else {
                activity.networkPing.setTextColor(0xFFFF8F00);
            }
        } else {
            activity.networkPing.setTextColor(0xFF4CAF50);
        }
    }

    @Override
    public void onResult(String key, String message) {
        // Same guard as the full result. Past it, the loop continues right away, with no 500 ms
        // delay and no reset of tickCount.
        if (activity.isDestroyed()) {
            return;
        }
        activity.tickEnabled = true;
        activity.pingHelper.request(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), activity.pingListener);
        activity.networkPing.setText(StringDecoder.decode(""));
    }
}
