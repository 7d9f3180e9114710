/*
 * Draws road polylines in two passes under one lock. The first pass draws every road as a wider
 * stroke in the background color. The second draws every road again at normal width, in a color
 * picked by its type, so the casings sit under all road fills and crossings merge. Width depends
 * on road priority, zoom level and the view's scale factor, and the zoom offset is cached until
 * clear. addRoad and clear change the same list under the same lock.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.DetailedRouteSegment;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPoint;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.RoadType;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;

/**
 * Map road layer.
 * Roads are colored by type: major, principal, unpaved and other roads.
 *
 */
public class RoadLayer extends MapLayer {

    /**
     * Palette colors are captured once at construction, before a view is set; these fields are
     * final, so later palette changes never reach an existing layer.
     */
    private final int backgroundRoadColor = getColorScheme().getBackgroundColor();
    private final int defaultRoadColor = getColorScheme().getRoadGrayColor();
    private final int majorRoadColor = getColorScheme().getRoadMajorColor();
    private final int principalRoadColor = getColorScheme().getRoadPrincipalColor();
    private final int unpavedRoadColor = getColorScheme().getRoadUnpavedColor();
    private List<DetailedRouteSegment> roads = new ArrayList<>();
    /**
     * Cached zoom offset; 0 means it has not been computed yet.
     */
    private float strokeScale;
    private Paint roadPaint = new Paint();

    public RoadLayer() {
        roadPaint.setAntiAlias(true);
        roadPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        synchronized (roads) {
            drawRoads(canvas, true);
            drawRoads(canvas, false);
        }
    }

    private void drawRoads(Canvas canvas, boolean back) {
        // Walks the list backwards, so roads added later are drawn first and earlier ones end up
        // on top within each pass.
        for (int i = roads.size() - 1; i >= 0; --i) {
            // get the next road for displaying
            final DetailedRouteSegment road = roads.get(i);
            final RoadType roadType = road.getHeader().getRoadType();
            final float width = getRoadWidth(roadType);
            if (back) {
                // The casing is 45% wider, so a 10 px road shows 2.25 px of background on each
                // side.
                roadPaint.setStrokeWidth(width * 1.45f);
                roadPaint.setColor(backgroundRoadColor);
            } else {
                roadPaint.setStrokeWidth(width);
                if (roadType == RoadType.MajorHighway) {
                    roadPaint.setColor(majorRoadColor);
                } else if (roadType == RoadType.PrincipalHighway) {
                    roadPaint.setColor(principalRoadColor);
                } else if (roadType == RoadType.UnpavedRoad) {
                    roadPaint.setColor(unpavedRoadColor);
                } else {
                    roadPaint.setColor(defaultRoadColor);
                }
            }


            // Each consecutive pair of nodes becomes a separate line, and the round caps hide the
            // joints; a road with fewer than two nodes draws nothing.
            for (int j = 0; j < road.getNodes().length - 1; ++j) {
                final GeoPoint p1 = road.getNodes()[j];
                final GeoPoint p2 = road.getNodes()[j + 1];

                final float x1 = projectX(p1.getLongitude());
                final float x2 = projectX(p2.getLongitude());
                final float y1 = projectY(p1.getLatitude());
                final float y2 = projectY(p2.getLatitude());

                canvas.drawLine(x1, y1, x2, y2, roadPaint);
            }
        }
    }

    public void clear() {
        synchronized (roads) {
            // Reset so the next draw reads the zoom level again.
            strokeScale = 0;
            roads.clear();
        }
    }

    public void addRoad(DetailedRouteSegment road) {
        synchronized (roads) {
            roads.add(road);
        }
    }

    private float getRoadWidth(RoadType roadType) {
        // Recomputed only while the cache is 0; ZOOM_10 and unlisted levels map to 0, so for them
        // the lookup runs on every call.
        if (strokeScale == 0 && getMapView() != null && getMapView().getZoomLevel() != null) {
            strokeScale = getZoomOffset(getMapView().getZoomLevel());
        }
        // Example: priority 3 at ZOOM_11 with scale 1.5 gives (15 - 3 + 3) * 1.5 = 22.5. Unlike
        // the check above, this line needs a view to be set.
        return (15 - roadType.getPriority() + strokeScale) * getMapView().getScaleFactor();
    }

    private float getZoomOffset(MinimapZoom zoomLevel) {
        final float strokeOffset;
        switch (zoomLevel) {
            case ZOOM_0:
            case ZOOM_1:
            case ZOOM_2:
            case ZOOM_3:
                strokeOffset = -8F;
                break;
            case ZOOM_4:
                strokeOffset = -7F;
                break;
            case ZOOM_5:
                strokeOffset = -6F;
                break;
            case ZOOM_6:
                strokeOffset = -4F;
                break;
            case ZOOM_7:
                strokeOffset = -4F;
                break;
            case ZOOM_8:
                strokeOffset = -3F;
                break;
            case ZOOM_9:
                strokeOffset = -2F;
                break;
            case ZOOM_10:
                strokeOffset = 0F;
                break;
            case ZOOM_11:
                strokeOffset = 3F;
                break;
            case ZOOM_12:
                strokeOffset = 6F;
                break;
            case ZOOM_13:
                strokeOffset = 12F;
                break;
            case ZOOM_14:
                strokeOffset = 15F;
                break;
            default:
                // Any zoom level not listed adds nothing to the base width.
                strokeOffset = 0F;
        }
        return strokeOffset;
    }
}
