/*
 * Drives PoiProviderService end to end against a BiznesTestKit server. fetched() gives the
 * location service a fix, starts the provider the way PoiManager requests it and waits for its
 * analyzer and network bindings. It then starts the provider again so the server's list lands in
 * PoiManager.pois, and alertedNear() continues with a later fix. The statics
 * MainApplication.isStopped and PoiManager.pois carry state between these calls, and tearDown
 * closes the kit each test opens. The second test checks that a due alarm after the shutdown
 * broadcast neither binds the network service nor schedules another alarm.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.messages.PoiMessage;
import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;

@RunWith(RobolectricTestRunner.class)
public class PoiProviderServiceTest {
    private BiznesTestKit kit;

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    /**
     * Every fix shares longitude 21.0, speed 25 m/s and bearing 0, so only latitude and time
     * differ between calls.
     */
    private static Location fix(double latitude, long time) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(21.0);
        location.setSpeed(25f);
        location.setBearing(0f);
        location.setTime(time);
        return location;
    }

    /** The app's POI fetch at 52.0 N as its alarms run it; the analyzer then holds the server's POIs. */
    static PoiAnalyzerService fetched() throws Exception {
        // The flag is static, so it is reset here in case another test left the app marked
        // stopped.
        MainApplication.isStopped = false;
        // The location service holds a fix before the provider starts, so the fetch has a
        // position; time 1000 is earlier than any later fix.
        Robolectric.buildService(LocationService.class).create().get().setLocation(fix(52.0, 1000));
        PoiManager.startProviderService();
        final PoiProviderService provider = BiznesTestKit.startRequested(PoiProviderService.class);
        // The first start may run before both services are bound, so the test waits for the
        // bindings instead of assuming them.
        BiznesTestKit.waitFor(() -> provider.analyzerService != null && provider.networkService != null);
        // the next alarm's start asks again, now that the analyzer is bound to take the list
        PoiManager.pois = null;
        // Clearing pois just before lets the wait below tell the new list from one left by an
        // earlier start.
        provider.onStartCommand(BiznesTestKit.started(PoiProviderService.class), 0, 2);
        BiznesTestKit.waitFor(() -> PoiManager.pois != null);
        return provider.analyzerService;
    }

    /** As fetched(), then a fix at the given latitude, as the drive goes on. */
    public static PoiAnalyzerService alertedNear(double latitude) throws Exception {
        PoiAnalyzerService analyzer = fetched();
        // Time 14000 is 13 s after the fetch's fix at 1000, the same later fix the main test uses.
        analyzer.locationService.setLocation(fix(latitude, 14000));
        return analyzer;
    }

    @Test
    public void poisNearThePositionAreFetchedAndAlertedAsItNearsThem() throws Exception {
        kit = new BiznesTestKit();
        // One informing POI at 52.01 N on the same longitude, about 1.1 km north of the fetch
        // position.
        kit.server.pois.add(PoiMessage.newBuilder().setPoiId(5).setPoiType(1).setInform(true).setMiniature(true)
                .setCoordinates(CoordinatesProto.newBuilder().setLatitude(52.01f).setLongitude(21.0f).build()).build());
        PoiAnalyzerService analyzer = fetched();
        assertEquals(5, PoiManager.pois.get(0).getPoiId());

        final List<InformStatus> alerts = new ArrayList<>();
        analyzer.addStateListener((type, statuses, more) -> alerts.addAll(statuses));
        // At 52.0 N the POI is still about 1.1 km away, so no alert is expected yet.
        analyzer.locationService.setLocation(fix(52.0, 2000));
        assertTrue(alerts.isEmpty());
        // At 52.003 N the gap drops to about 0.007 degrees, near 780 m, and the listener must now
        // receive the POI's status.
        analyzer.locationService.setLocation(fix(52.003, 14000));
        assertEquals(5, alerts.get(0).getPoiId());
    }

    @Test
    public void aFetchDueAsTheAppIsClosedAsksNothingAndIsNotScheduledAgain() throws Exception {
        kit = new BiznesTestKit();
        Robolectric.buildService(LocationService.class).create().get().setLocation(fix(52.0, 1000));
        // the notification's close action, then the provider's alarm that was already due
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("APP_SHUTDOWN_ACTION")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // Idling the main looper delivers the broadcast before the provider is built, so the
        // service starts into an app already closed.
        shadowOf(Looper.getMainLooper()).idle();
        // startCommand with start id 1 plays the alarm that was already due.
        PoiProviderService provider = Robolectric.buildService(PoiProviderService.class).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();

        // No network binding and no pending alarm show the closed app neither fetched nor
        // rescheduled.
        assertNull(provider.networkService);
        assertNull(shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm());
    }
}
