/*
 * Draws one bitmap pin, either at projected coordinates or, when none are set, at a spot derived
 * from the layout values. In both cases the bitmap's bottom center sits on the point. The paint,
 * bitmap and point are static, so all pin layers share them, and each new instance replaces the
 * shared bitmap and point.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;

/**
 * Layer drawing a pin at the given coordinates, or in the middle of the
 * layer when none are set.
 */
public class PinLayer extends MapLayer {

	private static Paint pinPaint;
	private static Bitmap pinBitmap;
	private static Point pinPoint;
	private Coordinates coordinates;
	private int pinResource = DrawableRes.map_pin_green;

	public PinLayer() {
		if (pinPaint == null) {
			pinPaint = new Paint();
			pinPaint.setAntiAlias(true);
			pinPaint.setColor(0xffb1934c);
			pinPaint.setStyle(Paint.Style.STROKE);
		}
		// The bitmap decoded here is the one draw uses for its first position, before it decodes
		// pinResource, so the first draw is placed by this bitmap's size.
		pinBitmap = BitmapFactory.decodeResource(MainApplication.getContext()
				.getResources(), DrawableRes.map_pin_red);
		pinPoint = new Point();
	}

	public void setCoordinates(Coordinates point) {
		this.coordinates = point;
	}
	
	public void setPinResource(int resource) {
		this.pinResource = resource;
	}

	@Override
	public void draw(Canvas canvas) {
		if (coordinates == null) {
			// Example: scheme 200, padding 300 and a 40x50 bitmap give x = 100 - 20 = 80 and y =
			// 150 - 50 = 100.
			pinPoint.x = getScheme() / 2 - pinBitmap.getWidth() / 2;
			pinPoint.y = getPadding() / 2 - pinBitmap.getHeight();
		} else {
			pinPoint.x = (int) getMapView().lonToX(coordinates.getLongitude())
					- pinBitmap.getWidth() / 2;
			pinPoint.y = (int) getMapView().latToY(coordinates.getLatitude())
					- pinBitmap.getHeight();
		}

		pinBitmap = BitmapFactory.decodeResource(MainApplication.getContext()
				.getResources(), pinResource);
		canvas.drawBitmap(pinBitmap, pinPoint.x, pinPoint.y, pinPaint);
	}
}
