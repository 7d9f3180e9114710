/*
 * Checks what SimulatorTrackActivity does when a track download finishes after the user has
 * already picked another track. The local server lists tracks 11 and 12. It holds track 11's reply
 * until the test releases it and never answers track 12 while the test runs. Three latches tie the
 * server thread to the test: askedForA reports that 11 was requested, answerA releases its reply,
 * and over frees 12's waiting handler at cleanup. The test then checks that 11's JSON is cached
 * under its own id, that nothing is cached for 12, and that the screen shows track B with the info
 * view gone.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.stubs.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SimulatorTrackActivityTest {

    /** A track that arrives after the user has picked another is cached as itself and not shown in place of the new pick. */
    @Test
    public void aLateTrackIsCachedUnderItsOwnIdAndNotShownOverTheNextPick() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        ActivityController<SimulatorTrackActivity> screen = null;
        // A two-point track, returned as-is by the server and compared byte for byte with the
        // cached file.
        final String trackA = "[{\"lat\":52.1,\"lon\":21.0},{\"lat\":52.2,\"lon\":21.1}]";
        final CountDownLatch askedForA = new CountDownLatch(1);
        final CountDownLatch answerA = new CountDownLatch(1);
        final CountDownLatch over = new CountDownLatch(1);
        try {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            // the test server: two uncached tracks; track 11's reply waits until the user has tapped track 12,
            // track 12's doesn't come while the test runs
            kit.server.onHttp("/api.php", new LocalServer.HttpHandler() {
                @Override
                public byte[] handle(String path, Map<String, String> fields) {
                    // The track list request returns Trasa A with id 11 and Trasa B with id 12.
                    if ("get_tracks".equals(fields.get("method"))) {
                        return ("[{\"name\":\"Trasa A\",\"track_id\":\"11\",\"date_added\":1500000000,\"distance\":1.5},"
                                + "{\"name\":\"Trasa B\",\"track_id\":\"12\",\"date_added\":1500000000,\"distance\":2.5}]")
                                .getBytes(StandardCharsets.UTF_8);
                    }
                    try {
                        if ("11".equals(fields.get("track_id"))) {
                            askedForA.countDown();
                            // Holds the reply to the request for track 11 for up to 20 s, until
                            // the test counts down answerA.
                            answerA.await(20, TimeUnit.SECONDS);
                            return trackA.getBytes(StandardCharsets.UTF_8);
                        }
                        // Any other track request, here track 12, waits for over and then gets a
                        // null reply, which only happens during cleanup.
                        over.await(20, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // the server is closing
                    }
                    return null;
                }
            });
            SimulatorServiceTest.pointHttpAtTheStandIn(kit);
            screen = Robolectric.buildActivity(SimulatorTrackActivity.class).setup();
            final ListView list = screen.get().findViewById(ResourceIds.simulator_trackList);
            // Waits until the track list has loaded before tapping any item.
            BiznesTestKit.waitFor(() -> list.getAdapter() != null);

            // Position 0 is Trasa A, id 11.
            list.performItemClick(null, 0, 0);
            // Makes sure the request for A is already in flight before B is picked.
            assertTrue(askedForA.await(20, TimeUnit.SECONDS));
            // Picking Trasa B starts a second request, which stays blocked.
            list.performItemClick(null, 1, 1);
            answerA.countDown();
            final File tracks = new File(StorageUtils.getAppStorageDirectory(), "tracks");
            // Waits until the late reply for A has been written into the tracks folder.
            BiznesTestKit.waitFor(() -> tracks.list() != null && tracks.list().length > 0);

            assertEquals(trackA, StorageUtils.readFile("tracks/11.json"));
            assertFalse(new File(tracks, "12.json").exists());
            // The screen must still show B's name, so A's late data did not replace the current
            // pick.
            assertEquals("Trasa B", ((TextView) screen.get().findViewById(ResourceIds.simulator_name)).getText().toString());
            assertEquals(View.GONE, screen.get().findViewById(ResourceIds.simulator_info).getVisibility());
        } finally {
            // The latches are released during cleanup as well, so the blocked handlers return
            // before the activity is destroyed and the server is closed.
            answerA.countDown();
            if (screen != null) {
                screen.destroy();
            }
            over.countDown();
            kit.close();
        }
    }
}
