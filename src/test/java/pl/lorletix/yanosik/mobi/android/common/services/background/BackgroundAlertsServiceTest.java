/*
 * Robolectric test of the background POI overlay. With NOTIFY_VIEW on and GPS enabled,
 * BackgroundAlertsControl requests BackgroundAlertsService, which the test builds from that
 * request; pausing a CloseActivity leaves the app in the background, so the overlay view appears.
 * PoiProviderService is then run by hand to fill PoiManager.pois from the fake server's single
 * POI, and two GPS fixes given to the service's location service make the collapsed alert show
 * that POI's icon and distance. tearDown destroys the screen, provider and overlay, clears the
 * static POI list so it does not carry into other tests, and closes the kit.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import pl.lorletix.messages.PoiMessage;
import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiProviderService;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.CloseActivity;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class BackgroundAlertsServiceTest {
    private BiznesTestKit kit;
    /**
     * Built from the start request the control recorded; destroyed in tearDown.
     */
    private ServiceController<BackgroundAlertsService> overlay;
    private ServiceController<PoiProviderService> provider;
    private ActivityController<CloseActivity> screen;

    @After
    public void tearDown() throws Exception {
        screen.destroy();
        provider.destroy();
        overlay.destroy();
        PoiManager.pois = null;
        kit.close();
    }

    /** With NOTIFY_VIEW on, the overlay the app opens when it goes to the background shows the nearest POI. */
    @Test
    public void overlayShowsTheNearestPoiWhenTheAppIsInTheBackground() throws Exception {
        kit = new BiznesTestKit();
        // The server's only POI: id 7, type 1, at 52.01, 21.0, with inform and miniature set.
        kit.server.pois.add(PoiMessage.newBuilder().setPoiId(7).setPoiType(1).setInform(true).setMiniature(true)
                .setCoordinates(CoordinatesProto.newBuilder().setLatitude(52.01f).setLongitude(21.0f).build()).build());
        AppPreferences.putBoolean(PreferenceKey.NOTIFY_VIEW, true);
        // The GPS provider is marked enabled on the shadow LocationManager before the overlay
        // starts.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        BackgroundAlertsControl.start();
        // Created and started with start id 1, as the system would do for the recorded request.
        overlay = Robolectric.buildService(BackgroundAlertsService.class,
                BiznesTestKit.started(BackgroundAlertsService.class)).create().startCommand(0, 1);
        final BackgroundAlertsService service = overlay.get();
        screen = Robolectric.buildActivity(CloseActivity.class).setup();
        // Pausing the only activity puts the app in the background, the condition for the overlay.
        screen.pause();
        // The overlay view, the location service and the POI analyzer must all be ready before the
        // view is checked or fixes are sent.
        BiznesTestKit.waitFor(() -> service.alertView != null && service.locationService != null
                && service.poiAnalyzer != null);
        assertEquals(View.VISIBLE, service.alertView.getVisibility());

        // Cleared so the wait below sees a list loaded by this provider run rather than an earlier
        // one.
        PoiManager.pois = null;
        PoiManager.startProviderService();
        provider = Robolectric.buildService(PoiProviderService.class,
                BiznesTestKit.started(PoiProviderService.class)).create().startCommand(0, 1);
        BiznesTestKit.waitFor(() -> PoiManager.pois != null);
        // the next alarm's start asks again, now that the analyzer is bound to take the list
        PoiManager.pois = null;
        // Start id 2 stands for the next alarm's start.
        provider.startCommand(0, 2);
        BiznesTestKit.waitFor(() -> PoiManager.pois != null);

        // Two fixes one second apart at 25 m/s, the second 0.0005 degrees north of the first. The
        // POI is 0.0095 degrees, about 1.06 km, beyond the second fix, which the label shows as
        // "1.1".
        service.locationService.setLocation(fix(52.0, 2000));
        service.locationService.setLocation(fix(52.0005, 3000));
        BiznesTestKit.waitFor(() -> service.alertView.findViewById(ResourceIds.poiAlert_buttonTopLeftCollapsed)
                .getVisibility() == View.VISIBLE);
        // The app icon is hidden, and the POI icon carries type 1's icon resource as its tag.
        assertEquals(View.GONE, service.alertView.findViewById(ResourceIds.poiAlert_nearestPoi_app).getVisibility());
        assertEquals(PoiType.fromCode(1).getIconRes(),
                service.alertView.findViewById(ResourceIds.poiAlert_nearestPoi).getTag());
        assertEquals("1.1", ((TextView) service.alertView.findViewById(ResourceIds.poiAlert_distance)).getText().toString());
    }

    /**
     * Builds a GPS fix at the given latitude with longitude 21.0, the POI's own, so the distance
     * runs due north; speed is 25 m/s and time is in milliseconds.
     */
    private static Location fix(double latitude, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(21.0);
        location.setSpeed(25f);
        location.setTime(time);
        return location;
    }
}
