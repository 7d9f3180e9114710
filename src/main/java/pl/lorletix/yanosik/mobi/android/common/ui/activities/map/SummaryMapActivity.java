/*
 * Route summary screen that shows the planned route on a minimap, with a green pin at the start
 * and a red pin at the end, and offers edit, guides and navigate actions. onCreate binds
 * NaviService and GeocodeService through RouteServiceConnection and GeocodeServiceConnection, and
 * onDestroy releases the minimap, removes this RouteListener and unbinds both services. As a
 * RouteListener, onCheckpointsUpdated stores a changed checkpoint list and posts
 * RouteListUpdateRunnable to the UI thread. This class only clears navigator and geocodeService,
 * yet it reads them in onCheckpointsUpdated and onRouteEditClick, so those calls need the fields
 * set by then.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route.RouteBounds;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteListener;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteState;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.GeocodeResultActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.GuidesListActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MiniMap;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapController;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer.PinLayer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class SummaryMapActivity extends SettingsBaseActivity implements RouteListener {
    /**
     * Created in onCreate and released in onDestroy; drawRoute sets its region, checkpoints and
     * pin layers.
     */
    MiniMap minimap;
    SummaryMapControl controller;

    /**
     * Read in onCheckpointsUpdated; in onDestroy this activity is removed from its listeners only
     * when it is non-null.
     */
    RouteService navigator;
    NaviService naviService;
    GeocodeService geocodeService;

    /**
     * Alias of this, used to post the route update to the UI thread.
     */
    Activity activity = this;
    /**
     * Last non-empty list taken from a route update; it starts empty, and onGuidesClick does
     * nothing while it is empty.
     */
    List<Checkpoint> checkpoints = new ArrayList<>();

    /**
     * Makes drawRoute draw once per list; onCheckpointsUpdated clears it before posting a redraw.
     */
    boolean routeDrawn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_summary_map);
        setTitle(StringRes.track_summary);

        controller = new SummaryMapControl(this);
        minimap = new MinimapController(this);

        Intent intent = new Intent(MainApplication.getContext(), NaviService.class);
        // Both services are bound with the application context, so onDestroy unbinds through that
        // same context; BIND_AUTO_CREATE creates the service if it is not running.
        MainApplication.getContext().bindService(intent, naviConnection, Context.BIND_AUTO_CREATE);

        Intent geocodeIntent = new Intent(MainApplication.getContext(), GeocodeService.class);
        MainApplication.getContext().bindService(geocodeIntent, geocodeConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        minimap.release();

        if (navigator != null) {
            navigator.removeListener(this);
        }

        // unbindService throws IllegalArgumentException for a connection that is not bound; it is
        // logged so the rest of the cleanup still runs.
        try {
            MainApplication.getContext().unbindService(naviConnection);
        } catch (IllegalArgumentException e) {
            DebugLog.error(e);
        }
        naviService = null;

        try {
            MainApplication.getContext().unbindService(geocodeConnection);
        } catch (IllegalArgumentException e) {
            DebugLog.error(e);
        }
        geocodeService = null;
    }

    @Override
    protected void onResumeHook() {
        super.onResumeHook();
        DebugLog.debug("SummaryMapActivity - resume");
        controller.start();
    }

    @Override
    protected void onPauseHook() {
        super.onPauseHook();
        DebugLog.debug("SummaryMapActivity - pause");
        controller.stop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.onReady();
    }

    @Override
    protected void onStop() {
        super.onStop();
        controller.hideSysInfoBar();
    }

    public void onMenuClick(View view) {
        controller.toggleMenu();
    }

    /**
     * Draws the route only while routeDrawn is false. It fits the view to the bounding box of all
     * checkpoints, hands the list to the minimap and pins the first and last points. The list must
     * be non-empty, since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public void drawRoute(List<Checkpoint> checkpoints) {
        if (!routeDrawn) {
            // The flag is set before drawing, so a repeated call for the same list does nothing
            // even if drawing below throws.
            routeDrawn = true;
            final Checkpoint firstPoint = checkpoints.get(0);
            final Checkpoint lastPoint = checkpoints.get(checkpoints.size() - 1);

            // The box covers every checkpoint, not just the two ends, so a route that bends
            // outward stays in view.
            RouteBounds bounds = computeBounds(checkpoints);
            minimap.setVisibleRegion(bounds.getStart(), bounds.getEnd());
            minimap.setCheckpoints(checkpoints);

            PinLayer start = new PinLayer();
            start.setCoordinates(firstPoint.getCoordinates());
            start.setPinResource(DrawableRes.map_pin_green);

            PinLayer stop = new PinLayer();
            stop.setCoordinates(lastPoint.getCoordinates());
            stop.setPinResource(DrawableRes.map_pin_red);

            minimap.addLayer(start);
            minimap.addLayer(stop);
        }
    }

    /**
     * Returns the bounding box of all checkpoint coordinates, with start as (min latitude, min
     * longitude) and end as (max latitude, max longitude). For points (52.1, 21.0) and (50.0,
     * 19.9) the start is (50.0, 19.9) and the end is (52.1, 21.0). An empty list gives (0, 0) for
     * both corners.
     */
    public static RouteBounds computeBounds(List<Checkpoint> checkpoints) {
        double maxlat = 0.0;
        double minlat = 0.0;
        double maxlon = 0.0;
        double minlon = 0.0;

        // Seeding with the first point keeps the zero defaults out of the result; with all
        // latitudes above 50, a 0.0 seed would stay as the minimum.
        if (checkpoints.size() > 0) {
            minlat = checkpoints.get(0).getCoordinates().getLatitude();
            maxlat = checkpoints.get(0).getCoordinates().getLatitude();
            minlon = checkpoints.get(0).getCoordinates().getLongitude();
            maxlon = checkpoints.get(0).getCoordinates().getLongitude();
        }

        // The loop visits the first point again, which changes nothing because it equals the seed.
        for (Checkpoint checkpoint : checkpoints) {
            Coordinates point = checkpoint.getCoordinates();
            double lat = point.getLatitude();
            double lon = point.getLongitude();
            if (minlat > lat)
                minlat = lat;
            if (minlon > lon)
                minlon = lon;
            if (maxlat < lat)
                maxlat = lat;
            if (maxlon < lon)
                maxlon = lon;
        }
        RouteBounds bounds = new RouteBounds();
        bounds.setStart(new Coordinates(minlat, minlon));
        bounds.setEnd(new Coordinates(maxlat, maxlon));
        return bounds;
    }

    /**
     * Reopens the first history entry in GeocodeResultActivity, without the keyboard, for a result
     * under code 461778; get(0) throws on an empty history.
     */
    public void onRouteEditClick(View view) {
        GeocodeDescription description = geocodeService.getHistoryStore().getItems().get(0);
        // An entry without coordinates makes the click do nothing.
        if (description != null && description.getCoordinates() != null) {
            Intent intent = new Intent(this, GeocodeResultActivity.class);
            intent.putExtra("gcod_e", description);
            intent.putExtra("show_keyboard", false);
            this.startActivityForResult(intent, 461778);
            ActivityHelper.transitionForward(this);
        }
    }

    public void onGuidesClick(View view) {
        // Guides open only after a route update has filled checkpoints.
        if (checkpoints.size() != 0) {
            startActivity(new Intent(this, GuidesListActivity.class));
            ActivityHelper.transitionForward(this);
        }
    }

    public void onNavigateClick(View view) {
        // Ends this screen with result code -7 for the caller to handle.
        this.setResult(-7);
        this.finish();
    }

    @Override
    public void onNavigationStateChanged(NavigationState state) {

    }

    @Override
    public void onStateChanged(RouteState state) {

    }

    @Override
    public void onCheckpointsUpdated(List<Checkpoint> checkpoints) {
        DebugLog.warning("SummaryMapActivity - onCheckpointsListChanged: " + (checkpoints == null ? "null" : String.valueOf(checkpoints.size())) + " checkpoints");
        // Redraws only when the new list is non-empty and the navigator's checkpoint count differs
        // from the stored list's count; with 5 stored and 6 in the navigator it redraws, but a
        // list with the same count and moved points does not.
        if (checkpoints != null && checkpoints.size() != 0 && navigator.getCheckpoints().size() != this.checkpoints.size()) {
            // Cleared before the list is replaced, so the next drawRoute call draws the new
            // checkpoints.
            routeDrawn = false;
            this.checkpoints = checkpoints;
            activity.runOnUiThread(new RouteListUpdateRunnable(this, checkpoints));
        }
    }

    @Override
    public void onProgress(int percent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the route-edit request is handled: result -3 from it ends this summary with
        // RESULT_OK.
        if (requestCode == 461778) {
            if (resultCode == -3) {
                setResult(Activity.RESULT_OK);
                this.finish();
            }
        }
    }

    /**
     * Field initialisers run before onCreate, so both connections already exist when the services
     * are bound.
     */
    private ServiceConnection naviConnection = new RouteServiceConnection(this);
    private ServiceConnection geocodeConnection = new GeocodeServiceConnection(this);
}
