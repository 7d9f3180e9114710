/*
 * Tests that MapChangesService posts a place report as a form to the test kit's local HTTP server
 * and reports the outcome to a MapChangesListener. The listener records "clear" on success and
 * "message" on failure. The static reportUrl is redirected before the service is built, and
 * tearDown destroys the service before closing the kit.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.changes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;

@RunWith(RobolectricTestRunner.class)
public class MapChangesServiceTest {
    private BiznesTestKit kit;
    private MapChangesService service;
    /**
     * A CopyOnWriteArrayList is used because the listener may be called from a worker thread while
     * waitFor reads the list on the test thread.
     */
    private final List<String> shown = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        // reportUrl is static, so it must point at this test's server port before the service is
        // created.
        MapChangesService.reportUrl = "http://127.0.0.1:" + kit.server.httpPort() + "/mapa-zmiany/app-notify.php";
        service = Robolectric.buildService(MapChangesService.class).create().get();
        // Drains work that create() queued on the main looper before the notifier is set.
        shadowOf(Looper.getMainLooper()).idle();
        service.setNotifier(new MapChangesListener() {
            public void clear() { shown.add("clear"); }
            public void onMessage(String message) { shown.add("message"); }
        });
    }

    @After
    public void tearDown() throws Exception {
        service.onDestroy();
        kit.close();
    }

    @Test
    public void aPlaceReportIsPostedAsAForm() throws Exception {
        service.sendPlaceReport("Bridge", "closed since May", "a@b.pl");

        // "clear" signals that the post finished. Only after that can the posts list be checked
        // for exactly one form.
        BiznesTestKit.waitFor(() -> shown.contains("clear"));
        assertEquals(1, kit.server.posts.size());
        assertEquals("Bridge", kit.server.posts.get(0).get("notify_place"));
        assertEquals("closed since May", kit.server.posts.get(0).get("notify_description"));
    }

    @Test
    public void anUnreachableServerIsShownAsAMessage() throws Exception {
        // The server is closed before sending, so the listener gets one "message" and no "clear".
        kit.server.close();
        service.sendPlaceReport("Bridge", "closed", "a@b.pl");

        BiznesTestKit.waitFor(() -> !shown.isEmpty());
        assertEquals("[message]", shown.toString());
    }
}
