/*
 * Android bound service that builds the map's projection, zoom levels, block layers, controller
 * and helpers once in onCreate, then drives them from location, GPS-status and touch input. start
 * switches it active and picks follow or free mode; nearly every public action returns early until
 * then, and release switches it off again. Redraws funnel through refreshMap, which throttles tile
 * rebuilds, requests blocks, updates the route and schedules the next refresh. Block updates come
 * back from MapEventDispatcher as MapListener callbacks and go on to MapController. Other
 * components subscribe as MapEventListener for following, rotation and touch events.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapDataManager;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.segments.FollowSegments;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.BlockLayer;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.CachedBlock;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.overlay.MapOverlayProvider;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockTile;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.BlockManager;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.TouchService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route.RouteBounds;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.MapMode;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.surface.MapSurface;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceStore;

public class MapService extends Service implements MapListener, MapServiceOwner {

    private final IBinder binder = new MapServiceBinder(this);

    /**
     * Used both to bind LocationService in onCreate and to unbind it in release.
     */
    private ServiceConnection serviceConnection = new MapServiceConnection(this);

    private MapProjection projection;

    private ZoomLevels zoomLevels;

    private BlockLayer blockLayer;

    private BlockManager blockManager;

    private MapEventDispatcher eventDispatcher;

    private BlockRequestManager blockRequestManager;

    private MapThemeManager themeManager;

    private ViewStateTracker viewStateTracker;

    /**
     * Last centre returned by TouchService for a touch. It is null until the first touch and is
     * separate from the projection's view centre that getCoordinates returns.
     */
    private Coordinates center;

    private TouchService touchService;

    private MapController mapController;

    private MapOverlayProvider overlayProvider;

    private NaviPathService naviPathService;

    private FollowSegments followSegments;

    private RefreshScheduler refreshScheduler;

    /**
     * MapEventListener subscribers; addListener keeps each one at most once.
     */
    private List<MapEventListener> listeners;

    /**
     * False until start and again after release. Almost every public action checks it, so nothing
     * runs against an unstarted or released map.
     */
    private boolean isActive;

    /**
     * Package-private, like locationCallback below, so classes in this package can set or read
     * them. release removes the callback and clears this field.
     */
    LocationService locationService;

    /**
     * Newest known fix. It is kept even while inactive, so refreshOverlays and setBearing work
     * from the latest one.
     */
    private Location lastLocation;

    /**
     * Wall-clock time of the last pass through refreshMap's throttle; 0 means none yet, which lets
     * the first pass through.
     */
    private long lastUpdateTime;

    private MapDataManager mapDataManager;

    LocationCallback locationCallback = new MapServiceGpsListener(this);

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.debug("MapService - onCreate");

        listeners = new ArrayList<MapEventListener>();

        // Construction order matters: projection and zoomLevels come first because most helpers
        // take them, and mapDataManager precedes the dispatcher and request manager built on it.
        mapDataManager = new MapDataManager(this);

        zoomLevels = AppConfig.getZoomLevels();

        projection = new MapProjection(zoomLevels);

        viewStateTracker = new ViewStateTracker(zoomLevels);
        mapController = new MapController(projection);

        blockLayer = new BlockLayer(projection);

        naviPathService = new NaviPathService(this, blockLayer);
        naviPathService.setListener(blockLayer);

        themeManager = new MapThemeManager(zoomLevels, blockLayer);

        blockManager = new BlockManager(projection);

        touchService = new TouchService(projection, blockManager);

        eventDispatcher = new MapEventDispatcher(mapDataManager, projection, blockLayer, blockManager);

        overlayProvider = new MapOverlayProvider(projection);

        // The tracker gets the overlay provider here, before start registers the dispatcher for
        // block events.
        eventDispatcher.setProvider(overlayProvider);

        refreshScheduler = new RefreshScheduler(this);

        blockRequestManager = new BlockRequestManager(mapDataManager, zoomLevels, blockLayer);

        // followSegments is created here when the speed-limit preference is on, or on the first
        // location after it is turned on; other uses skip it while it is null.
        if (AppPreferences.getBoolean(PreferenceKey.MAP_SPEED_LIMIT)) {
            followSegments = new FollowSegments(projection, zoomLevels);
        }

        // Needs mapController, so this call must stay after it is constructed.
        setAutoZoom(AppPreferences.getBoolean(PreferenceKey.MAP_AUTO_ZOOM));

        // Binding completes asynchronously after onCreate returns; BIND_AUTO_CREATE starts
        // LocationService if it is not running.
        bindService(new Intent(MainApplication.getContext(), LocationService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Activates the map for a session: it subscribes the dispatcher, resets block requests, then
     * applies the current GPS status and fix. isActive is set before those calls because
     * onGpsStatusChanged, handleLocation and resetLocation do nothing while inactive. With
     * followLocation the map follows and rotates with the bearing; otherwise it stays put and
     * redraws. start expects release, or a fresh service, before it is called again, since the
     * dispatcher keeps duplicate listeners.
     */
    public void start(Location location, boolean followLocation) {
        lastLocation = location;

        eventDispatcher.register();
        // unregister() drops the listeners, so each start hands this service on again.
        eventDispatcher.addListener(this);

        blockRequestManager.reset();

        isActive = true;

        projection.updateLocation(lastLocation);
        projection.setPerspective(isPerspective());

        mapController.setBearingMode(false);

        onGpsStatusChanged(LocationController.status);

        // Replaces the passed location when LocationController already has a GPS fix; a null fix
        // leaves it in place.
        handleLocation(LocationController.gpsLocation);

        if (followLocation) {
            mapController.setRotateWithBearing(true);
            mapController.setFollowing(true);

            resetLocation();
        } else {
            mapController.setRotateWithBearing(false);
            mapController.setFollowing(false);

            requestRedraw();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("MapService - onDestroy");

        release();
    }

    public void setMapView(MapSurface support) {
        mapController.setMapView(support);
        blockLayer.setMapView(support);
        themeManager.setMapView(support);
    }

    /**
     * Main redraw path. It keys the projection's zoom level by the view centre's pointKey, builds
     * the tile overlays and prepares the block layer. The tiles are rebuilt only when updateTiles
     * cannot update in place or the view state changed. A rebuild sets the tiles, clears pending
     * updates, requests blocks, updates the route and schedules another refresh.
     */
    public void refreshMap() {
        if (!isActive) {
            return;
        }

        Coordinates center = projection.getViewCenter();

        int key = TileMath.pointKey(center.getCoordinatesClean());
        projection.setZoomLevel(key);

        List<BlockTile> overlays = projection.buildOverlays();
        float zoom = zoomLevels.getCurrentZoom().getZoomValue();

        blockLayer.prepare();

        boolean hasChanged = viewStateTracker.isStateChanged(center);
        // Rebuild the tiles when the view state changed or at least 6 ms passed since the last rebuild
        if (lastUpdateTime == 0 || (System.currentTimeMillis() - lastUpdateTime) >= 6 || hasChanged) {
            lastUpdateTime = System.currentTimeMillis();

            // Evaluation order matters: updateTiles runs on every pass through the throttle, even
            // when hasChanged already forces the rebuild.
            if (!blockLayer.updateTiles(overlays, zoom) || hasChanged) {

                blockLayer.setTiles(overlays);

                eventDispatcher.clearPending();

                blockRequestManager.requestBlocks(overlays);

                updateRoute();

                refreshScheduler.schedule();
            }
        }
    }

    /**
     * Resets the view-state tracker before refreshing, so the next comparison starts from a
     * cleared state. RefreshTask reaches the map through this method.
     */
    @Override
    public void requestRedraw() {
        viewStateTracker.reset();

        refreshMap();
    }

    /**
     * Jumps the view to the given location and leaves follow mode: rotation returns to 0, the map
     * redraws, and listeners get onFollowingStopped. A null location or an inactive service is
     * ignored.
     */
    public void onLocationUpdate(Location location) {
        if (!isActive) {
            return;
        }

        if (location == null) {
            return;
        }

        mapController.setRotateWithBearing(false);
        mapController.setFollowing(false);

        mapController.centerOnLocation(location);
        mapController.setRotation(0);

        requestRedraw();

        for (MapEventListener listener : listeners) {
            listener.onFollowingStopped();
        }
    }

    /**
     * Entry point for each GPS fix. The fix is stored before the active check. While active, the
     * controller is updated, the map refreshes only in follow mode, and segment tracking gets the
     * fix when the speed-limit preference is on.
     */
    void handleLocation(Location location) {
        if (location == null) {
            return;
        }

        lastLocation = location;
        if (!isActive) {
            return;
        }

        mapController.updateFromLocation(location);

        if (mapController.isFollowing()) {
            refreshMap();
        }

        if (AppPreferences.getBoolean(PreferenceKey.MAP_SPEED_LIMIT)) {
            if (followSegments == null) {
                followSegments = new FollowSegments(projection, zoomLevels);
            }
            followSegments.updateLocation(location);
        }

        mapController.refreshView();
    }

    /**
     * Shows the location indicator only while the status is ACTIVE. When GPS turns ACTIVE with the
     * zoom locked by setLocationFollowing, following starts. The lock is cleared first because
     * resetLocation calls back here and would otherwise enter this branch again.
     */
    void onGpsStatusChanged(GpsStatus status) {
        if (!isActive) {
            return;
        }

        if (status == GpsStatus.ACTIVE && mapController.isZoomLocked()) {
            mapController.setZoomLocked(false);

            setLocationFollowing(true);
        }

        mapController.setLocationIndicator(status == GpsStatus.ACTIVE);
        mapController.refreshView();
    }

    /**
     * Reapplies the current GPS status and the best known location, then leaves bearing mode.
     */
    private void resetLocation() {
        if (!isActive) {
            return;
        }

        onGpsStatusChanged(LocationController.status);

        handleLocation(LocationController.getBestLocation());

        mapController.setBearingMode(false);
    }

    /**
     * Starts following when GPS is ACTIVE or the caller passes true, and listeners then get
     * onFollowingStarted. With false and no active GPS it only locks the zoom, so following begins
     * later from onGpsStatusChanged once GPS turns ACTIVE.
     */
    public void setLocationFollowing(boolean hasStateChanged) {
        if (!isActive) {
            return;
        }

        if ((LocationController.status == GpsStatus.ACTIVE || hasStateChanged)) {
            mapController.setRotateWithBearing(true);
            mapController.setFollowing(true);

            resetLocation();

            for (MapEventListener listener : listeners) {
                listener.onFollowingStarted();
            }
        } else if (!hasStateChanged) {
            mapController.setZoomLocked(true);
        }
    }

    public Coordinates getCoordinates() {
        return projection.getViewCenter();
    }

    public void setMode(MapMode mode) {
        if (!isActive) {
            return;
        }

        themeManager.setMode(mode);

        requestRedraw();
    }

    public MapMode getMapStyle() {
        return themeManager.getMode();
    }

    /**
     * Steps one level in; at the deepest level zoomLevels refuses and nothing changes. On success,
     * cached tiles are dropped, the rotation animates to the new level's bearing, segment keys are
     * reset, and refreshOverlays redraws and saves the index.
     */
    public void zoomIn() {
        if (!isActive) {
            return;
        }

        if (zoomLevels.zoomIn()) {
            blockLayer.clearTiles();
            blockLayer.reset();

            mapController.startRotateAnimation(getBearing());

            if (AppPreferences.getBoolean(PreferenceKey.MAP_SPEED_LIMIT) && followSegments != null) {
                followSegments.resetKeys();
            }

            refreshOverlays();
        }
    }

    /**
     * Mirror of zoomIn toward index 0, using the zoom animation instead of the rotate one.
     */
    public void zoomOut() {
        if (!isActive) {
            return;
        }

        if (zoomLevels.zoomOut()) {
            blockLayer.clearTiles();
            blockLayer.reset();

            mapController.startZoomAnimation(getBearing());

            if (AppPreferences.getBoolean(PreferenceKey.MAP_SPEED_LIMIT) && followSegments != null) {
                followSegments.resetKeys();
            }

            refreshOverlays();
        }
    }

    /**
     * Jumps straight to the level of the given type; nothing happens when that level is already
     * current or absent. Unlike the step methods, it leaves the segment keys alone.
     */
    public void setZoomType(ZoomType type) {
        if (!isActive) {
            return;
        }

        if (zoomLevels.setZoomType(type)) {
            blockLayer.clearTiles();
            blockLayer.reset();

            mapController.startRotateAnimation(getBearing());

            refreshOverlays();
        }
    }

    /**
     * Shared tail of every zoom change: overlays are updated and the controller is repositioned
     * before refreshMap, then the new index is persisted.
     */
    private void refreshOverlays() {
        blockLayer.updateOverlays();

        mapController.updatePosition(lastLocation);

        refreshMap();

        saveZoom();
    }

    /**
     * Returns the rotation angle configured for the current zoom level, or 0 in flat,
     * non-perspective view.
     */
    private float getBearing() {
        float bearing = zoomLevels.getCurrentZoom().getZoomLayer().getSettings().getRotationAngle();

        if (!isPerspective()) {
            bearing = 0f;
        }

        return bearing;
    }

    /**
     * Persists the zoom index under GL_MAP_ZOOM with commit, which writes synchronously on the
     * calling thread.
     */
    private void saveZoom() {
        PreferenceStore preferences = PreferenceStore.getInstance(this);

        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        editor.putInt("GL_MAP_ZOOM", zoomLevels.getZoomIndex());
        editor.commit();
    }

    /**
     * With true and a known fix, the map turns against the fix's bearing; for example, a heading
     * of 90 degrees gives a rotation of -90. Otherwise the rotation returns to 0.
     * Rotate-with-bearing follows the same flag.
     */
    public void setBearing(boolean hasChanged) {
        if (!isActive) {
            return;
        }

        float rotation = 0f;

        if (hasChanged && lastLocation != null) {
            rotation = -lastLocation.getBearing();
        }

        mapController.setRotateWithBearing(hasChanged);
        mapController.setRotation(rotation);

        refreshMap();
    }

    public float getRotation() {
        return mapController.getRotation();
    }

    /**
     * Applies the flag to the projection, switches the controller into bearing mode, saves the
     * flag under GL_MAP_PERSPECTIVE and redraws.
     */
    public void setPerspective(boolean isPerspective) {
        if (!isActive) {
            return;
        }

        projection.setPerspective(isPerspective);

        mapController.setBearingMode(true);

        PreferenceStore preferences = PreferenceStore.getInstance(this);

        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        editor.putBoolean("GL_MAP_PERSPECTIVE", isPerspective);
        editor.commit();

        requestRedraw();
    }

    /**
     * Read from preferences on every call; it defaults to true when nothing has been saved.
     */
    public boolean isPerspective() {
        PreferenceStore preferences = PreferenceStore.getInstance(this);

        return preferences.getPreferences().getBoolean("GL_MAP_PERSPECTIVE", true);
    }

    public void setAutoZoom(boolean isAutoZoom) {
        mapController.setSpeedZoomEnabled(isAutoZoom);
    }

    /**
     * A drag ends following, rotate-with-bearing and any zoom lock. The compass flag marks a drag
     * in progress: only the first scroll after resetTouch stops animation and sends
     * onFollowingStopped, and later scrolls in the same gesture skip that.
     */
    public void onScroll(float dx, float dy) {
        if (!isActive) {
            return;
        }

        mapController.setZoomLocked(false);
        mapController.setFollowing(false);
        mapController.setRotateWithBearing(false);
        mapController.onScroll(dx, dy);

        if (!mapController.isCompassEnabled()) {
            stopAnimation();

            for (MapEventListener listener : listeners) {
                listener.onFollowingStopped();
            }
        }

        mapController.setCompassEnabled(true);
    }

    /**
     * Manual rotation turns off rotate-with-bearing, applies the angle as a delta and notifies
     * onRotated.
     */
    public void onRotate(float angle) {
        if (!isActive) {
            return;
        }

        mapController.setRotateWithBearing(false);
        mapController.rotateBy(angle);

        for (MapEventListener listener : listeners) {
            listener.onRotated();
        }
    }

    /**
     * Ends a gesture: it redraws, then clears the compass flag so the next drag notifies listeners
     * again.
     */
    public void resetTouch() {
        refreshMap();
        mapController.setCompassEnabled(false);
    }

    /**
     * The touch handlers do not check isActive. A press stops block-layer animation and records
     * the touch centre; handleTouch gets true for the press and false for moves.
     */
    public void onTouchDown(float x, float y) {
        stopAnimation();

        center = touchService.handleTouch(x, y, true);

        for (MapEventListener listener : listeners) {
            listener.onTouchDown();
        }
    }

    public void stopAnimation() {
        blockLayer.stop();
    }

    /**
     * Each move pushes the new touch centre to the block layer.
     */
    public void onTouchMove(float x, float y) {
        center = touchService.handleTouch(x, y, false);

        blockLayer.setCenter(center);

        for (MapEventListener listener : listeners) {
            listener.onTouchMove();
        }
    }

    /**
     * Passes the route bounds and the view centre to naviPathService; it is skipped while either
     * is null.
     */
    private void updateRoute() {
        RouteBounds bounds = projection.getRouteResult();
        Coordinates location = projection.getViewCenter();

        if (bounds != null && location != null) {
            naviPathService.onRouteUpdate(bounds, location);
        }
    }

    public TouchService getOverlay() {
        return touchService;
    }

    public Coordinates getCenter() {
        return center;
    }

    public void addListener(MapEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Returns false when the listener was not registered.
     */
    public boolean removeListener(MapEventListener listener) {
        return listeners.remove(listener);
    }

    /**
     * Called by MapEventDispatcher once start has added this service as its listener.
     */
    @Override
    public void onMapStateUpdated(MapFile mapFile, CachedBlock cachedBlock) {
        mapController.onMapStateUpdated(mapFile, cachedBlock);
    }

    @Override
    public void onMapUpdated(MapFile mapFile) {
        mapController.onMapUpdated(mapFile);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Tears the session down: data is cleared, the dispatcher is unsubscribed and loses its
     * listeners, requests are cancelled, and layers and helpers are stopped. isActive is cleared
     * afterwards, so gated methods stop. release is public and also runs from onDestroy, so it can
     * run twice; the catch absorbs the IllegalArgumentException unbindService throws when nothing
     * is bound.
     */
    public void release() {
        DebugLog.debug("MapService - release");

        mapDataManager.clearAll();

        eventDispatcher.unregister();

        blockRequestManager.cancelRequests();

        blockLayer.release();

        naviPathService.destroy();

        if (followSegments != null) {
            followSegments.stop();
        }

        refreshScheduler.cancel();

        isActive = false;

        // The callback is removed only while a LocationService reference is held; clearing the
        // field keeps a second release from removing it again.
        if (locationService != null) {
            locationService.removeListener(locationCallback);

            locationService = null;
        }

        try {
            unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
        }

        eventDispatcher.markComplete();
    }

}
