package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer;

import android.graphics.Canvas;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.CityObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.DetailedRouteSegment;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PolygonsObject;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapViewport;

/**
 * The child layers build their palettes in their own constructors, so their colors are fixed when
 * this object is created.
 */
public class CompositeLayer extends MapLayer {

    private RoadLayer roadLayer = new RoadLayer();
    private AreaLayer areaLayer = new AreaLayer();
    private LabelLayer labelLayer = new LabelLayer();

    public CompositeLayer() {
    }

    @Override
    public void setMapView(MinimapViewport model) {
        // The viewport is passed to every child, because each one projects coordinates through it.
        super.setMapView(model);
        roadLayer.setMapView(model);
        areaLayer.setMapView(model);
        labelLayer.setMapView(model);
    }

    @Override
    public void draw(Canvas canvas) {
        // Paint order sets stacking: areas at the bottom, then roads, then labels on top.
        areaLayer.draw(canvas);
        roadLayer.draw(canvas);
        labelLayer.draw(canvas);
    }

    public void clear() {
        roadLayer.clear();
        areaLayer.clear();
        labelLayer.clear();
    }

    /**
     * Add road in model, it places on the road layer.
     */
    public void addRoad(DetailedRouteSegment road) {
        roadLayer.addRoad(road);
    }

    /**
     * Add area in model, it places on the area layer.
     */
    public void addArea(PolygonsObject area) {
        areaLayer.addArea(area);
    }

    /**
     * Add label in model, it places on the label layer.
     */
    public void addLabel(CityObject label) {
        labelLayer.addLabel(label);
    }
}
