package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer;

import android.graphics.Canvas;

/**
 * Map background layer.
 * Only color is drawn.
 */
public class BackgroundLayer extends MapLayer {

	/**
	 * Read once at construction, before any viewport is attached, so a later palette change is not
	 * picked up.
	 */
	private final int backgroundColor = getColorScheme().getBackgroundColor();

	@Override
	public void draw(Canvas canvas) {
		canvas.drawColor(backgroundColor);
	}

}
