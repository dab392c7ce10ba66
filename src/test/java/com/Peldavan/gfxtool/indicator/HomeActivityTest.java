package com.Peldavan.gfxtool.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void opensWithEveryViewBoundAndAsksForStorage() throws Exception {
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
        for (int row : rows) {
            openDrawer();
            drawer.findViewById(row).performClick();
            settle();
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

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ramTimerCommandSetsTheRamReadout() throws Exception {
        int memTotal = Integer.parseInt(Files.readAllLines(Paths.get("/proc/meminfo")).get(0).split("\\s+")[1]);
        activity.new CommandTask().execute("cat /proc/meminfo");
        MainLooper.idleUntil(() -> activity.progressbar1.getMax() == memTotal);
        assertTrue(activity.ram3.getText().toString().matches("\\d+"));

        activity.new CommandTask().onPostExecute("MemTotal:        8000000 kB\n");
        assertEquals(memTotal, activity.progressbar1.getMax());
    }

    private void openDrawer() {
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as each draw would. */
    private void settle() {
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.drawerLayout.computeScroll();
        }
    }
}
