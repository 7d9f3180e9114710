package pl.lorletix.yanosik.mobi.android.biznes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeedTextView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.PoiButton;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.PoiButtons;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.HybridMapView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.MapMode;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {
    private BiznesTestKit kit;
    private ActivityController<YanosikBiznesMapActivity> screen;
    private YanosikBiznesMapActivity map;
    private HybridMapView mapView;

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        screen = Robolectric.buildActivity(YanosikBiznesMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YanosikBiznesMapActivity.class));
        shadowOf(screen.get()).setIsTaskRoot(false);
        map = screen.setup().get();
        mapView = (HybridMapView) map.findViewById(ResourceIds.map_mapView);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.23);
        fix.setLongitude(21.01);
        fix.setSpeed(20f);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) map.getSystemService(Context.LOCATION_SERVICE);
        BiznesTestKit.waitFor(() -> {
            shadowOf(manager).simulateLocation(fix);
            return mapView.getCenterCoordinate() != null && mapView.getCenterCoordinate().getLongitude() > 21;
        });
    }

    @After
    public void tearDown() throws Exception {
        screen.pause().stop().destroy();
        kit.close();
    }

    /** The activated map screen opens with its status bar, the GPS speed and the map centred on the fix. */
    @Test
    public void mapScreenShowsPositionSpeedAndStatusBar() throws Exception {
        assertFalse(map.isFinishing());
        BiznesTestKit.waitFor(() -> "72".equals(speed()));
        assertEquals(View.VISIBLE, map.findViewById(ResourceIds.main_sysInfo).getVisibility());
        Coordinates centre = mapView.getCenterCoordinate();
        assertEquals(52.23, centre.getLatitude(), 0.001);
        assertEquals(21.01, centre.getLongitude(), 0.001);
    }

    /** Zoom in/out, leaving and resuming follow, and night mode change what the map keeps. */
    @Test
    public void zoomFollowAndNightModeChangeTheMap() throws Exception {
        int zoom = AppConfig.getMapController().getZoomIndex();
        mapView.zoomIn();
        assertEquals(zoom + 1, AppConfig.getMapController().getZoomIndex());
        mapView.zoomOut();
        assertEquals(zoom, AppConfig.getMapController().getZoomIndex());

        Coordinates elsewhere = new Coordinates();
        elsewhere.setLatitude(50.06);
        elsewhere.setLongitude(19.94);
        mapView.setMapCoordinates(elsewhere);
        assertEquals(50.06, mapView.getCenterCoordinate().getLatitude(), 0.001);
        mapView.recenter();
        assertEquals(52.23, mapView.getCenterCoordinate().getLatitude(), 0.001);

        mapView.setMapMode(MapMode.NIGHT_MODE);
        assertEquals(MapMode.NIGHT_MODE, mapView.getMapMode());
    }

    /** The screen's report buttons are drawn enabled only with both GPS and a connection. */
    @Test
    public void reportButtonsNeedGpsAndConnection() {
        PoiButtons buttons = new PoiButtons(map);
        buttons.updateStatus(GpsStatus.ACTIVE, ConnectionStatus.DISCONNECTED);
        assertEquals(PoiButton.getPoiIconRes(PoiType.UNDERCOVER, false), patrolIcon());
        buttons.updateStatus(GpsStatus.INACTIVE, ConnectionStatus.CONNECTED);
        assertEquals(PoiButton.getPoiIconRes(PoiType.UNDERCOVER, false), patrolIcon());
        buttons.updateStatus(GpsStatus.ACTIVE, ConnectionStatus.CONNECTED);
        assertEquals(PoiButton.getPoiIconRes(PoiType.UNDERCOVER, true), patrolIcon());
    }

    private int patrolIcon() {
        ImageView image = (ImageView) map.findViewById(ResourceIds.poiButtons_patrol).findViewById(ResourceIds.poiButton_image);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private String speed() throws Exception {
        Field text = SpeedTextView.class.getDeclaredField("speedText");
        text.setAccessible(true);
        return (String) text.get(map.findViewById(ResourceIds.sysInfo_speed));
    }
}
