/*
 * Serves a JSON config built by config() from a MockWebServer to tallefen.request and checks what
 * the HomeActivity host shows. It covers a dialog or bottom sheet showing the config's texts,
 * dialogOption and server stored in the UCSP preferences, a single showing per key when isOneTime
 * is "true", and a toast instead of a dialog when the subtitle is missing.
 */
package com.tallefen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.Peldavan.gfxtool.indicator.HomeActivity;
import com.Peldavan.gfxtool.indicator.MainLooper;
import com.Peldavan.gfxtool.indicator.Start;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The notice as HomeActivity asks for it, with the config served by a local test server. */
@RunWith(RobolectricTestRunner.class)
public class TallefenTest {

    private final MockWebServer server = new MockWebServer();
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The fully set-up HomeActivity is also the Context passed to request.
        host = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void messageConfigShowsItsDialogAndStoresTheConfig() throws Exception {
        request(config("dialog", "false", "k1", "s1"));
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Start.texts returns the visible texts in layout order: title, subtitle, extra button,
        // main button.
        List<TextView> texts = Start.texts(dialog.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("Notice", texts.get(0).getText().toString());
        assertEquals("Read this", texts.get(1).getText().toString());
        assertEquals("Later", texts.get(2).getText().toString());
        assertEquals("Quit", texts.get(3).getText().toString());
        SharedPreferences prefs = host.getSharedPreferences("UCSP", Context.MODE_PRIVATE);
        assertEquals("message", prefs.getString("dialogOption", ""));
        assertEquals("s1", prefs.getString("server", ""));

        // The config sets the extra button's action to dismiss and the main button's to exit. The
        // first click closes the dialog and the second finishes the host.
        texts.get(2).performClick();
        assertFalse(dialog.isShowing());
        texts.get(3).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void sheetConfigShowsABottomSheet() throws Exception {
        request(config("sheet", "false", "k1", "s1"));
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void oneTimeModeShowsOncePerKey() throws Exception {
        SharedPreferences prefs = host.getSharedPreferences("UCSP", Context.MODE_PRIVATE);
        request(config("dialog", "true", "k1", "s1"));
        MainLooper.idleUntil(() -> ShadowDialog.getShownDialogs().size() == 1);

        // With the same key and a new server, the config is still stored, as the wait for s2
        // shows, but no second dialog appears.
        request(config("dialog", "true", "k1", "s2"));
        MainLooper.idleUntil(() -> prefs.getString("server", "").equals("s2"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // A new key shows the dialog again.
        request(config("dialog", "true", "k2", "s3"));
        MainLooper.idleUntil(() -> ShadowDialog.getShownDialogs().size() == 2);
    }

    @Test
    public void configWithoutATextShowsNoDialogButAToast() throws Exception {
        // Removing the dialogSubtitle entry together with its comma keeps the JSON valid.
        request(config("dialog", "false", "k1", "s1").replace("\"dialogSubtitle\":\"Read this\",", ""));
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // Only the ending of the toast text is checked, so its earlier wording can change without
        // breaking the test.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" 79"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Each call queues one response and sends one request, so the server answers the calls in
     * order.
     */
    private void request(String config) {
        server.enqueue(new MockResponse().setBody(config));
        new tallefen().request(host, server.url("/app.json").toString(), host);
    }

    /**
     * Every value is sent as a JSON string, booleans included; only alertOption, isOneTime,
     * isOneTimeKey and server vary between the tests.
     */
    private static String config(String alertOption, String isOneTime, String isOneTimeKey, String server) {
        return "{\"dialogOption\":\"message\",\"alertOption\":\"" + alertOption + "\",\"server\":\"" + server
                + "\",\"openLinkExtra\":\"\",\"openLinkMain\":\"\",\"isCancelable\":\"true\","
                + "\"dialogBtnExtra\":\"true\",\"dialogBtnExtraClick\":\"dismiss\",\"dialogBtnMain\":\"true\","
                + "\"dialogBtnMainClick\":\"exit\",\"newVersion\":\"2.0\",\"isOneTime\":\"" + isOneTime
                + "\",\"isOneTimeKey\":\"" + isOneTimeKey + "\",\"dialogTitle\":\"Notice\","
                + "\"dialogSubtitle\":\"Read this\",\"dialogBtnExtraTxt\":\"Later\",\"dialogBtnMainTxt\":\"Quit\"}";
    }
}
