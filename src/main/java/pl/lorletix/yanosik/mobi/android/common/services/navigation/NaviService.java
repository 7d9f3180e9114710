/*
 * Hosts the navigation engine as an Android service. onCreate builds the modules around one shared
 * NaviInfoManager, registers this service as their listener and binds to the location service. GPS
 * fixes then arrive through NaviLocationListener in updateLocation, which hands them to the route
 * service, navigation manager, guide service and POI binder. The modules report back through the
 * listener methods here, each of which passes the event on to other modules. Commands arrive as
 * start intents from NavigationController, and the static running flag is true while the service
 * exists.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.GuidanceListener;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.LaneGuidance;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.NavigationManager;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.RoadInfo;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.CheckpointListener;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.GuideService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestCheckpoint;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestListener;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.poiroute.PoiServiceBinder;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route.CheckpointRouter;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteListener;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteState;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FuelStationBrand;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiCategory;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class NaviService extends Service implements GuidanceListener, CheckpointListener,
        pl.lorletix.yanosik.mobi.android.common.services.navigation.route.RouteListener, NearestListener, RouteListener {

    // =============================================================================================
    // Static
    // =============================================================================================

    public static boolean running;

    // =============================================================================================
    // Attributes
    // =============================================================================================

    private NavigationState state;
    /**
     * Gates sound playback in onProgress; onCreate overwrites it with the saved preference.
     */
    private boolean voiceEnabled = true;

    private CheckpointRouter checkpointRouter;
    private RouteService navigator;
    private NavigationManager routeChecker;
    /**
     * This class adds no listener to it; callers reach it through getCheckpointNotifier.
     */
    private CheckpointNotifier checkpointNotifier;
    private PoiServiceBinder voiceGuidance;
    private GuideService speedMonitor;

    /**
     * The modules built in onCreate all receive this same instance.
     */
    private NaviInfoManager navigationModel;

    private ServiceConnection locationConnection = new LocationServiceConnection(this);
    /**
     * Set by LocationServiceConnection once bound and cleared in onDestroy; null until the binding
     * completes.
     */
    LocationService locationService;

    LocationCallback locationListener = new NaviLocationListener(this);

    // =============================================================================================
    // Binder
    // =============================================================================================

    private final IBinder binder = new NaviBinder(this);

    // =============================================================================================
    // Service lifecycle
    // =============================================================================================

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.warning("NaviService - onCreate");
        running = true;

        state = NavigationState.INACTIVE;

        navigationModel = new NaviInfoManager();

        navigator = new RouteService(this, navigationModel);
        navigator.addListener(this);

        routeChecker = new NavigationManager(navigationModel);
        routeChecker.getRouteTracker().addListener(this);
        routeChecker.addListener(this);

        checkpointRouter = new CheckpointRouter(navigationModel);
        checkpointRouter.addListener(this);
        checkpointNotifier = new CheckpointNotifier(navigationModel);

        speedMonitor = new GuideService(navigationModel);
        speedMonitor.addListener(this);

        voiceGuidance = new PoiServiceBinder(this);

        // Passing the saved flag through setVoiceEnabled stores it in voiceEnabled and writes the
        // same value back to preferences.
        setVoiceEnabled(AppPreferences.getBoolean(PreferenceKey.NAVI_VOICE_MESSAGE));
        // The location binding is requested last, after every module exists, so the first fix that
        // reaches updateLocation finds them in place.
        Intent intent = new Intent(MainApplication.getContext(), LocationService.class);
        bindService(intent, locationConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.warning("NaviService - onStartCommand");
        if (intent != null && intent.getExtras() != null) {

            // Action codes sent by NavigationController: 1 routes to coordinates, 2 recalculates
            // the route and 4 routes by POI category and brand. A missing key reads as 0 from the
            // Bundle, so no action runs.
            int action = intent.getExtras().getInt("nav_ac");
            if (action == 1) {

                Coordinates coords = Coordinates.parseFrom(intent);
                // parseFrom may yield null, and the intent is then ignored.
                if (coords != null) {
                    navigator.newRoute(coords, true, false);
                }
            } else if (action == 2) {
                navigator.recalculate();
            } else if (action == 4) {

                // The extras carry enum ordinals written by
                // NavigationController.startPoiNavigation, so both enums must keep the same order
                // on both sides. A missing extra defaults to ordinal 0, and an ordinal outside the
                // enum throws ArrayIndexOutOfBoundsException.
                PoiCategory category = PoiCategory.values()[intent.getIntExtra("nearest_poi_type", 0)];
                FuelStationBrand label = FuelStationBrand.values()[intent.getIntExtra("poi_label_pattern_type", 0)];
                navigator.newRoutePoi(category, label, false);
            }
        }
        // START_NOT_STICKY: after being killed, the service is not recreated, so an unfinished
        // command is not delivered again.
        return START_NOT_STICKY;
    }

    // =============================================================================================
    // Dispose
    // =============================================================================================

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.warning("NaviService - onDestroy");
        running = false;

        // locationService is non-null only after the binding completed, so a service destroyed
        // before that skips unbinding; an IllegalArgumentException from unbindService is logged
        // and not propagated.
        if (locationService != null) {
            locationService.removeListener(locationListener);
            try {
                unbindService(locationConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            locationService = null;
        }

        navigator.reset();
        // dispose calls stop, which clears the checkpoint list and sends listeners the empty list.
        checkpointNotifier.dispose();
        routeChecker.release();
        checkpointRouter.reset();
        speedMonitor.clearListeners();
        voiceGuidance.stop();

    }

    /**
     * Starts the route service, notifier, navigation manager, checkpoint router and guide service
     * in this order, then feeds them the last GPS fix without waiting for the next update.
     * onNavigationStateChanged calls it on entering NAVIGATING.
     */
    private void restartModules() {
        navigator.start();
        checkpointNotifier.start();
        routeChecker.start();
        checkpointRouter.start();
        speedMonitor.start();

        updateLocation(LocationController.gpsLocation);
    }

    /**
     * Hands one fix to the route service, navigation manager, guide service and POI binder in that
     * order; a null fix, such as a missing last GPS fix, is dropped.
     */
    void updateLocation(Location loc) {
        if (loc != null) {

            // Location updates are ignored while a new route is being calculated
            if (navigator == null || navigator.getState() != RouteState.NEW_ROUTE) {
                if (navigator != null) {
                    navigator.onLocationChanged(loc);
                }
                if (routeChecker != null) {
                    routeChecker.updateLocation(loc);
                }
                if (speedMonitor != null) {
                    speedMonitor.onLocationChanged(loc);
                }
                if (voiceGuidance != null) {
                    voiceGuidance.updateLocation(loc);
                }
            }
        }
    }

    @Override
    public void onCheckpointsUpdated(List<Checkpoint> checkpoints) {
        // New checkpoints go to the navigation manager, checkpoint router, guide service and POI
        // binder, then the last GPS fix is replayed so all of them check the new list against the
        // current position at once.
        routeChecker.setCheckpoints(checkpoints);
        checkpointRouter.setCheckpoints(checkpoints);
        speedMonitor.setCheckpoints(checkpoints);
        voiceGuidance.setCheckpoints(checkpoints);

        updateLocation(LocationController.gpsLocation);
    }

    /**
     * Details are requested for newly visited checkpoints. checkpointNotifier forwards the list only
     * while started.
     */
    @Override
    public void onCheckpointsChanged(List<Checkpoint> newVisitedCheckpoints) {
        navigator.requestDetails(newVisitedCheckpoints);
        checkpointNotifier.setCheckpoints(newVisitedCheckpoints);
    }

    @Override
    public void onNearestChanged(NearestCheckpoint nearest) {
        // The nearest checkpoint goes to the route service, guide service and POI binder.
        navigator.setNearCheckpoint(nearest);
        speedMonitor.updateNavigation(nearest);
        voiceGuidance.setNavigationProgress(nearest);

    }

    @Override
    public void onCheckpoint(Checkpoint cp) {
        routeChecker.updateCheckpoint(cp);
    }

    @Override
    public void onStateChanged(RoadInfo status) {
        // Route status goes to the route service, guide service and POI binder; the guide service
        // is refreshed last, once it holds the new status.
        navigator.setRouteCondition(status);
        speedMonitor.setNavigationState(status);
        voiceGuidance.updateRouteStatus(status);

        speedMonitor.refresh();
    }

    @Override
    public void onTimeout() {
        // A timeout triggers the same route recalculation as action 2 in onStartCommand.
        navigator.recalculate();
    }

    @Override
    public void onNavigationStateChanged(NavigationState state) {
        // Only NAVIGATING restarts the modules. Every state is passed to the POI binder and then
        // broadcast through NavigationController.setState, which also updates that class's static
        // current state.
        this.state = state;

        if (state == NavigationState.NAVIGATING) {
            restartModules();
        }
        voiceGuidance.setNavigationState(state);
        NavigationController.setState(state);
    }

    @Override
    public void onStateChanged(RouteState state) {
        // Any route state change publishes the checkpoint list again; the notifier skips this
        // while it is not started.
        checkpointNotifier.refresh();
    }

    // =============================================================================================
    // Callbacks
    // =============================================================================================

    @Override
    public void onProgress(int pos) {
        if (voiceEnabled) {
            // pos is played as a one-entry sound array; nothing plays while voice is disabled.
            SoundPlayer.play(new int[]{pos});
        }
    }

    // =============================================================================================
    // Getter, Setter
    // =============================================================================================

    public NavigationState getState() {
        return state;
    }

    public void setVoiceEnabled(boolean enable) {
        this.voiceEnabled = enable;
        // Saved at once, so the choice survives restarts; onCreate reads it back.
        AppPreferences.putBoolean(PreferenceKey.NAVI_VOICE_MESSAGE, enable);
    }

    public RouteService getNavigator() {
        return navigator;
    }

    public CheckpointNotifier getCheckpointNotifier() {
        return checkpointNotifier;
    }

    public CheckpointRouter getCheckpointRouter() {
        return checkpointRouter;
    }

    // =============================================================================================
    // Overrides
    // =============================================================================================

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void addRouteListener(LaneGuidance laneGuidance) {
        // The lane guidance is handed to the navigation manager as its lane assist listener.
        routeChecker.setLaneAssistListener(laneGuidance);
    }

}
