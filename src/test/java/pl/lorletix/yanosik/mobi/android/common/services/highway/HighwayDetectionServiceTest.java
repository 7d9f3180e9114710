/*
 * Drives the highway service with a minute of GPS fixes at one point, then one fix far away, and
 * collects the local broadcasts it sends. The clock is advanced by hand between fixes, so the
 * service's timing sees the elapsed seconds. Only the entry and exit events are compared, after
 * the highway_off ones are dropped.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

@RunWith(RobolectricTestRunner.class)
// the service times entry and exit with System.currentTimeMillis, which the test clock drives
@Config(instrumentedPackages = "pl.lorletix.yanosik.mobi.android.common.services.highway")
public class HighwayDetectionServiceTest {

    private static Location fix(double latitude, double longitude, float speed) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(speed);
        return location;
    }

    @Test
    public void drivingOnTheA4PolygonForAMinuteEntersTheHighwayAndLeavingItExits() {
        MainApplication.isStopped = false;
        System.setProperty("robolectric.bindRealServices", "true");
        final List<String> events = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each event is recorded as its type, a space, then its name.
                events.add(intent.getStringExtra("type") + " " + intent.getStringExtra("name"));
            }
        }, new IntentFilter("pl.lorletix.yanosik.mobi.android.HIGHWAY_ACTION"));
        HighwayDetectionService service = Robolectric.buildService(HighwayDetectionService.class).create().get();

        // Seconds 0 to 65 in steps of 5 give 14 fixes, with the clock moving 70 s in all, past one
        // minute.
        for (int second = 0; second <= 65; second += 5) {
            // The same point on the A4 polygon each time, at 25 m/s, which is 90 km/h.
            service.locationService.setLocation(fix(50.14779, 19.428838, 25f));
            ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        }
        // A point far off the polygon, so this fix leaves the highway.
        service.locationService.setLocation(fix(52.0, 21.0, 25f));
        // Local broadcasts are only delivered once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        // Without the highway_off events, the list holds only the highway_in and highway_out
        // entries.
        events.removeIf(e -> e.startsWith("highway_off"));
        assertEquals("[highway_in A4Stalexport, highway_out A4Stalexport]", events.toString());
    }
}
