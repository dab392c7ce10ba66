/*
 * Follows the app's start-up from one activity to the next by building each newly started intent,
 * then dumps the last activity's visible texts and a PNG of its window. Other tests reuse texts to
 * read dialog contents.
 */
package com.Peldavan.gfxtool.indicator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: Robolectric as the host starts the app the way Android does, from the
 * manifest's launcher intent, runs the main looper for the splash's timers, prints the texts on
 * screen and saves a screenshot to target/start.png. Where the app throws, it prints the exception
 * and the app's frame that threw. Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        try {
            // Each tick builds the activity named by the pending intent, if there is one, then
            // advances the looper by 100 ms. Sixty ticks cover six simulated seconds of splash
            // timers.
            for (int tick = 0; tick < 60; tick++) {
                if (intent != null) {
                    System.out.println("start: " + intent.getComponent().getClassName());
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                    activity = controller.get();
                    controller.setup();
                }
                // The real sleep lets background threads post their work before the looper runs
                // it.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // This is null when nothing new was started, so later ticks only advance time for
                // the current activity.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } catch (Throwable thrown) {
            // A throw ends the loop, but the activity built last is still dumped below.
            report(thrown);
        }
        if (activity != null) {
            View screen = activity.getWindow().getDecorView();
            for (TextView text : texts(screen, new ArrayList<>())) {
                System.out.println("text: " + text.getText());
            }
            screenshot(screen, new File("target", "start.png"));
        }
    }

    private static void report(Throwable thrown) {
        Throwable cause = thrown;
        // The innermost cause is reported because the app's exception may arrive wrapped by the
        // layers that called it.
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        System.out.println("stopped: " + cause);
        for (StackTraceElement frame : cause.getStackTrace()) {
            // Only the first frame from the app's own packages is printed, which is the one
            // closest to where the exception was thrown.
            if (frame.getClassName().startsWith("com.Peldavan.") || frame.getClassName().startsWith("com.tallefen.")) {
                System.out.println("  thrown in the app at " + frame);
                break;
            }
        }
    }

    /** The visible text views under view that show a text, in layout order. */
    public static List<TextView> texts(View view, List<TextView> found) {
        // A view that is not visible hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        // TextView subclasses such as Button count as text, and empty ones are skipped. Groups are
        // walked depth first, which yields layout order.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static void screenshot(View screen, File file) throws Exception {
        // createBitmap rejects a zero width, so a window that was never laid out gets a fixed 320
        // by 470 layout first.
        if (screen.getWidth() == 0) {
            screen.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 320, 470);
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }
}
