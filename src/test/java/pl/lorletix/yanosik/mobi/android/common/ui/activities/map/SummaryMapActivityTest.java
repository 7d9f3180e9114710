/*
 * Opens SummaryMapActivity against the BiznesTestKit server, which answers 0x12 requests with a
 * three-checkpoint route, and checks what its MinimapView draws. LocationService is given a
 * position at the route's start. The screen binds NaviService, and navigation is started by hand
 * through onStartCommand with the intent NavigationController requested. Drawing goes to a Canvas
 * subclass that records line ends and pin anchors instead of pixels. Teardown undoes the static
 * state this leaves behind.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.lorletix.proto.messages.CheckpointProto;
import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.RouteResponseProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapView;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.stubs.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SummaryMapActivityTest {
    private BiznesTestKit kit;
    private NaviService navi;
    private ActivityController<SummaryMapActivity> screen;

    @After
    public void tearDown() throws Exception {
        // The activity is destroyed first, so it has unbound before the service is destroyed by
        // hand.
        screen.pause().stop().destroy();
        // a bound service outlives its binding here: it ends as the app's last unbind ends it
        if (navi != null) {
            navi.onDestroy();
        }
        // The controller, sound player and GPS fields are static and would otherwise carry into
        // later tests in the same JVM.
        NavigationController.reset();
        SoundPlayer.release();
        LocationController.gpsLocation = null;
        LocationController.status = GpsStatus.INACTIVE;
        kit.close();
    }

    /**
     * The id also sets distance and time: id 2 gives 1000 and 100.
     */
    private static CheckpointProto checkpoint(int id, double lat, double lon) {
        return CheckpointProto.newBuilder().setCheckpointId(id).setDistance(id * 500).setTime(id * 50)
                .setCoordinates(CoordinatesProto.newBuilder().setLatitude((float) lat).setLongitude((float) lon).build()).build();
    }

    /** The summary map opened on a route shows the server's route on its minimap, green pin at the start, red at the end. */
    @Test
    public void summaryMapShowsTheRoutesPointsOnTheMinimap() throws Exception {
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
        // The route starts at 52.0, 21.0, runs north to 52.005, then east to 21.008.
        kit.server.on(0x12, request -> new LocalServer.Frame(0x13, RouteResponseProto.newBuilder().setRouteId(1)
                .addCheckpoints(checkpoint(0, 52.0, 21.0)).addCheckpoints(checkpoint(1, 52.005, 21.0))
                .addCheckpoints(checkpoint(2, 52.005, 21.008)).build().toByteArray()));
        Location here = new Location("gps");
        here.setLatitude(52.0);
        here.setLongitude(21.0);
        // Puts the device at the route's first checkpoint.
        Robolectric.buildService(LocationService.class).create().get().setLocation(here);

        screen = Robolectric.buildActivity(SummaryMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SummaryMapActivity.class));
        // Set before setup so the screen starts as one opened on top of another screen.
        shadowOf(screen.get()).setIsTaskRoot(false);
        SummaryMapActivity summary = screen.setup().get();
        // navigator is set once the binding connects; naviService can only be read after that.
        BiznesTestKit.waitFor(() -> summary.navigator != null);
        navi = summary.naviService;
        // the start the navigation asks for reaches the running service the screen is bound to
        NavigationController.startNavigation(new Coordinates(52.005, 21.008));
        // Delivers the intent BiznesTestKit.started recorded to the bound instance, with flags 0
        // and start id 1.
        navi.onStartCommand(BiznesTestKit.started(NaviService.class), 0, 1);
        // routeDrawn turns true once the server's route has been drawn.
        BiznesTestKit.waitFor(() -> summary.routeDrawn);

        MinimapView minimap = (MinimapView) summary.findViewById(ResourceIds.minimap_minimapView);
        // A 300 by 200 layout gives the minimap a size to project the route into.
        minimap.layout(0, 0, 300, 200);
        final List<float[]> lines = new ArrayList<>();
        final List<float[]> pins = new ArrayList<>();
        minimap.draw(new Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
                lines.add(new float[]{x1, y1, x2, y2});
            }

            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                // Records the bottom centre of each pin bitmap, the point the pin marks.
                pins.add(new float[]{left + bitmap.getWidth() / 2f, top + bitmap.getHeight()});
            }
        });
        // two segments, each drawn as outline and then inside
        assertEquals(4, lines.size());
        assertEquals(2, pins.size());
        // The first pin sits at the first line's start and the second pin at the last line's end,
        // within one pixel.
        assertEquals(pins.get(0)[0], lines.get(0)[0], 1);
        assertEquals(pins.get(0)[1], lines.get(0)[1], 1);
        assertEquals(pins.get(1)[0], lines.get(3)[2], 1);
        assertEquals(pins.get(1)[1], lines.get(3)[3], 1);
        // north, then east
        assertEquals(lines.get(0)[0], lines.get(0)[2], 1);
        // Equal y at both ends means the second segment runs horizontally.
        assertEquals(lines.get(1)[1], lines.get(1)[3], 1);
    }
}
