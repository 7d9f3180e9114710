/*
 * Drives the map view's camera from location fixes, scroll gestures and rotate/zoom animations. It
 * uses MapProjection to turn coordinates into incremental camera offsets and positions. Every
 * camera call checks for a null view, so without a view only the projection state changes. The
 * animationRunning and blocksPending flags decide when the final redraw happens. runAnimation sets
 * both flags, and onAnimationCompleted and onMapUpdated each clear one, then stop and redraw only
 * if the other is already clear, so whichever event arrives last redraws. onScroll clears both
 * flags.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.CachedBlock;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.settings.MapTheme;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.animation.FollowAnimation;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.animation.MapAnimation;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.animation.RotateAnimation;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.animation.ZoomAnimation;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.view.MapAnimationListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.view.MapView;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;

public class MapController implements MapListener, MapAnimationListener {

    private MapView mapView;
    private MapProjection projection;
    private boolean followLocation;
    private boolean zoomLocked;
    private boolean speedZoomEnabled;
    private boolean compassEnabled;
    private MapTheme settings;
    private boolean rotateWithBearing;
    private boolean animationRunning;
    private boolean blocksPending;
    /**
     * Static, so one angle is shared by every MapController instance; it is also pushed to the
     * projection as its rotation offset.
     */
    public static float rotation;

    public MapController(MapProjection projection) {
        this.projection = projection;
        initSettings();
    }

    private void initSettings() {
        // Theme of the current zoom layer; runAnimation re-reads it, so the speed-zoom and bearing
        // checks use the theme in effect when the last animation started.
        settings = projection.getConfig().getCurrentZoom().getZoomLayer().getSettings().getTheme();
    }

    public void setMapView(MapView view) {
        mapView = view;
        if (view != null) {
            view.getAnimationHolder().setAnimationListener(this);
        }
    }

    public void centerOnLocation(Location location) {
        // The scroll methods return the delta from the previous view center and then move that
        // center, so the camera gets a relative offset; a coordinate outside the map bounds yields
        // 0 and leaves the center unchanged.
        float pX = projection.scrollLongitude(location.getLongitude());
        float pY = projection.scrollLatitude(location.getLatitude());
        if (mapView != null) {
            mapView.getCamera().setOffsetX(-pX);
            mapView.getCamera().setOffsetY(pY);
            mapView.getCamera().setScale(1.0f);
        }
        refreshView();
    }

    public void updateFromLocation(Location location) {
        if (mapView != null) {
            // The camera turns with the bearing only when bearing rotation, following and the
            // theme's bearing switch are all on; the angle is negated, so a 90° bearing stores
            // -90.
            if (rotateWithBearing && followLocation && settings.isBearingEnabled()) {
                setRotation(-location.getBearing());
            }

            if (followLocation) {
                float pX = projection.scrollLongitude(location.getLongitude());
                float pY = projection.scrollLatitude(location.getLatitude());
                float scale;

                float speedKmh = SpeedUtils.msToKmh(location.getSpeed());
                scale = calculateZoom(speedKmh);

                mapView.getCamera().setOffsetX(-pX);
                mapView.getCamera().setOffsetY(pY);
                mapView.getCamera().setScale(scale);
                // Scale and rotation are also stored in the projection, where ScreenToMapConverter
                // reads them to map touches back to coordinates.
                projection.setScaleFactor(scale);
                projection.setRotationOffset(rotation);
                mapView.getCamera().setRotation(rotation);
            }
            // Runs whether or not following is on: each anchor delta is measured from the previous
            // anchor, which it then replaces, so the marker moves by the change since the last
            // fix; Y is negated.
            float newLon = projection.anchorLongitudeDelta(location.getLongitude());
            float newLat = projection.anchorLatitudeDelta(location.getLatitude());
            mapView.getCamera().setX(newLon);
            mapView.getCamera().setY(-newLat);
            mapView.getCamera().setBearing(location.getBearing());
            refreshView();
        }
    }

    // Zooms out with speed, capped at 1.5x
    private float calculateZoom(float speedKmh) {
        float scale;
        if (speedZoomEnabled && settings.isSpeedZoomEnabled()) {
            // Example: 30 km/h gives 1 + 30/120 = 1.25, 60 km/h reaches exactly 1.5, and 90 km/h
            // computes 1.75, which is clamped to 1.5.
            scale = 1.0f + (speedKmh / 120.0f);
            if (scale > 1.5f) {
                scale = 1.5f;
            }
        } else {
            scale = 1f;
        }
        return scale;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        // The projection's rotation offset must match the camera's, because touch conversion
        // rotates by it.
        projection.setRotationOffset(rotation);
        if (mapView != null) {
            mapView.getCamera().setRotation(rotation);
        }
        refreshView();
    }

    public float getRotation() {
        return rotation;
    }

    public void updatePosition(Location location) {
        if (location != null) {
            // The same incremental anchor move as in updateFromLocation, without touching offsets,
            // scale or rotation; a null location is ignored and causes no redraw.
            float newLon = projection.anchorLongitudeDelta(location.getLongitude());
            float newLat = projection.anchorLatitudeDelta(location.getLatitude());
            if (mapView != null) {
                mapView.getCamera().setX(newLon);
                mapView.getCamera().setY(-newLat);
                mapView.getCamera().setBearing(location.getBearing());
            }
            refreshView();
        }
    }

    public void setLocationIndicator(boolean visible) {
        if (mapView != null) {
            mapView.getCamera().setIndicatorVisible(visible);
        }
    }

    public void onScroll(float pX, float pY) {
        // The gesture becomes a pan delta that is 0 when the move would leave the bounds; clearing
        // both flags means a later onAnimationCompleted or onMapUpdated redraws without waiting
        // for the other.
        pX = projection.panHorizontal(pX);
        pY = projection.panVertical(pY);
        blocksPending = false;
        animationRunning = false;
        if (mapView != null) {
            mapView.stopAnimation();
            mapView.getCamera().setOffsetX(-pX);
            mapView.getCamera().setOffsetY(-pY);
        }
        refreshView();
    }

    public void rotateBy(float rotateStep) {
        // Subtracts from the shared angle, then applies it to projection and camera through
        // setRotation; a step of 10 from 0 gives -10.
        rotation -= rotateStep;
        setRotation(this.rotation);
        refreshView();
    }

    public void startRotateAnimation(float step) {
        runAnimation(new RotateAnimation(step));
    }

    public void startZoomAnimation(float step) {
        runAnimation(new ZoomAnimation(step));
    }

    private void runAnimation(MapAnimation animation) {
        // Both flags are set before starting, so the redraw waits for both the animation end and
        // the map update.
        animationRunning = true;
        blocksPending = true;
        initSettings();
        if (mapView != null) {
            mapView.getAnimationHolder().startAnimation(animation);
        }
        // The scene and anchor centers are rebased onto the current view center, so later pixel
        // and anchor deltas are measured from there.
        projection.resetCenter();
    }

    @Override
    public void onAnimationCompleted() {
        DebugLog.warning("MapController - onAnimationCompleted");
        animationRunning = false;
        if (!blocksPending && mapView != null) {
            mapView.stopAnimation();
            mapView.requestRedraw();
        }
    }

    @Override
    public void onMapStateUpdated(MapFile mapCache, CachedBlock cacheOut) {

    }

    @Override
    public void onMapUpdated(MapFile mapCache) {
        DebugLog.warning("MapController - onBlockObjectsCompleted");
        blocksPending = false;
        if (!animationRunning && mapView != null) {
            mapView.stopAnimation();
            mapView.requestRedraw();
        }
    }

    public void setBearingMode(boolean animate) {
        // Without perspective the zoom factor stays 0; with it, the current theme's factor is
        // used, either animated through FollowAnimation or set on the camera at once.
        float zoomFactor = 0.0f;
        boolean perspective = false;
        if (projection.isPerspective()) {
            perspective = true;
            zoomFactor = projection.getConfig().getCurrentZoom().getZoomLayer().getSettings().getTheme().getZoomFactor();
        }
        if (mapView != null) {
            if (animate) {
                mapView.getAnimationHolder().startAnimation(new FollowAnimation(perspective, zoomFactor));
            } else {
                mapView.getCamera().setZoom(zoomFactor);
            }
        }
        refreshView();
    }

    public void refreshView() {
        if (mapView != null) {
            mapView.requestRedraw();
        }
    }

    public boolean isFollowing() {
        return followLocation;
    }

    public void setFollowing(boolean follow) {
        this.followLocation = follow;
    }

    public void setRotateWithBearing(boolean rotateWithBearing) {
        this.rotateWithBearing = rotateWithBearing;
    }

    public boolean isZoomLocked() {
        return zoomLocked;
    }

    public void setZoomLocked(boolean zoomLocked) {
        this.zoomLocked = zoomLocked;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public void setSpeedZoomEnabled(boolean speedZoomEnabled) {
        this.speedZoomEnabled = speedZoomEnabled;
        // Disabling resets the camera scale at once; enabling only shows on the next
        // updateFromLocation, which recomputes the scale.
        if (!speedZoomEnabled && mapView != null) {
            mapView.getCamera().setScale(1.0f);
        }
    }
}
