/*
 * Draws a marker at the point last given to setTouchPoint: two translucent white circles sized
 * from the system touch slop and edge slop, and a red dot at the centre. Nothing is drawn unless
 * the drawable is visible.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

class TouchPointDrawable extends Drawable {

    final LightChartView chartView;

    private Paint paint = new Paint();

    private float touchX;
    private float touchY;

    private int touchSlop;
    private int edgeSlop;

    TouchPointDrawable(LightChartView chartView) {
        this.chartView = chartView;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(chartView.dpToPx(2));

        // Both slop values are already scaled for the screen density of the chart's context.
        ViewConfiguration conf = ViewConfiguration.get(chartView.getContext());
        touchSlop = conf.getScaledTouchSlop();
        edgeSlop = conf.getScaledEdgeSlop();
    }

    public void setTouchPoint(float touchX, float touchY) {
        this.touchX = touchX;
        this.touchY = touchY;
    }

    /**
     * Two thirds of the touch slop; a slop of 24 px gives a 16 px radius.
     */
    public float getRadius() {
        return touchSlop / 1.5f;
    }

    @Override public void draw(Canvas canvas) {
        if (isVisible()) {
            paint.setColor(0x80ffffff);
            canvas.drawCircle(touchX, touchY, getRadius(), paint);
            canvas.drawCircle(touchX, touchY, edgeSlop / 2f, paint);

            paint.setColor(0xffff0000);
            // drawPoint uses the 2dp stroke width set in the constructor, so the dot is that wide.
            canvas.drawPoint(touchX, touchY, paint);
        }
    }

    @Override public void setAlpha(int alpha) {}

    @Override public void setColorFilter(ColorFilter cf) {}

    @Override public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
