/*
 * Polls a condition, sleeping and draining the main looper in turn, and fails the test if the
 * condition never holds.
 */
package com.Peldavan.gfxtool.indicator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper, where the app's network answers arrive, until a condition holds. */
public final class MainLooper {

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 250 rounds of 20 ms, about five seconds; the sleep gives worker threads
        // time to post before idle runs what they posted.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
