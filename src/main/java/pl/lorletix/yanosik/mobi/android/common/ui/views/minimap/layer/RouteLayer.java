/*
 * Draws the route through a list of checkpoints as straight segments. All segments are drawn first
 * as a wide outline in the palette's route color, then each again, narrower, in the color of its
 * starting checkpoint. The list is the caller's own object and draw locks on it, so its owner
 * should change it under the same lock.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * Route layer: a wide outline is drawn first, then each checkpoint segment
 * in its own color.
 */
public class RouteLayer extends MapLayer {

	private final int checkpointColor = getColorScheme().getRouteColor();
	private Paint routePaint = new Paint();
	private List<Checkpoint> checkpoints;

	public RouteLayer(List<Checkpoint> checkpoints) {
		routePaint.setAntiAlias(true);
		routePaint.setStrokeCap(Paint.Cap.ROUND);
		this.checkpoints = checkpoints;
	}

	@Override
	public void draw(Canvas canvas) {
		synchronized (checkpoints) {
			drawRoute(canvas, true);
			drawRoute(canvas, false);
		}
	}

	private void drawRoute(Canvas canvas, boolean back) {
		// Fewer than two checkpoints draw nothing; segment i joins checkpoint i to checkpoint i +
		// 1.
		for (int i = 0; i < checkpoints.size() - 1; ++i) {
			if (back) {
				routePaint.setColor(checkpointColor);
				// At scale 2 the outline is 42 px wide and the fill 28 px, leaving 7 px of outline
				// on each side.
				routePaint.setStrokeWidth(21 * getMapView().getScaleFactor());
			} else {
				routePaint.setColor(checkpoints.get(i).getColor());
				routePaint.setStrokeWidth(14 * getMapView().getScaleFactor());
			}

			final Coordinates coordinate1 = checkpoints.get(i).getCoordinates();
			final Coordinates coordinate2 = checkpoints.get(i + 1).getCoordinates();

			final float x1 = projectX(coordinate1.getLongitude());
			final float x2 = projectX(coordinate2.getLongitude());
			final float y1 = projectY(coordinate1.getLatitude());
			final float y2 = projectY(coordinate2.getLatitude());

			canvas.drawLine(x1, y1, x2, y2, routePaint);
		}
	}
}
