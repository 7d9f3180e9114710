/*
 * Robolectric tests that feed location fixes to LocationService and LocationRecorderService and
 * check what a recording LocationCallback sees and what LocationController holds. The first test
 * sends fixes through the shadowed LocationManager, the second calls the service directly, and the
 * third goes through the archive's recorder service into a JSON file. Each test builds its own
 * service controller and destroys it at the end. LocationController's fields are static and
 * outlive a test, so the @Before resets the GPS status. The expected event strings show that a
 * status change is reported before the fix that caused it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    /**
     * Callbacks are appended in arrival order, and the tests compare the list's toString, for
     * example "[ACTIVE, gps 52.2]".
     */
    private final List<String> events = new ArrayList<>();

    /**
     * A coarse fix records only "coarse", while a GPS fix records its latitude, so an assertion
     * can tell which fix reached the listener.
     */
    private final LocationCallback recorder = new LocationCallback() {
        public void onCoarseLocationChanged(Location location) { events.add("coarse"); }
        public void onGpsLocationChanged(Location location) { events.add("gps " + location.getLatitude()); }
        public void onGpsStatusChanged(GpsStatus status) { events.add(status.name()); }
    };

    @Before
    public void noGpsYet() {
        // The status is static, so a test that leaves it ACTIVE would stop the next test's first
        // fix from producing the ACTIVE event its assertion expects.
        LocationController.status = GpsStatus.INACTIVE;
    }

    /**
     * Only the latitude varies between fixes, so the latitude alone identifies a fix. The time is
     * set to now rather than left at zero.
     */
    private static Location fix(String provider, double latitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(21.0);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void gpsFixesReachTheListenersAndGpsTurnsInactiveWhenTheyStop() {
        // Both location permissions are granted before the service is created. The second test
        // skips this and calls the service directly instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        controller.get().addListener(recorder);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);

        // simulateLocation hands the fix to the main looper, and idle() delivers it. After that
        // the listener has seen ACTIVE and then "gps 52.2".
        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 52.2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[ACTIVE, gps 52.2]", events.toString());
        assertEquals(52.2, LocationController.gpsLocation.getLatitude(), 0);

        // With no further fix, 11 s of main-looper time must be enough for the status to fall back
        // to INACTIVE.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS);
        assertEquals(GpsStatus.INACTIVE, LocationController.status);
        controller.destroy();
    }

    @Test
    public void whileSimulatingOnlyTheReplayedFixesArrive() {
        ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class).create();
        LocationService service = controller.get();
        service.addListener(recorder);
        // While simulating, the fix at 50.0 passed to onLocationChanged is dropped. Only the fix
        // at 51.0 given to setLocation reaches the listener, so one GPS event follows ACTIVE.
        service.setSimulating(true);

        service.onLocationChanged(fix(LocationManager.GPS_PROVIDER, 50.0));
        service.setLocation(fix(LocationManager.GPS_PROVIDER, 51.0));

        assertEquals("[ACTIVE, gps 51.0]", events.toString());
        controller.destroy();
    }

    @Test
    public void recordingArchivesTheGpsFixesAsJson() throws Exception {
        // With this Robolectric property, bindService connects to the real service. The recorder
        // therefore receives a working locationService.
        System.setProperty("robolectric.bindRealServices", "true");
        LocationArchive.enable();
        // LocationArchive.enable() is expected to have started the recorder service, and the
        // intent it used is reused to build that service.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<LocationRecorderService> recorder = Robolectric.buildService(LocationRecorderService.class, start).create();
        // Idling runs the pending service-connection callback, which must happen before
        // locationService is read below.
        shadowOf(Looper.getMainLooper()).idle();

        recorder.get().locationService.setLocation(fix(LocationManager.GPS_PROVIDER, 52.5));
        // The network fix at 40.0 is not archived, so the file holds one object, the GPS fix at
        // 52.5.
        recorder.get().locationService.onLocationChanged(fix(LocationManager.NETWORK_PROVIDER, 40.0));
        // The service is destroyed before the file is read, and the assertions rely on the archive
        // being written by then.
        recorder.destroy();

        JSONArray saved = new JSONArray(new String(Files.readAllBytes(recorder.get().archive.file.toPath())));
        assertEquals(1, saved.length());
        assertEquals(52.5, saved.getJSONObject(0).getDouble("lat"), 0);
    }
}
