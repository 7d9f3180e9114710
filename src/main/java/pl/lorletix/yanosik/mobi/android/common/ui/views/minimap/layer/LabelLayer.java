/*
 * Draws city names at their projected positions, centered horizontally on the point with the point
 * as the text baseline, each over a light halo. Labels are kept in a list guarded by its own lock,
 * so adding and clearing can run while drawing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.CityObject;

/**
 * Map text layer.
 * A list of all the elements (CityObjects) included in the set are drawn on
 * screen.
 * 
 */
public class LabelLayer extends MapLayer {

	private List<CityObject> labels = new ArrayList<CityObject>();
	private Paint labelPaint = new Paint();

	public LabelLayer() {
		labelPaint.setAntiAlias(true);
		labelPaint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	public void draw(Canvas canvas) {
		// A view must be set first, because getMapView() is used here without a null check.
		final float scale = getMapView().getScaleFactor();
		synchronized (labels) {
			for (CityObject label : labels) {
				final float x = projectX(label.getLocation().getLongitude());
				final float y = projectY(label.getLocation().getLatitude());
				// A lower rank gives larger text: rank 5 at scale 2 gives (37 - 5) * 2 = 64.
				labelPaint.setTextSize((37 - label.getRank()) * scale);
				// draw text halo to make text more readable
				labelPaint.setColor(0xffffffff);
				labelPaint.setStrokeWidth(6 * scale);
				labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
				// Order matters: the thick stroked pass goes first so the plain fill that follows
				// covers its inner part.
				canvas.drawText(label.getName(), x, y, labelPaint);
				// draw text
				labelPaint.setColor(0xff000000);
				labelPaint.setStrokeWidth(0);
				labelPaint.setStyle(Paint.Style.FILL);
				canvas.drawText(label.getName(), x,
						y, labelPaint);
			}
		}
	}

	public void addLabel(CityObject label) {
		synchronized (labels) {
			labels.add(label);
		}
	}

	public void clear() {
		synchronized (labels) {
			labels.clear();
		}
	}

}
