/*
 * Converts between geographic coordinates and map-view units for the current zoom level, and
 * builds the block tiles around the view center. Three coordinate objects hold the state.
 * viewCenter is the visible center that scrolls and pans move, sceneCenter is the origin for pixel
 * and screen conversions, and anchorCoords is the last position used for incremental marker moves.
 * resetCenter copies viewCenter into the other two. Most conversions divide a degree difference by
 * the zoom's scale and apply a fixed 1.6 factor to latitude. Scroll and pan moves outside
 * MapBounds return 0 and leave the center alone.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockBoundsCalculator;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockProvider;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockTile;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.NeighbourBlocksProvider;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.RadiusBlocksProvider;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.StaticBlocksProvider;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route.RouteBounds;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class MapProjection {

    private MapBounds bounds;
    private Coordinates viewCenter;
    private ZoomLevels config;
    private Coordinates sceneCenter;
    private Coordinates anchorCoords;
    private List<BlockTile> overlays;
    private RouteBounds routeResult;
    private int zoomLevel;
    private float scaleFactor;
    private float rotationOffset;
    /**
     * Static, so setPerspective on any instance changes panning and touch conversion for all of
     * them.
     */
    public static boolean perspectiveEnabled;

    public MapProjection(ZoomLevels config) {
        this.config = config;
        viewCenter = new Coordinates();
        sceneCenter = new Coordinates();
        anchorCoords = new Coordinates();
        overlays = new ArrayList<>();
        bounds = new MapBounds();
        scaleFactor = 1.0f;
    }

    public void updateLocation(Location location) {
        if (location != null) {
            // Each center gets its own Coordinates object, because the scroll, pan and anchor
            // methods change them separately.
            sceneCenter = new Coordinates(location);
            viewCenter = new Coordinates(location);
            anchorCoords = new Coordinates(location);
        } else {
            // Without a fix, the last saved position is used; Double.valueOf throws
            // NumberFormatException if a stored value does not parse, and an empty value falls
            // back to MapDefaults.DEFAULT_CENTER.
            String savedLatitude = AppPreferences.getString(PreferenceKey.LAST_LOCATION_LATITUDE);
            String savedLongitude = AppPreferences.getString(PreferenceKey.LAST_LOCATION_LONGTITUDE);
            if (!savedLatitude.isEmpty() && !savedLongitude.isEmpty()) {

                sceneCenter = new Coordinates(Double.valueOf(savedLatitude), Double.valueOf(savedLongitude));
                viewCenter = new Coordinates(Double.valueOf(savedLatitude), Double.valueOf(savedLongitude));
                anchorCoords = new Coordinates(Double.valueOf(savedLatitude), Double.valueOf(savedLongitude));
            } else {
                sceneCenter = new Coordinates(MapDefaults.DEFAULT_CENTER);
                viewCenter = new Coordinates(MapDefaults.DEFAULT_CENTER);
                anchorCoords = new Coordinates(MapDefaults.DEFAULT_CENTER);
            }
        }
    }

    public float scrollLongitude(double longitude) {
        float dX;
        // The bounds are exclusive, so a longitude equal to a bound counts as outside. Example:
        // center 21.00, longitude 21.01 and scale 0.01 give dX = 1.0, and the center moves to
        // 21.01.
        if (longitude > bounds.getMinLongitude() && longitude < bounds.getMaxLongitude()) {
            dX = (float) (longitude - viewCenter.getLongitude()) / config.getCurrentZoom().getScale();
            viewCenter.setLongitude(longitude);
        } else {
            dX = 0.0f;
        }
        return dX;
    }

    public float scrollLatitude(double latitude) {
        float dY;
        if (latitude > bounds.getMinLatitude() && latitude < bounds.getMaxLatitude()) {
            float ratioY = 1.6f;
            // Same as for longitude but multiplied by 1.6: a 0.01 difference at scale 0.01 gives
            // 1.6.
            dY = (float) (latitude - viewCenter.getLatitude()) / config.getCurrentZoom().getScale() * ratioY;
            viewCenter.setLatitude(latitude);
        } else {
            dY = 0.0f;
        }
        return dY;
    }

    public float longitudeToPixel(double longitude) {
        float x = (float) (longitude - sceneCenter.getLongitude());
        // Reads sceneCenter without changing it; 0.01° east at scale 0.01 gives 1 * 20 * 2 = 40.
        return (x / config.getCurrentZoom().getScale()) * 20.0f * 2f;
    }

    public float latitudeToPixel(double latitude) {
        float y = (float) (latitude - sceneCenter.getLatitude());
        return (y / config.getCurrentZoom().getScale()) * 1.6f * 20.0f * 2f;
    }

    public float anchorLongitudeDelta(double longitude) {
        // There is no bounds check, and the anchor always moves to the new value, so a second call
        // with the same longitude returns 0.
        float deltaX = (float) (longitude - anchorCoords.getLongitude()) / config.getCurrentZoom().getScale();
        anchorCoords.setLongitude(longitude);
        return deltaX;
    }

    public float anchorLatitudeDelta(double latitude) {
        float deltaY = (float) (latitude - anchorCoords.getLatitude()) / config.getCurrentZoom().getScale() * 1.6f;
        anchorCoords.setLatitude(latitude);
        return deltaY;
    }

    public float panHorizontal(float pX) {
        // Screen distance becomes degrees as tileSize * pX / base width, enlarged by (1 +
        // zoomFactor) in perspective. For example, tileSize 0.01, pX 360 and width 720 give 0.005,
        // or 0.01 with zoomFactor 1. The delta moveOffset * ratio / 2 is returned only when the
        // new longitude stays inside the bounds.
        float moveOffset = (config.getCurrentZoom().getTileSize() * pX) / ScreenSize.getBaseWidth();
        if (perspectiveEnabled) {
            moveOffset += (moveOffset * config.getCurrentZoom().getZoomLayer().getSettings().getTheme().getZoomFactor());
        }
        double newLongitude = viewCenter.getLongitude() + moveOffset;
        float pixelDelta;
        if (newLongitude > bounds.getMinLongitude() && newLongitude < bounds.getMaxLongitude()) {
            viewCenter.setLongitude(newLongitude);
            pixelDelta = moveOffset * config.getCurrentZoom().getRatio() / 2.0f;
        } else {
            pixelDelta = 0.0f;
        }
        return pixelDelta;
    }

    public float panVertical(float pY) {
        float moveOffset = (config.getCurrentZoom().getTileSize() * pY) / ScreenSize.getBaseWidth();
        if (perspectiveEnabled) {
            moveOffset += (moveOffset * config.getCurrentZoom().getZoomLayer().getSettings().getTheme().getZoomFactor());
        }
        // A positive pY lowers the latitude, and the degree move is divided by 1.6, while the
        // returned delta uses the undivided offset.
        double newLatitude = viewCenter.getLatitude() - (moveOffset / 1.6f);
        float pixelDelta;
        if (newLatitude > bounds.getMinLatitude() && newLatitude < bounds.getMaxLatitude()) {
            viewCenter.setLatitude(newLatitude);
            pixelDelta = moveOffset * config.getCurrentZoom().getRatio() / 2.0f;
        } else {
            pixelDelta = 0.0f;
        }
        return pixelDelta;
    }

    public float longitudeToScreen(double longitude) {
        float x = (float) (longitude - sceneCenter.getLongitude());
        // Unlike longitudeToPixel, this multiplies by the zoom ratio instead of dividing by the
        // scale.
        return x * config.getCurrentZoom().getRatio();
    }

    public float latitudeToScreen(double latitude) {
        float y = (float) (latitude - sceneCenter.getLatitude());
        return y * config.getCurrentZoom().getRatio() * 1.6f;
    }

    public void resetCenter() {
        // Values are copied into the existing objects, so the three centers stay separate
        // instances.
        sceneCenter.setLatitude(viewCenter.getLatitude());
        sceneCenter.setLongitude(viewCenter.getLongitude());
        anchorCoords.setLatitude(viewCenter.getLatitude());
        anchorCoords.setLongitude(viewCenter.getLongitude());
        DebugLog.debug("MapViewProjection - środek sceny: " + sceneCenter.toString());
    }

    public Coordinates getViewCenter() {
        // Returns the live object, so callers see later scroll and pan changes.
        return viewCenter;
    }

    public ZoomLevels getConfig() {
        return config;
    }

    /**
     * Synchronized so concurrent rebuilds do not interleave their writes to overlays, zoomLevel
     * and routeResult. The theme's map style picks the provider: 1 is static, 2 is neighbour, and
     * any other value is radius; the provider is positioned at the view center.
     */
    public synchronized List<BlockTile> buildOverlays() {
        int cacheMode = config.getCurrentZoom().getZoomLayer().getSettings().getTheme().getMapStyle();
        BlockProvider provider;
        if (cacheMode == 1) {
            provider = new StaticBlocksProvider();
        } else if (cacheMode == 2) {
            provider = new NeighbourBlocksProvider();
        } else {
            provider = new RadiusBlocksProvider();
        }
        provider.setPosition(viewCenter);
        provider.setMapState(config);
        overlays = provider.getBlocks();
        zoomLevel = provider.getCenterBlockNumber();
        // Route bounds are derived from the new block list and the same style value.
        routeResult = BlockBoundsCalculator.buildBounds(overlays, cacheMode);
        return overlays;
    }

    public RouteBounds getRouteResult() {
        return routeResult;
    }

    public void setPerspective(boolean enablePerspective) {
        this.perspectiveEnabled = enablePerspective;
    }

    public boolean isPerspective() {
        return perspectiveEnabled;
    }

    public void setRotationOffset(float rotation) {
        this.rotationOffset = rotation;
    }

    public float getRotationOffset() {
        return rotationOffset;
    }

    public void setZoomLevel(int level) {
        this.zoomLevel = level;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }
}
