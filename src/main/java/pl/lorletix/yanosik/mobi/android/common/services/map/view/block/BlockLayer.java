/*
 * Holds the map scene state and draws it: loaded blocks, the tile list and zoom, the navigation
 * path, a centre marker, and day or night mode. Most mutators end by calling redraw, which asks
 * the attached MapSurface to repaint. With no surface attached, after release for example, they
 * only change state. The block list is synchronized and every iteration here holds its monitor.
 * The path and tile lists are replaced wholesale rather than changed in place.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.block;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.CacheExpiry;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.DetailedRouteSegment;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPoint;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PoiObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PolygonsObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapCallback;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapController;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapProjection;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.PathSegment;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.cache.BlockCache;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.cache.MapLayerLoader;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.MapMode;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.layer.MapLayer;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.surface.MapSurface;

/**
 * The map's scene: the tiles in view, the blocks loaded for them with their layers, the navigation
 * path and the touched point. No renderer exists: the scene is drawn plainly on a Canvas by
 * MapSurface (roads, areas and POIs of the loaded blocks, the path), around the view centre, turned
 * by the map rotation.
 */
public class BlockLayer implements BlockCache, MapLayerLoader, MapCallback {

    private final MapProjection projection;
    /**
     * A synchronized list still needs an explicit synchronized (blocks) block for iteration.
     * getBlocks hands out this same list, so outside callers that iterate it must lock it too.
     */
    private final List<CachedBlock> blocks = Collections.synchronizedList(new ArrayList<CachedBlock>());
    private List<PathSegment> path = new ArrayList<>();
    private List<?> tiles = new ArrayList<>();
    private float zoom;
    private MapSurface mapView;
    private MapMode mode = MapMode.DAY_MODE;
    private Coordinates center;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BlockLayer(MapProjection projection) {
        this.projection = projection;
    }

    public void setMapView(MapSurface mapView) {
        this.mapView = mapView;
        // Registering this layer as the surface's scene is what lets the surface call draw.
        if (mapView != null) {
            mapView.setScene(this);
        }
    }

    public void setMode(MapMode mode) {
        this.mode = mode;
        redraw();
    }

    /** Drops the blocks whose data has expired. */
    public void prepare() {
        long now = System.currentTimeMillis();
        synchronized (blocks) {
            for (Iterator<CachedBlock> it = blocks.iterator(); it.hasNext(); ) {
                CachedBlock block = it.next();
                // Expiry is inclusive. With now 100000, an expiry time of 60000 and a timestamp of
                // 40000, the test is 40000 <= 40000, so the block is dropped. No redraw follows.
                if (block.getTimestamp() <= now - CacheExpiry.getExpiryTime(block.getType())) {
                    it.remove();
                }
            }
        }
    }

    /** True when the tiles and zoom are those already shown. */
    public boolean updateTiles(List<?> overlays, float zoom) {
        // Zoom is compared exactly as a float, and the lists are compared by element-wise equals.
        // The new zoom is stored either way, but the tiles are not stored here; setTiles does
        // that.
        boolean same = zoom == this.zoom && overlays.equals(tiles);
        this.zoom = zoom;
        return same;
    }

    public void setTiles(List<?> overlays) {
        // Copied so that later changes to the caller's list do not alter the stored tiles.
        tiles = new ArrayList<>(overlays);
    }

    public void clearTiles() {
        tiles = new ArrayList<>();
    }

    public void reset() {
        blocks.clear();
        redraw();
    }

    public void updateOverlays() {
        redraw();
    }

    public void stop() {
        if (mapView != null) {
            mapView.stopAnimation();
        }
    }

    public void setCenter(Coordinates center) {
        this.center = center;
        redraw();
    }

    public void release() {
        blocks.clear();
        path = new ArrayList<>();
        // With no surface attached, both redraw and stop do nothing.
        mapView = null;
    }

    public void updateBlocks(MapFile mapFile, CachedBlock cachedBlock, List<MapLayer> layers) {
        // Layers are attached before the block is published in the list, so draw never sees the
        // new block without its layers.
        cachedBlock.setLayers(layers);
        synchronized (blocks) {
            for (Iterator<CachedBlock> it = blocks.iterator(); it.hasNext(); ) {
                // Every block sameAs the new one is removed first, so a reload replaces its
                // earlier copy instead of drawing it twice.
                if (it.next().sameAs(cachedBlock)) {
                    it.remove();
                }
            }
            blocks.add(cachedBlock);
        }
        redraw();
    }

    @Override
    public List<CachedBlock> getBlocks() {
        return blocks;
    }

    @Override
    public void clearLayer() {
        // Clearing empties the navigation path only; the blocks stay.
        onPathsUpdated(new ArrayList<PathSegment>());
    }

