/*
 * Robolectric tests of a fully set-up HomeActivity. They cover view binding and a permission
 * request with code 1000, the drawer rows and the back button, the RAM readout, teardown on
 * destroy, an empty update check, and an asset extraction that fails with a toast instead of a
 * crash.
 */
package com.Peldavan.gfxtool.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void opensWithEveryViewBoundAndAsksForStorage() throws Exception {
        // Reflection over the declared fields catches any View field that setup left null, and the
        // field's name becomes the failure message.
        for (Field field : HomeActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                assertNotNull(field.getName(), field.get(activity));
            }
        }
        assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void eachDrawerRowStartsItsIntentAndClosesTheDrawer() {
        View drawer = activity.findViewById(R.id._nav_view);
        int[] rows = {R.id.linear_telegram, R.id.linear_feedback, R.id.linear_privacy_policy,
                R.id.linear_terms_condition, R.id.imageview_share};
        ShadowActivity shadow = shadowOf(activity);
        // The drawer is reopened before each row because every click is expected to close it.
        for (int row : rows) {
            openDrawer();
            drawer.findViewById(row).performClick();
            settle();
            // getNextStartedActivity also removes the intent it returns, so each row is checked
            // only against the intent it started itself.
            assertNotNull(activity.getResources().getResourceEntryName(row), shadow.getNextStartedActivity());
            assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void backPressClosesAnOpenDrawerElseLeaves() {
        openDrawer();
        activity.onBackPressed();
        settle();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // With the drawer now closed, the second back press falls through to finishing the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ramTimerCommandSetsTheRamReadout() throws Exception {
        // The expected maximum is the host's own MemTotal in kB, the second field of the first
        // line, for example 16318412 from "MemTotal:  16318412 kB".
        int memTotal = Integer.parseInt(Files.readAllLines(Paths.get("/proc/meminfo")).get(0).split("\\s+")[1]);
        activity.new CommandTask().execute("cat /proc/meminfo");
        MainLooper.idleUntil(() -> activity.progressbar1.getMax() == memTotal);
        assertTrue(activity.ram3.getText().toString().matches("\\d+"));

        // Feeding a different MemTotal directly must leave the maximum at the host's value.
        activity.new CommandTask().onPostExecute("MemTotal:        8000000 kB\n");
        assertEquals(memTotal, activity.progressbar1.getMax());
    }

    @Test
    public void destroyStopsTheRamTimerAndThePing() {
        // The repeating task first fires a minute later, so only the manual run() can act on it.
        // cancel returning false shows that this run, after destroy, already cancelled the task.
        controller.destroy();
        TimerTask ramTask = new ScheduledFetchTask(activity);
        activity.tickTimer.scheduleAtFixedRate(ramTask, 60000, 100);
        ramTask.run();
        assertFalse(ramTask.cancel());

        // After destroy, a ping answer followed by scheduleTick with ticking enabled must leave
        // tickTask unchanged, which means no new tick is scheduled.
        TimerTask pending = activity.tickTask;
        activity.pingListener.onResult("", "", new HashMap<>());
        activity.tickEnabled = true;
        activity.scheduleTick();
        assertSame(pending, activity.tickTask);
    }

    @Test
    public void updateCheckOfANodeWithoutChildrenShowsNoDialog() {
        activity.dbReference.addListenerForSingleValueEvent(new ValueChangeListener(new ChildEventHandler(activity), new HashMap<>()));
        // Idling the main looper delivers the single-value answer before the test checks that no
        // dialog was shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void activateReportsAConfigThatCannotBeReadWithoutStoppingTheApp() throws Exception {
        // missing.zip names an asset that does not exist. The failure must surface as a toast
        // naming it once idleUntil lets the work finish, not as a crash.
        activity.extractAssetsToTree("missing.zip", Uri.parse("content://gfx/tree/game"));
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.zip"));
    }

    private void openDrawer() {
        // Passing false opens the drawer without animation, so it is open at once and no settling
        // is needed.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as each draw would. */
    private void settle() {
        // Fifty frames of 20 ms each give one simulated second, long enough for the close slide to
        // finish.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.drawerLayout.computeScroll();
        }
    }
}
