/*
 * Drives navigation end to end. A fix is set on LocationService, NavigationController is given a
 * destination, and NaviService is started. The test then waits for NAVIGATING with the navigator
 * out of NEW_ROUTE, feeds positions and reads guidance from the static NaviInfoManager.info.
 * Spoken prompts are detected through the ShadowMediaPlayer media info provider. Navigation, sound
 * and location state are static, so tearDown destroys the service and resets all of them. Each
 * test must create kit itself, because tearDown closes it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.messages.NaviInfoMessage;
import pl.lorletix.proto.messages.CheckpointProto;
import pl.lorletix.proto.messages.CheckpointProtoBuilder;
import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.RouteResponseProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.GuideIconResolver;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.IconId;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviActionType;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteState;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.stubs.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class NaviServiceTest {
    private BiznesTestKit kit;
    private ServiceController<NaviService> navi;
    /**
     * Incremented on the server's thread and read by waitFor on the test thread, hence volatile.
     * It reaching 2 means a second route was requested.
     */
    private volatile int routes;

    @After
    public void tearDown() throws Exception {
        navi.destroy();
        NavigationController.reset();
        SoundPlayer.release();
        LocationController.gpsLocation = null;
        LocationController.status = GpsStatus.INACTIVE;
        kit.close();
    }

    /**
     * Checkpoint 0 lies at latitude 52.0 and every other checkpoint at 52.005. The time is
     * distance / 10 in integer division, so 556 m gives 55.
     */
    private static CheckpointProto checkpoint(int id, double lon, int distance, NaviInfoMessage turn) {
        CheckpointProtoBuilder c = CheckpointProto.newBuilder().setCheckpointId(id).setDistance(distance)
                .setTime(distance / 10).setCoordinates(CoordinatesProto.newBuilder()
                        .setLatitude(id == 0 ? 52.0f : 52.005f).setLongitude((float) lon).build());
        return turn == null ? c.build() : c.setNaviInfo(turn).build();
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Every fix moves at 14 m/s.
        location.setSpeed(14f);
        return location;
    }

    @Test
    public void theServersRouteIsGuidedSpokenSummedUpAndRecalculatedOffIt() throws Exception {
        kit = new BiznesTestKit();
        // the server's route: 556 m north to a right turn (type 3), then 548 m east
        kit.server.on(0x12, request -> new LocalServer.Frame(0x13, RouteResponseProto.newBuilder().setRouteId(++routes)
                .addCheckpoints(checkpoint(0, 21.0, 0, null))
                .addCheckpoints(checkpoint(1, 21.0, 556, NaviInfoMessage.newBuilder().setNaviInfoType(3).build()))
                .addCheckpoints(checkpoint(2, 21.008, 1104, null)).build().toByteArray()));
        final List<Object> sounds = new ArrayList<>();
        // Called for each sound that is prepared, so a non-empty list means a prompt was played.
        // The 100 ms duration lets playback complete.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        // The position is set before navigation starts, so the route begins at 52.0, 21.0.
        Robolectric.buildService(LocationService.class).create().get().setLocation(fix(52.0, 21.0));

        NavigationController.startNavigation(new Coordinates(52.005, 21.008));
        navi = Robolectric.buildService(NaviService.class, BiznesTestKit.started(NaviService.class)).create().startCommand(0, 1);
        final NaviService service = navi.get();
        // the route thread reports NAVIGATING before it leaves NEW_ROUTE, in which positions are ignored
        BiznesTestKit.waitFor(() -> NavigationController.getState() == NavigationState.NAVIGATING && service.locationService != null
                && service.getNavigator().getState() != RouteState.NEW_ROUTE);
        // No prompt may sound before the first position is fed.
        assertTrue(sounds.isEmpty());

        // 333 m before the turn: "in 300 m turn right", its arrow, the distance and the summary to the end
        service.locationService.setLocation(fix(52.002, 21.0));
        BiznesTestKit.waitFor(() -> "300 m".equals(NaviInfoManager.info.getGuideText()) && !sounds.isEmpty());
        assertEquals(GuideIconResolver.getGuideIcon(IconId.CROSS_RIGHT), NaviInfoManager.info.getGuideImage());
        assertEquals("300 m", NaviInfoManager.info.getGuideText());
        assertEquals(1, NaviInfoManager.info.getDistance());
        assertEquals(1, NaviInfoManager.info.getMinutes());
        assertTrue(!sounds.isEmpty());

        // 200 m off the route: told so, and 5 s later a new route is asked for and shown
        service.locationService.setLocation(fix(52.002, 21.003));
        BiznesTestKit.waitFor(() -> NaviInfoManager.info.getEventType() == NaviActionType.RECALCULATE);
        assertEquals(MainApplication.getContext().getString(StringRes.navi_out_of_route), NaviInfoManager.info.getMessage());
        assertEquals(NaviActionType.RECALCULATE, NaviInfoManager.info.getEventType());
        // The wait ends when the second route has arrived and its progress indicator is gone.
        BiznesTestKit.waitFor(() -> routes == 2 && !NaviInfoManager.info.isProgress());
    }

    /** The stand-in's straight 3.3 km route: the remaining distance and time count down as the car drives along it. */
    @Test
    public void theStandInsRouteCountsDownAlongTheLine() throws Exception {
        kit = new BiznesTestKit();
        // No route handler is registered here, so the server's default straight route is used. The
        // destination lies 0.03° north, about 3.3 km away.
        Robolectric.buildService(LocationService.class).create().get().setLocation(fix(52.0, 21.0));
        NavigationController.startNavigation(new Coordinates(52.03, 21.0));
        navi = Robolectric.buildService(NaviService.class, BiznesTestKit.started(NaviService.class)).create().startCommand(0, 1);
        final NaviService service = navi.get();
        BiznesTestKit.waitFor(() -> NavigationController.getState() == NavigationState.NAVIGATING && service.locationService != null
                && service.getNavigator().getState() != RouteState.NEW_ROUTE);
        // 21 fixes step 0.001°, about 111 m, north, ending at 52.020 with roughly 1.1 km left. The
        // first fix must show 3 and 4 minutes, and the last must show 1 and 1 minute.
        for (int i = 0; i <= 20; i++) {
            service.locationService.setLocation(fix(52.0 + i * 0.001, 21.0));
            if (i == 0) {
                BiznesTestKit.waitFor(() -> NaviInfoManager.info.getDistance() == 3);
                assertEquals(4, NaviInfoManager.info.getMinutes());
            }
        }
        BiznesTestKit.waitFor(() -> NaviInfoManager.info.getDistance() == 1);
        assertEquals(1, NaviInfoManager.info.getMinutes());
    }
}
