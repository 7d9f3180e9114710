/*
 * Checks that the track service uploads sampled positions only while the account state allows it.
 * Setup creates the service without starting it and has the kit drive three positions. Each test
 * sets the static account states in TrackAlarms before calling onStartCommand, so the upload
 * decision sees them. It then inspects the positions the local server received.
 */
package pl.lorletix.yanosik.mobi.android.common.services.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;

@RunWith(RobolectricTestRunner.class)
public class TrackServiceTest {
    private BiznesTestKit kit;
    private TrackService service;

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
        // Created but not started; each test calls onStartCommand itself after choosing the
        // account states.
        service = Robolectric.buildService(TrackService.class).create().get();
        // Feeds three driven positions as the samples the service can upload.
        BiznesTestKit.drive(3);
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    /** While the account is active, the sampled positions are uploaded. */
    @Test
    public void activeAccountUploadsSampledPositions() throws Exception {
        // Static fields read by the service when it starts, so they must be set before
        // onStartCommand.
        TrackAlarms.shortState = AccountStatus.ACTIVE;
        TrackAlarms.longState = AccountStatus.WAITING;
        // A null intent with start id 1, the same call the system makes on a sticky restart.
        service.onStartCommand(null, 0, 1);
        BiznesTestKit.waitFor(() -> kit.server.positions.size() == 2);
        // The second uploaded position is expected at latitude 52.002, within 1e-4.
        assertEquals(52.002, kit.server.positions.get(1).getCoordinates().getLatitude(), 1e-4);
    }

    /** While inactive, the samples are discarded and nothing reaches the server. */
    @Test
    public void inactiveAccountUploadsNothing() throws Exception {
        TrackAlarms.shortState = AccountStatus.INACTIVE;
        TrackAlarms.longState = AccountStatus.INACTIVE;
        service.onStartCommand(null, 0, 1);
        // Nothing is waited for, because nothing should arrive; running all queued main-thread
        // work first makes the empty check meaningful.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(kit.server.positions.isEmpty());
    }
}
