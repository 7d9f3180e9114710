/*
 * Draws the green and water polygons of the minimap. addArea and clear fill and empty a shared
 * list under its own lock, and draw walks that list under the same lock. For each area it projects
 * every node through the map view and fills one path. Area colors are read from the palette once,
 * when the layer is built.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPoint;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapObjectType;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PolygonsObject;

/**
 * Map area layer.
 * Green and water areas are drawn as polygons.
 * 
 */
public class AreaLayer extends MapLayer {

	/**
	 * Read during construction, before setMapView can run, so these colors come from the
	 * preference or night palette and not from the view's own palette.
	 */
	private final int greenColor = getColorScheme().getGreenAreaColor();
	private final int waterColor = getColorScheme().getWaterAreaColor();

	private List<PolygonsObject> areas = new ArrayList<PolygonsObject>();

	private Paint areaPaint = new Paint();
	private Path areaPath;

	public AreaLayer() {
		areaPaint.setAntiAlias(true);
		areaPaint.setStrokeWidth(1);
		// Overwritten in draw before any fill, so this color never shows.
		areaPaint.setColor(0xff74a0e1);
		areaPaint.setStyle(Paint.Style.FILL);
		areaPath = new Path();
	}

	@Override
	public void draw(Canvas canvas) {
		synchronized (areas) {
			for (PolygonsObject area : areas) {
				MapObjectType areaType = area.getMapObject().getType();
				if (areaType == MapObjectType.GREEN_AREA) {
					areaPaint.setColor(greenColor);
				} else if (areaType == MapObjectType.WATER_AREA) {
					areaPaint.setColor(waterColor);
				} else {
					// Any other object type is skipped and the path is left as it is.
					continue;
				}
				// One Path is reused for every area, so it must be reset or the previous outline
				// would be filled again; FILL closes each contour implicitly.
				areaPath.reset();
				for (int i = 0; i < area.getNodes().length; i++) {
					final GeoPoint point = area.getNodes()[i];
					final float x = projectX(point.getLongitude());
					final float y = projectY(point.getLatitude());
					if (i == 0) {
						areaPath.moveTo(x, y);
					} else {
						areaPath.lineTo(x, y);
					}
				}
				canvas.drawPath(areaPath, areaPaint);
			}
		}
	}

	public void clear() {
		synchronized (areas) {
			areas.clear();
		}
	}

	public void addArea(PolygonsObject area) {
		synchronized (areas) {
			areas.add(area);
		}
	}
}
