/*
 * Draws the chart's background layer. First come horizontal grid lines labelled in km. Then, if
 * there is one label per point, each point gets a label rotated up from the bottom edge and a red
 * dot, a red line joins the points, and a light ring marks the selected point. All geometry comes
 * from the chart view's maxValue, niceStep, xForIndex and yForValue, and its points and labels are
 * read anew on every draw.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

class ChartGridDrawable extends Drawable {

    final LightChartView chartView;

    private Paint paint = new Paint();
    /**
     * Index into chartView.points, or -1 for none; it starts at 0, so the first point counts as
     * selected until clearSelection is called.
     */
    private int selectedIndex;

    ChartGridDrawable(LightChartView chartView) {
        this.chartView = chartView;

        paint.setAntiAlias(true);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void clearSelection() {
        selectedIndex = -1;
    }

    @Override public void draw(Canvas canvas) {
        float yMaxValue = chartView.maxValue(chartView.points);
        int step = this.chartView.niceStep(yMaxValue);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStrokeWidth(chartView.dpToPx(1));
        paint.setTextSize(chartView.spToPx(10));

        paint.setColor(0xFFBCBCBC);
        // One line per multiple of step from 0 up to the maximum, with its text 4 px above the
        // line at a third of the left padding; with a maximum of 23 and a step of 5, lines sit at
        // 0, 5, 10, 15 and 20.
        for (int value = 0; value <= yMaxValue; value += step) {
            float vl = this.chartView.yForValue(value, yMaxValue);

            canvas.drawLine(0, vl, this.chartView.getWidth(), vl, paint);
            canvas.drawText(String.valueOf(value).concat(" km"), this.chartView.getPaddingLeft() / 3f, vl - 4, paint);
        }

        // Label i is read for point i, so points are drawn only when both arrays are non-empty and
        // of equal length.
        if (this.chartView.points.length > 0
                        && this.chartView.labels.length > 0
                        && this.chartView.points.length == this.chartView.labels.length) {
            Path path = new Path();

            for (int i = 0; i < this.chartView.points.length; i++) {
                // Despite the names, color is the x coordinate of point i and value its y
                // coordinate.
                float color = this.chartView.xForIndex(i);
                float value = this.chartView.yForValue(this.chartView.points[i].getValue(), yMaxValue);

                // The anchor is the view height minus the label's width. After the -90 degree
                // rotation, the right-aligned text runs upward and starts at the bottom edge.
                float height = this.chartView.getHeight() - paint.measureText(this.chartView.labels[i]);
                // The rotated glyphs extend left of the anchor, so shifting it right by half the
                // text size roughly centres the label on the point's x.
                float maxHeight = paint.getTextSize() / 2f;

                if (i == 0) {
                    path.moveTo(color, value);
                }
                else {
                    path.lineTo(color, value);
                }

                // Save and restore keep the rotation to this label, so the dot and the path stay
                // upright.
                canvas.save();
                canvas.rotate(-90, color + maxHeight, height);

                // The selected point's label is drawn in the lighter grey.
                if (selectedIndex == i) {
                    paint.setColor(0xFFE1E1E1);
                }
                else {
                    paint.setColor(0xFFBCBCBC);
                }
                paint.setStrokeWidth(chartView.dpToPx(1));
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(this.chartView.labels[i], color + maxHeight, height, paint);
                canvas.restore();

                // pkt
                paint.setColor(0xFFED2E33);
                canvas.drawCircle(color, value, this.chartView.dpToPx(3.5f), paint);
            }

            // Style, width and colour set here stay on the shared paint for the rest of this draw;
            // draw resets them at its start.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(chartView.dpToPx(2));
            paint.setColor(0xFFED2E33);
            canvas.drawPath(path, paint);

            paint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);

            // wybrany pkt.
            if (selectedIndex != -1) {
                // The paint is still in STROKE mode here, so the selected point gets a light 3.5dp
                // ring over its red dot; selectedIndex must be a valid index into points.
                paint.setColor(0xFFE1E1E1);
                canvas.drawCircle(this.chartView.xForIndex(selectedIndex), this.chartView.yForValue(this.chartView.points[selectedIndex].getValue(), yMaxValue), this.chartView.dpToPx(3.5f), paint);
            }
        }
    }

    @Override public void setAlpha(int alpha) {}

    @Override public void setColorFilter(ColorFilter cf) {}

    @Override public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
