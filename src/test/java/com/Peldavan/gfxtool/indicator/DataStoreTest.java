/*
 * Tests DataStore against a local MockWebServer. A GET carries the stored values as a query and
 * the stored headers as request headers, while another method sends the values as a form body.
 * Failures from a dead server or an unparseable URL still reach the callback with their tag. The
 * one callback records whichever overload ran into result, and MainLooper.idleUntil runs the main
 * looper until the wanted key appears.
 */
package com.Peldavan.gfxtool.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {

    private final MockWebServer server = new MockWebServer();
    private final HashMap<String, Object> result = new HashMap<>();
    private DataStore store;

    /**
     * Errors arrive in the two-argument overload and answers in the three-argument one, which also
     * records whether it ran on the main looper.
     */
    private final DataStore.Callback callback = new DataStore.Callback() {
        @Override
        public void onResult(String tag, String message) {
            result.put("tag", tag);
            result.put("message", message);
        }

        @Override
        public void onResult(String tag, String response, HashMap<String, Object> headers) {
            result.put("tag", tag);
            result.put("response", response);
            result.put("headers", headers);
            result.put("uiThread", Looper.myLooper() == Looper.getMainLooper());
        }
    };

    @Before
    public void setUp() throws Exception {
        server.start();
        store = new DataStore(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // Every test sends this single value, so region=bgmi is what both the query and the
        // form-body assertions expect.
        store.getValues().put("region", "bgmi");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void getSendsValuesAsQueryAndHandsBodyAndHeadersToTheUiThread() throws Exception {
        // The padded body checks that the answer arrives trimmed: "  pong\n" must reach the
        // callback as "pong".
        server.enqueue(new MockResponse().setBody("  pong\n").addHeader("X-Served", "yes"));
        store.getHeaders().put("X-Client", "gfx");

        store.request(HttpClientHelper.METHOD_GET, server.url("/ping").toString(), "ping", callback);
        MainLooper.idleUntil(() -> result.containsKey("response"));

        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/ping?region=bgmi", request.getPath());
        assertEquals("gfx", request.getHeader("X-Client"));
        assertEquals("ping", result.get("tag"));
        assertEquals("pong", result.get("response"));
        assertEquals("yes", ((HashMap<?, ?>) result.get("headers")).get("X-Served"));
        assertEquals(true, result.get("uiThread"));
    }

    @Test
    public void otherMethodSendsValuesAsFormBody() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));

        store.request("POST", server.url("/stats").toString(), "stats", callback);
        MainLooper.idleUntil(() -> result.containsKey("response"));

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/stats", request.getPath());
        assertEquals("region=bgmi", request.getBody().readUtf8());
    }

    @Test
    public void failuresReportTheTagAndAMessage() throws Exception {
        String unreachable = server.url("/ping").toString();
        // The URL is taken before shutting the server down, so the request goes to a port where
        // nothing answers and fails with an IO error.
        server.shutdown();

        store.request(HttpClientHelper.METHOD_GET, unreachable, "ping", callback);
        MainLooper.idleUntil(() -> result.containsKey("message"));
        assertEquals("ping", result.get("tag"));
        assertNotNull(result.get("message"));

        result.clear();
        // There is no looper idling here, so the assertions pass only if the bad-URL error is
        // delivered during request itself, which runOnUiThread does when it is called from the UI
        // thread.
        store.request(HttpClientHelper.METHOD_GET, "not a url", "bad", callback);
        assertEquals("bad", result.get("tag"));
        assertTrue(((String) result.get("message")).endsWith("not a url"));
    }
}
