/*
 * Draws the map around a centre point as a stack of layers and keeps it filled from
 * MinimapService. The constructor binds the service, and once the connection hands it over,
 * setService attaches it and reload requests the tiles of the current viewport. Any change of
 * centre, zoom or size clears the drawn data and asks again. The service's callbacks add roads,
 * areas and labels to dataLayer and pass loading state to the MinimapUiListener. release detaches
 * the listener and unbinds.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.CityObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.DetailedRouteSegment;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PolygonsObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer.BackgroundLayer;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer.CompositeLayer;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer.MapLayer;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer.PinLayer;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer.RouteLayer;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.palette.ColorPalette;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.tiles.TileProviderFactory;

/**
 * The minimap: a Canvas view of the map data around a point (background, areas, roads, labels),
 * with a route's checkpoints and pins on top. MinimapService loads the data of the visible tiles.
 */
public class MinimapView extends View {

    /**
     * Centre, zoom, pixel size and palette, shared by every layer through setMapView;
     * TileProviderFactory also reads it to choose the tiles.
     */
    private final MinimapViewport viewport = new MinimapViewport();
    /**
     * Holds the loaded map objects; reload empties it and only serviceListener fills it.
     */
    private final CompositeLayer dataLayer = new CompositeLayer();
    /**
     * Drawn in list order: the background first, then the data, then pins and route in the order
     * they were added.
     */
    private final List<MapLayer> layers = new ArrayList<>();
    /**
     * Kept so that setCheckpoints and clearCheckpoints remove exactly the previous route from
     * layers; null while no checkpoints are shown.
     */
    private RouteLayer routeLayer;
    private MinimapUiListener uiListener;
    private MinimapService service;
    private final MinimapServiceConnection connection = new MinimapServiceConnection(this);

    /**
     * Sorts each loaded block's objects into dataLayer by type, ignoring any other type, and
     * forwards loading state; postInvalidate is used because it may be called from any thread.
     */
    final MinimapCallback serviceListener = new MinimapCallback() {
        @Override
        public void onPositionChanged(GeoPosition position) {
            for (MapObject object : position.getObjects()) {
                if (object instanceof DetailedRouteSegment) {
                    dataLayer.addRoad((DetailedRouteSegment) object);
                } else if (object instanceof PolygonsObject) {
                    dataLayer.addArea((PolygonsObject) object);
                } else if (object instanceof CityObject) {
                    dataLayer.addLabel((CityObject) object);
                }
            }
            postInvalidate();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (uiListener != null) {
                if (visible) {
                    uiListener.showLoading();
                } else {
                    uiListener.onLoadFailed();
                }
            }
        }

        @Override
        public void onDataReady() {
            if (uiListener != null) {
                uiListener.hideLoading();
            }
            postInvalidate();
        }
    };

    public MinimapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts at ZOOM_10, so zoomIn and zoomOut have a level to step from before any setZoomAt.
        viewport.setZoomLevel(MinimapZoom.ZOOM_10);
        addMapLayer(new BackgroundLayer());
        addMapLayer(dataLayer);
        // BIND_AUTO_CREATE creates the service if it is not already running; release undoes this
        // bind.
        context.bindService(new Intent(context, MinimapService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Before layout, getWidth and getHeight return 0; onSizeChanged later gives every layer in the
     * list its real size.
     */
    private void addMapLayer(MapLayer layer) {
        layer.setMapView(viewport);
        layer.setLayout(getWidth(), getHeight());
        layers.add(layer);
    }

    public void setOnMapViewListener(MinimapUiListener listener) {
        uiListener = listener;
    }

    void setService(MinimapService service) {
        this.service = service;
        // The attacher is queued on the view, while reload runs now, so a centre set before the
        // service arrived is loaded without a further call.
        post(new MinimapServiceAttacher(this, service));
        reload();
    }

    public void setZoomAt(MinimapZoom zoomLevel, Coordinates coordinates) {
        viewport.setZoomLevel(zoomLevel);
        setCoordinates(coordinates);
    }

    /**
     * The zoom comes from the bounds measured against the view's current pixel size and the centre
     * from their midpoint; setCoordinates then reloads.
     */
    public void setVisibleRegion(Coordinates from, Coordinates to) {
        MinimapBounds bounds = new MinimapBounds(from, to);
        bounds.setScaleFromSize(getWidth(), getHeight());
        viewport.setZoomLevel(bounds.calculateZoomLevel());
        setCoordinates(bounds.getMidpoint());
    }

    public void setCoordinates(Coordinates coordinates) {
        viewport.setCenter(coordinates);
        reload();
    }

    public MinimapZoom getZoomLevels() {
        return viewport.getZoomLevel();
    }

    public void setPinLayer(PinLayer pinLayer) {
        addMapLayer(pinLayer);
        postInvalidate();
    }

    public void clearCheckpoints() {
        // When no route is shown, removing null changes nothing.
        layers.remove(routeLayer);
        routeLayer = null;
        postInvalidate();
    }

    public void setCheckpoints(List<Checkpoint> checkpoints) {
        // The old route is removed first and the new one is appended last, so the route draws
        // above any pins.
        layers.remove(routeLayer);
        routeLayer = new RouteLayer(checkpoints);
        addMapLayer(routeLayer);
        postInvalidate();
    }

    /**
     * Higher ordinals are closer zoom levels here: from ordinal 4 this steps to 5 and reloads,
     * while at the last constant nothing changes and no reload happens.
     */
    public void zoomIn() {
        MinimapZoom zoom = viewport.getZoomLevel();
        if (zoom.ordinal() < MinimapZoom.values().length - 1) {
            viewport.setZoomLevel(MinimapZoom.values()[zoom.ordinal() + 1]);
            reload();
        }
    }

    /**
     * Mirror of zoomIn: at ordinal 0 the call is ignored and nothing reloads.
     */
    public void zoomOut() {
        MinimapZoom zoom = viewport.getZoomLevel();
        if (zoom.ordinal() > 0) {
            viewport.setZoomLevel(MinimapZoom.values()[zoom.ordinal() - 1]);
            reload();
        }
    }

    public void setColorScheme(ColorPalette palette) {
        viewport.setColorScheme(palette);
        postInvalidate();
    }

    public void release() {
        // The listener is cleared first so that no further callbacks reach this view;
        // unbindService throws IllegalArgumentException when the connection is not bound, as on a
        // second release.
        if (service != null) {
            service.setListener(null);
            service = null;
        }
        try {
            getContext().unbindService(connection);
        } catch (IllegalArgumentException e) {
            // not bound
        }
    }

    /** Drops the data shown and asks the service for the tiles now in view. */
    private void reload() {
        dataLayer.clear();
        // Loads only when the service is bound, a centre is set and the view has been measured;
        // otherwise the map shows empty data until one of these changes calls reload again.
        if (service != null && viewport.getCenter() != null && viewport.getWidth() > 0) {
            service.loadTiles(new TileProviderFactory().getTiles(viewport));
        }
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The viewport size is set before reload, so the width check and the tile choice both use
        // the new size.
        viewport.setSize(w, h);
        for (MapLayer layer : layers) {
            layer.setLayout(w, h);
        }
        reload();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (MapLayer layer : layers) {
            layer.draw(canvas);
        }
    }
}
