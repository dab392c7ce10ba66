/*
 * Runs on the UI thread from LaunchTimerTask. It opens HomeActivity with a fade transition,
 * cancels MainActivity's pending task and then finishes MainActivity.
 */
package com.Peldavan.gfxtool.indicator;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class LaunchHomeRunnable implements Runnable {
    final LaunchTimerTask task;

    LaunchHomeRunnable(LaunchTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.startActivity(new Intent(task.activity, HomeActivity.class));
        Animatoo.animateFade(task.activity);
        // If the timer task is still scheduled, cancelling it stops it from firing after
        // MainActivity has finished.
        task.activity.pendingTask.cancel();
        task.activity.finish();
    }
}
