/*
 * Runs the business map activity under Robolectric and checks what the user sees and what the map
 * keeps. The cases cover position and speed, the zoom and follow buttons, the map menu, the report
 * buttons, receivers across pause and resume, message prompts, and a redraw once roads have
 * loaded. setUp activates the app through BiznesTestKit, builds and starts the activity, and feeds
 * a GPS fix until the map centres on it; tearDown takes the activity down and closes the kit.
 * Helpers read private state by reflection and idle the main looper so posted work runs before the
 * assertions.
 */
package pl.lorletix.yanosik.mobi.android.biznes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfigSetter;
import pl.lorletix.yanosik.mobi.android.common.config.UrlBuilder;
import pl.lorletix.yanosik.mobi.android.common.config.UrlSettings;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapService;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.BlockLayer;
import pl.lorletix.yanosik.mobi.android.common.services.messages.MessageScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.GuideIconResolver;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.IconId;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.views.MessageInfoView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeedTextView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.Button;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.PoiButton;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.PoiButtons;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.HybridMapView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.MapMode;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.surface.MapSurface;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.stubs.server.MapDataSet;

@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {
    private BiznesTestKit kit;
    private ActivityController<YanosikBiznesMapActivity> screen;
    private YanosikBiznesMapActivity map;
    private HybridMapView mapView;

    @Before
    public void setUp() throws Exception {
        // The kit owns the stub server used by the road-loading test and is closed in tearDown.
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
        // the day map whatever the hour
        AppPreferences.putBoolean(PreferenceKey.MAP_AUTO_MODE, false);
        // Permissions are granted before the activity starts, so its location setup finds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        screen = Robolectric.buildActivity(YanosikBiznesMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YanosikBiznesMapActivity.class));
        shadowOf(screen.get()).setIsTaskRoot(false);
        // setup drives the activity through create, start, resume and visible.
        map = screen.setup().get();
        mapView = (HybridMapView) map.findViewById(ResourceIds.map_mapView);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.23);
        fix.setLongitude(21.01);
        fix.setSpeed(20f);
        fix.setBearing(90f);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) map.getSystemService(Context.LOCATION_SERVICE);
        // The fix is sent again until the map takes it. A longitude above 21 shows that the centre
        // has moved to this fix at 21.01.
        BiznesTestKit.waitFor(() -> {
            shadowOf(manager).simulateLocation(fix);
            return mapView.getCenterCoordinate() != null && mapView.getCenterCoordinate().getLongitude() > 21;
        });
    }

    @After
    public void tearDown() throws Exception {
        // The activity is paused and stopped before it is destroyed, so its pause and stop
        // teardown also runs.
        screen.pause().stop().destroy();
        kit.close();
    }

    /** The activated map screen opens with its status bar, the GPS speed and the map centred on the fix. */
    @Test
    public void mapScreenShowsPositionSpeedAndStatusBar() throws Exception {
        assertFalse(map.isFinishing());
        // The fix speed of 20 m/s is 72 km/h. The test waits because the screen shows it only
        // after processing the fix.
        BiznesTestKit.waitFor(() -> "72".equals(speed()));
        assertEquals(View.VISIBLE, map.findViewById(ResourceIds.main_sysInfo).getVisibility());
        Coordinates centre = mapView.getCenterCoordinate();
        assertEquals(52.23, centre.getLatitude(), 0.001);
        assertEquals(21.01, centre.getLongitude(), 0.001);
    }

    /** The zoom buttons, leaving the position and the follow button change what the map keeps. */
    @Test
    public void zoomAndFollowButtonsChangeTheMap() throws Exception {
        int zoom = AppConfig.getZoomLevels().getZoomIndex();
        map.findViewById(ResourceIds.map_zoomIn).performClick();
        // Each click moves the zoom index by one step, and zooming out returns it to where it
        // started.
        assertEquals(zoom + 1, AppConfig.getZoomLevels().getZoomIndex());
        map.findViewById(ResourceIds.map_zoomOut).performClick();
        assertEquals(zoom, AppConfig.getZoomLevels().getZoomIndex());

        Coordinates elsewhere = new Coordinates();
        elsewhere.setLatitude(50.06);
        elsewhere.setLongitude(19.94);
        mapView.setMapCoordinates(elsewhere);
        assertEquals(50.06, mapView.getCenterCoordinate().getLatitude(), 0.001);
        // Moving the map away and then pressing the centre button brings it back to the fix
        // latitude of 52.23.
        map.findViewById(ResourceIds.map_center).performClick();
        assertEquals(52.23, mapView.getCenterCoordinate().getLatitude(), 0.001);
    }

    /** The map menu turns rotation off and on, 3D off and night mode on, keeps each choice and relabels its item. */
    @Test
    public void theMapMenuSwitchesRotationPerspectiveAndNight() throws Exception {
        map.findViewById(ResourceIds.map_settings).performClick();
        assertEquals(View.VISIBLE, map.findViewById(ResourceIds.map_menuLayout).getVisibility());
        // Rotation is on when the test starts.
        assertTrue(mapView.isRotating());
        // The compass item turns rotation off, which zeroes the service rotation and stores false
        // in the preferences.
        menuItem(StringRes.menu_map_compass).performClick();
        assertFalse(mapView.isRotating());
        assertEquals(0f, rotation(), 0.1f);
        assertFalse(AppPreferences.getBoolean(PreferenceKey.MAP_ROTATING));
        // After the first click the item reads drive, and clicking it turns rotation back on.
        menuItem(StringRes.menu_map_drive).performClick();
        assertTrue(AppPreferences.getBoolean(PreferenceKey.MAP_ROTATING));
        // the map turns against the heading of 90
        assertEquals(-90f, rotation(), 0.1f);
        // After switching back, the item is labelled compass again.
        assertNotNull(menuItem(StringRes.menu_map_compass));

        assertTrue(mapView.isPerspective());
        // Choosing 2D turns perspective off, and the item then offers 3D.
        menuItem(StringRes.menu_map_2d).performClick();
        assertFalse(mapView.isPerspective());
        assertNotNull(menuItem(StringRes.menu_map_3d));

        assertEquals(MapMode.DAY_MODE, mapView.getMapMode());
        menuItem(StringRes.menu_map_mode_night).performClick();
        assertEquals(MapMode.NIGHT_MODE, mapView.getMapMode());
        // navigation's off-route sign follows the night map
        assertEquals(DrawableRes.off_road_dark, GuideIconResolver.getGuideIcon(IconId.OFF_ROAD));
        assertFalse(AppPreferences.getBoolean(PreferenceKey.MAP_DAY_MODE));
        assertNotNull(menuItem(StringRes.menu_map_mode_day));
    }

    /** The map menu's button with this label, or null. */
    private View menuItem(int label) {
        // Runs posted work first, so a relabel queued by the last click has already happened.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pager = (ViewGroup) map.findViewById(ResourceIds.map_menuPager);
        // Measuring and laying out the pager at a fixed 480 by 320 puts its buttons in place
        // before the search.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 320);
        return find(pager, map.getString(label));
    }

    private static View find(View view, String label) {
        // contentEquals compares the label with the button's CharSequence text character by
        // character. The search is depth first and returns the first match.
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen's report buttons are drawn enabled only with both GPS and a connection. */
    @Test
    public void reportButtonsNeedGpsAndConnection() {
        // A fresh PoiButtons on the activity; after each status change the assertions read the
        // image of the patrol button.
        PoiButtons buttons = new PoiButtons(map);
        buttons.updateStatus(GpsStatus.ACTIVE, ConnectionStatus.DISCONNECTED);
        // GPS without a connection, and a connection without GPS, both leave the disabled icon.
        // Only the two together give the enabled one.
        assertEquals(PoiButton.getPoiIconRes(PoiType.UNDERCOVER, false), patrolIcon());
        buttons.updateStatus(GpsStatus.INACTIVE, ConnectionStatus.CONNECTED);
        assertEquals(PoiButton.getPoiIconRes(PoiType.UNDERCOVER, false), patrolIcon());
        buttons.updateStatus(GpsStatus.ACTIVE, ConnectionStatus.CONNECTED);
        assertEquals(PoiButton.getPoiIconRes(PoiType.UNDERCOVER, true), patrolIcon());
    }

    /** Leaving the map screen lets go of what its start registered, and coming back takes it again. */
    @Test
    public void pausingTheMapScreenReleasesWhatItsStartRegistered() {
        Intent providers = new Intent(LocationManager.PROVIDERS_CHANGED_ACTION);
        // Counts the receivers that would get a provider-change broadcast while the screen is
        // running.
        int registered = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(providers).size();
        screen.pause();
        // Pausing unregisters exactly one such receiver, and resuming registers it again.
        assertEquals(registered - 1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(providers).size());
        screen.resume();
        assertEquals(registered, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(providers).size());
    }

    /** A second new-messages notice replaces the first prompt instead of stacking a second one. */
    @Test
    public void aSecondMessageNoticeReplacesTheFirstPrompt() {
        // Two notices in a row; idling the looper delivers both before the root is searched.
        MessageScheduler.broadcastNewMessages(1);
        MessageScheduler.broadcastNewMessages(2);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = (ViewGroup) map.findViewById(ResourceIds.main_root);
        int prompts = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof MessageInfoView) {
                prompts++;
            }
        }
        // Only one MessageInfoView may be a direct child of the root.
        assertEquals(1, prompts);
    }

    /** Zoomed in until roads show: once the road tile has loaded, the next frame redraws the map at the new zoom. */
    @Test
    public void zoomingInRedrawsTheMapOnceItsRoadsHaveLoaded() throws Exception {
        // The map host points at the kit's stub HTTP server, so map tiles come from its files.
        final String host = "http://" + kit.server.host() + ":" + kit.server.httpPort();
        new AppConfigSetter().setSettings(new UrlBuilder() {
            @Override
            protected void configure(UrlSettings c) {
                c.setMapHost(host);
            }
        });
        // Adds one road, id 1001, running along latitude 52.2300 from longitude 21.0100 to
        // 21.0110, close to the fix, to the server's segment files.
        MapDataSet.addSegments(kit.server.files, 1, new MapDataSet.Road(1001, 70, 21.0100, 52.2300, 21.0110, 52.2300));
        // the map's own roads tile (layer 3, from the 7th zoom) holds the same sector
        kit.server.files.put("/vector-map/pl/segments/3/84/208.dat", kit.server.files.get("/vector-map/pl/segments_2/3/84/208.dat"));
        // Three zoom-in clicks take the map to a zoom at which roads are loaded.
        for (int i = 0; i < 3; i++) {
            map.findViewById(ResourceIds.map_zoomIn).performClick();
        }
        // Waits until the scene holds at least one block.
        BiznesTestKit.waitFor(() -> !sceneBlocks().isEmpty());
        // the loader hands the block to the scene just before it reports the update
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the invalidation flag, so only an invalidation caused by the frame below counts.
        shadowOf(mapView).clearWasInvalidated();
        // a frame: it runs the zoom's animation
        mapView.draw(new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)));
        // Runs whatever the frame posted, such as a redraw request.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the map was not redrawn after the zoom's animation, its roads loaded", shadowOf(mapView).wasInvalidated());
    }

    private int patrolIcon() {
        ImageView image = (ImageView) map.findViewById(ResourceIds.poiButtons_patrol).findViewById(ResourceIds.poiButton_image);
        // The resource id the drawable was created from tells which icon the button shows.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private float rotation() throws Exception {
        // HybridMapView keeps its MapService in a private field, which is read here by reflection.
        Field service = HybridMapView.class.getDeclaredField("service");
        service.setAccessible(true);
        return ((MapService) service.get(mapView)).getRotation();
    }

    private List<?> sceneBlocks() throws Exception {
        Field scene = MapSurface.class.getDeclaredField("scene");
        scene.setAccessible(true);
        // Returns the scene's live block list, the same list BlockLayer draws from.
        return ((BlockLayer) scene.get(mapView)).getBlocks();
    }

    private String speed() throws Exception {
        Field text = SpeedTextView.class.getDeclaredField("speedText");
        text.setAccessible(true);
        // The speed text is read from the view's private field rather than from its drawn output.
        return (String) text.get(map.findViewById(ResourceIds.sysInfo_speed));
    }
}
