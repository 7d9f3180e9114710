/*
 * Drives the alert and information screens through the flows a driver sees. Each test checks what
 * a screen shows and which report, if any, reaches the local server. An undercover notice shows
 * its type and distance. Confirming or cancelling a POI alert travels from the screen through the
 * POI analyzer and network service as a report action. Route POIs are listed once navigation is
 * bound and running. Leaving a highway opens an info screen whose survey sends the rating together
 * with the entry and exit times. A signboard opens its screen and closes it on a broadcast. Static
 * state touched by these flows is reset in finally blocks so that later tests start clean.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.lorletix.messages.PoiMessage;
import pl.lorletix.proto.messages.CheckpointProto;
import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.RoutePoiMessage;
import pl.lorletix.proto.messages.RouteResponseProto;
import pl.lorletix.proto.messages.SHSetSurveyRequestProto;
import pl.lorletix.proto.messages.ReportPoiActionRequestProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.YanosikBiznesPoiAlertActivity;
import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayDetectionService;
import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayType;
import pl.lorletix.yanosik.mobi.android.common.services.highway.signboards.SignboardDetection;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviBinder;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.HWMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ConfirmationType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerService;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiProviderService;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiProviderServiceTest;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.stubs.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AlertScreensTest {

    @Test
    public void anUndercoverAlertShowsTheCarAndItsDistanceAndClosesOnTheButton() {
        // The extras carry the type text, a distance of 480 and a third value; the distance is
        // expected to be shown as "500 m", so it is not printed as given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UndercoverInfoActivity.class)
                .putExtra("na_exa", "Nieoznakowany").putExtra("die_exa", 480).putExtra("dr_exa", 90);
        ActivityController<UndercoverInfoActivity> screen = Robolectric.buildActivity(UndercoverInfoActivity.class, intent).setup();

        assertEquals("Nieoznakowany", ((TextView) screen.get().findViewById(ResourceIds.undercover_infoType)).getText().toString());
        assertEquals("500 m", ((TextView) screen.get().findViewById(ResourceIds.undercover_infoDistance)).getText().toString());
        screen.get().findViewById(ResourceIds.undercover_button_close).performClick();
        // The close button only finishes the screen; destroy then completes its lifecycle.
        assertTrue(screen.get().isFinishing());
        screen.destroy();
    }

    @Test
    public void confirmingAPoiAlertReportsItToTheServerAndClosesTheAlert() throws Exception {
        // No setUp here: only the server-backed tests build a kit, and each closes it in its own
        // finally block.
        BiznesTestKit kit = new BiznesTestKit();
        try {
            // Copy-on-write because the handler adds from the server's thread while the test
            // thread reads.
            final List<ReportPoiActionRequestProto> actions = new CopyOnWriteArrayList<>();
            // Every request of this frame type is parsed as a POI action report and kept; the
            // handler returns no frame.
            kit.server.on(0x04, (LocalServer.Handler) request -> {
                actions.add(ReportPoiActionRequestProto.parseFrom(request.body));
                return null;
            });
            // An informing, miniature POI with id 5 at latitude 52.01, which the analyzer below is
            // set up near to.
            kit.server.pois.add(PoiMessage.newBuilder().setPoiId(5).setPoiType(1).setInform(true).setMiniature(true)
                    .setCoordinates(CoordinatesProto.newBuilder().setLatitude(52.01f).setLongitude(21.0f).build()).build());
            // The analyzer prepared here is kept so that the intent the alert screen sends can
            // later be fed to it directly.
            PoiAnalyzerService analyzer = PoiProviderServiceTest.alertedNear(52.003);

            YanosikBiznesPoiAlertActivity alert = BiznesTestKit.launch(YanosikBiznesPoiAlertActivity.class, null);
            // Confirming only finishes the screen; the report is sent later, through the
            // analyzer's start and the network service.
            alert.onConfirmPoi(null);
            assertTrue(alert.isFinishing());
            // Hands the analyzer the start intent the alert screen issued, since services are not
            // started automatically here.
            analyzer.onStartCommand(BiznesTestKit.started(PoiAnalyzerService.class), 0, 9);
            // The analyzer asks for the network service; running that start is what sends the
            // queued report to the server.
            BiznesTestKit.startRequested(NetworkService.class);
            BiznesTestKit.waitFor(() -> !actions.isEmpty());
            assertEquals(5, actions.get(0).getPoiId());
            // The action type must be the confirm code, and the id must match the seeded POI.
            assertEquals(ConfirmationType.CONFIRM.getCode(), actions.get(0).getActionType());
        } finally {
            // gpsLocation is static and was set during the test, so it is cleared for the next
            // test.
            LocationController.gpsLocation = null;
            kit.close();
        }
    }

    @Test
    public void cancellingAPoiAlertReportsItAsCancelledAndClosesTheAlert() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        try {
            final List<ReportPoiActionRequestProto> actions = new CopyOnWriteArrayList<>();
            kit.server.on(0x04, (LocalServer.Handler) request -> {
                actions.add(ReportPoiActionRequestProto.parseFrom(request.body));
                return null;
            });
            // Same setup as the confirm test, with id 6 so the report cannot be mistaken for
            // another POI.
            kit.server.pois.add(PoiMessage.newBuilder().setPoiId(6).setPoiType(1).setInform(true).setMiniature(true)
                    .setCoordinates(CoordinatesProto.newBuilder().setLatitude(52.01f).setLongitude(21.0f).build()).build());
            PoiAnalyzerService analyzer = PoiProviderServiceTest.alertedNear(52.003);

            YanosikBiznesPoiAlertActivity alert = BiznesTestKit.launch(YanosikBiznesPoiAlertActivity.class, null);
            alert.onCancelPoi(null);
            assertTrue(alert.isFinishing());
            analyzer.onStartCommand(BiznesTestKit.started(PoiAnalyzerService.class), 0, 9);
            BiznesTestKit.startRequested(NetworkService.class);
            BiznesTestKit.waitFor(() -> !actions.isEmpty());
            assertEquals(6, actions.get(0).getPoiId());
            assertEquals(ConfirmationType.CANCEL.getCode(), actions.get(0).getActionType());
        } finally {
            LocationController.gpsLocation = null;
            kit.close();
        }
    }

    @Test
    public void poisOnTheRouteAreListedBetweenTheStartAndTheEndWithTheDistance() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        // A one-slot array so that the anonymous connection can hand the bound service back to the
        // test.
        final NaviService[] navi = new NaviService[1];
        ServiceConnection map = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                navi[0] = ((NaviBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            // Answers requests of this frame type with a route of three checkpoints and one POI,
            // Stacja, tied to checkpoint 1 at latitude 52.002.
            kit.server.on(0x12, request -> new LocalServer.Frame(0x13, RouteResponseProto.newBuilder().setRouteId(1)
                    .addCheckpoints(checkpoint(0, 52.0, 21.0)).addCheckpoints(checkpoint(1, 52.005, 21.0))
                    .addCheckpoints(checkpoint(2, 52.005, 21.008))
                    .addRoutePois(RoutePoiMessage.newBuilder().setPoiId(3).setPoiTypeCode(1).setName("Stacja")
                            .setNearestCheckpointId(1).setPosition(coordinates(52.002, 21.0)).build())
                    .build().toByteArray()));
            Location here = new Location("gps");
            here.setLatitude(52.0);
            here.setLongitude(21.0);
            // Gives the location service a fix at the route's first checkpoint, 52.0/21.0, so
            // routing starts from there.
            Robolectric.buildService(LocationService.class).create().get().setLocation(here);
            // the map screen holds the navigation bound while it routes
            RuntimeEnvironment.getApplication().bindService(new Intent(RuntimeEnvironment.getApplication(), NaviService.class),
                    map, Context.BIND_AUTO_CREATE);
            // Asks for a route to the last checkpoint, 52.005/21.008.
            NavigationController.startNavigation(new Coordinates(52.005, 21.008));
            // Waiting for the binder ensures the service exists before its start command is run by
            // hand.
            BiznesTestKit.waitFor(() -> navi[0] != null);
            // Runs the start that startNavigation requested, which is what asks the server for the
            // route.
            navi[0].onStartCommand(BiznesTestKit.started(NaviService.class), 0, 2);
            BiznesTestKit.waitFor(() -> NavigationController.getState() == NavigationState.NAVIGATING);

            RoutePoisActivity list = BiznesTestKit.launch(RoutePoisActivity.class, null);
            // Four rows: a start row, the POI, a row carrying a distance, and an end row.
            BiznesTestKit.waitFor(() -> list.adapter.getCount() == 4);
            assertEquals(RoutePoiItemType.START, list.routeItems.get(0).type);
            assertEquals("Stacja", list.routeItems.get(1).poi.getName());
            // The row after the POI carries the text "900 m".
            assertEquals("900 m", list.routeItems.get(2).distanceText);
            assertEquals(RoutePoiItemType.END, list.routeItems.get(3).type);
            list.finish();
        } finally {
            // Cleanup order: unbind first, then reset the static navigation and sound state, then
            // clear the static location fix and status.
            RuntimeEnvironment.getApplication().unbindService(map);
            // NavigationController state is static; without the reset, NAVIGATING would leak into
            // later tests.
            NavigationController.reset();
            SoundPlayer.release();
            LocationController.gpsLocation = null;
            LocationController.status = GpsStatus.INACTIVE;
            kit.close();
        }
    }

    @Test
    public void leavingAHighwayShowsItsInfoAndTheSurveySendsTheRateWithTheTimes() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        final List<Intent> received = new ArrayList<>();
        BroadcastReceiver notices = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        };
        try {
            final List<SHSetSurveyRequestProto> surveys = new CopyOnWriteArrayList<>();
            // Every request of this frame type is parsed as a survey and kept; the handler returns
            // no frame.
            kit.server.on(0xBB, (LocalServer.Handler) request -> {
                surveys.add(SHSetSurveyRequestProto.parseFrom(request.body));
                return null;
            });
            // Registered before the broadcast, because local broadcasts are not sticky and a late
            // receiver would miss it.
            LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(notices,
                    new IntentFilter("pl.lorletix.yanosik.mobi.android.HIGHWAY_ACTION"));
            // Announces leaving "A2Wlkp" with entry time 1000 and exit time 5000; the survey must
            // send both times back.
            Robolectric.buildService(HighwayDetectionService.class).get().broadcastHighwayOut("A2Wlkp", 1000L, 5000L);
            // Delivers the queued local broadcast to the receiver.
            shadowOf(Looper.getMainLooper()).idle();

            // the map's HighwayReceiver hands the notice's extras on to the info screen
            final HighwayInfoActivity info = BiznesTestKit.launch(HighwayInfoActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), HighwayInfoActivity.class).putExtras(received.get(0)));
            // The header must match A2_WLKP's exit message with its HTML rendered as plain text.
            assertEquals(Html.fromHtml(HighwayType.A2_WLKP.createHighway().getMessageOut()).toString(),
                    ((TextView) info.findViewById(ResourceIds.highway_header)).getText().toString());
            // The survey is sent through the bound network service, so the click waits until the
            // binding has arrived.
            BiznesTestKit.waitFor(() -> info.networkService != null);
            // Pressing survey button 3 must send rate 3 and close the screen.
            info.findViewById(ResourceIds.highway_survey_3).performClick();
            assertTrue(info.isFinishing());
            BiznesTestKit.waitFor(() -> !surveys.isEmpty());
            assertEquals(3, surveys.get(0).getRate());
            assertEquals(1000L, surveys.get(0).getInTime());
            assertEquals(5000L, surveys.get(0).getOutTime());
        } finally {
            LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(notices);
            kit.close();
        }
    }

    @Test
    public void aSignboardsMessagesOpenItsScreenUntilTheDriverLeavesItsPolygon() {
        HWMessage jam = new HWMessage();
        jam.setImageId(1);
        jam.setTitle("Korek");
        jam.setMessage("km 120");
        jam.setTime("15");
        // One message for signboard 4; sending it is expected to start the signboard screen.
        new SignboardDetection().sendHighwaySignboard(4, Collections.singletonList(jam));
        shadowOf(Looper.getMainLooper()).idle();

        // The screen is not launched by the test: the intent the app started is taken and built
        // into an activity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SignboardInfoActivity> screen = Robolectric.buildActivity(SignboardInfoActivity.class, opened).setup();
        assertEquals("Korek", ((TextView) screen.get().findViewById(ResourceIds.signboard_message)).getText().toString());
        assertEquals("15", ((TextView) screen.get().findViewById(ResourceIds.signboard_time_value)).getText().toString());
        // This local broadcast action closes the signboard screen, standing for the driver leaving
        // its polygon.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("signboards_cl"));
        // Local broadcasts are delivered through the main looper, so it must run before checking
        // isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
        screen.destroy();
        SoundPlayer.release();
    }

    private static CoordinatesProto coordinates(double latitude, double longitude) {
        // Narrowed to float as the proto stores it, so the values lose some precision, around 1e-6
        // degrees.
        return CoordinatesProto.newBuilder().setLatitude((float) latitude).setLongitude((float) longitude).build();
    }

    private static CheckpointProto checkpoint(int id, double latitude, double longitude) {
        // Distance and time grow with the id: ids 0, 1 and 2 give 0, 550 and 1100 for distance and
        // 0, 55 and 110 for time.
        return CheckpointProto.newBuilder().setCheckpointId(id).setDistance(id * 550).setTime(id * 55)
                .setCoordinates(coordinates(latitude, longitude)).build();
    }
}