    @Override
    public void loadLayer(MapDataType type) {
        // Removes all blocks of the given type. Nothing is loaded and no redraw is requested.
        synchronized (blocks) {
            for (Iterator<CachedBlock> it = blocks.iterator(); it.hasNext(); ) {
                if (it.next().getType() == type) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public void onPathsUpdated(List<PathSegment> segments) {
        // Copied into a new list, so the caller can change its list afterwards without affecting
        // drawing.
        path = new ArrayList<>(segments);
        redraw();
    }

    private void redraw() {
        if (mapView != null) {
            mapView.redraw();
        }
    }

    /** Draws the scene on a canvas of the given size. */
    public void draw(Canvas canvas, int width, int height) {
        // The background fills the whole canvas before the rotation is applied, so the corners
        // stay covered when the map turns.
        canvas.drawColor(mode == MapMode.NIGHT_MODE ? 0xFF1E2A33 : 0xFFF2EFE9);
        canvas.save();
        // Everything until restore is turned about the canvas centre by MapController.rotation
        // degrees.
        canvas.rotate(MapController.rotation, width / 2f, height / 2f);
        // The paint is shared, so stroke style holds for all block objects and POI circles come
        // out as outlines. drawObject sets the colour and width for each object.
        paint.setStyle(Paint.Style.STROKE);
        // Holding the list's monitor keeps updateBlocks, prepare and loadLayer from changing the
        // list mid-draw.
        synchronized (blocks) {
            for (CachedBlock block : blocks) {
                for (MapLayer layer : block.getLayers()) {
                    for (MapObject object : layer.getObjects()) {
                        drawObject(canvas, object, width, height);
                    }
                }
            }
        }
        paint.setStrokeWidth(8);
        // Each line joins segment i - 1 to segment i in the colour of segment i. A path of fewer
        // than two segments draws nothing.
        for (int i = 1; i < path.size(); i++) {
            paint.setColor(path.get(i).getColor());
            Coordinates a = path.get(i - 1).getCoordinates();
            Coordinates b = path.get(i).getCoordinates();
            canvas.drawLine(x(a.getLongitude(), width), y(a.getLatitude(), width, height),
                    x(b.getLongitude(), width), y(b.getLatitude(), width, height), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLUE);
        // The blue dot sits at the canvas centre, which is where x and y place the view centre.
        canvas.drawCircle(width / 2f, height / 2f, 12, paint);
        if (center != null) {
            paint.setColor(Color.RED);
            // The red dot marks the coordinates given to setCenter, projected like any other
            // point.
            canvas.drawCircle(x(center.getLongitude(), width), y(center.getLatitude(), width, height), 8, paint);
        }
        canvas.restore();
    }

    private void drawObject(Canvas canvas, MapObject object, int width, int height) {
        // Stays null for POIs and for any other object type, so the line loop below is skipped for
        // them. Types other than the three handled here draw nothing.
        GeoPoint[] nodes = null;
        if (object instanceof DetailedRouteSegment) {
            nodes = ((DetailedRouteSegment) object).getNodes();
            paint.setColor(mode == MapMode.NIGHT_MODE ? Color.LTGRAY : Color.DKGRAY);
            paint.setStrokeWidth(4);
        } else if (object instanceof PolygonsObject) {
            nodes = ((PolygonsObject) object).getNodes();
            paint.setColor(0xFF74A0E1);
            paint.setStrokeWidth(2);
        } else if (object instanceof PoiObject) {
            // POIs carry a different GeoPoint class from roads and polygons.
            pl.lorletix.yanosik.mobi.android.common.roadindex.geo.GeoPoint p = ((PoiObject) object).getPosition();
            paint.setColor(Color.MAGENTA);
            canvas.drawCircle(x(p.getLongitude(), width), y(p.getLatitude(), width, height), 6, paint);
        }
        for (int i = 1; nodes != null && i < nodes.length; i++) {
            canvas.drawLine(x(nodes[i - 1].getLongitude(), width), y(nodes[i - 1].getLatitude(), width, height),
                    x(nodes[i].getLongitude(), width), y(nodes[i].getLatitude(), width, height), paint);
        }
    }

    private float x(double longitude, int width) {
        double d = longitude - projection.getViewCenter().getLongitude();
        // The longitude offset from the view centre is scaled by the zoom ratio and half the
        // width. For example, width 480, ratio 100 and 0.01 degrees east give 240 + 0.01 * 100 *
        // 240 = 480, the right edge.
        return (float) (width / 2f + d * projection.getConfig().getCurrentZoom().getRatio() * width / 2f);
    }

    private float y(double latitude, int width, int height) {
        double d = latitude - projection.getViewCenter().getLatitude();
        // The term is subtracted because canvas y grows downward, and it scales with the width
        // just as x does. For example, width 480, height 320, ratio 100 and 0.01 degrees north
        // give 160 - 0.01 * 100 * 1.6 * 240 = -224, above the top edge.
        return (float) (height / 2f - d * projection.getConfig().getCurrentZoom().getRatio() * 1.6f * width / 2f);
    }
}
