/*
 * Draws a rounded grey tooltip with white text at an offset on the chart. Callers set the text and
 * call updateBounds to size the box from the text and 4dp padding on each side. They then set the
 * offset; draw paints only while the drawable is visible. The box size is exposed in whole pixels,
 * and setAlpha fades the box and the text together.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

class TooltipDrawable extends Drawable {

    final LightChartView chartView;

    /**
     * Starts empty, so updateBounds before setText gives a box of padding only.
     */
    private String text = "";
    /**
     * The box in local coordinates, anchored at 0,0; it is separate from the Drawable's own
     * bounds, which draw does not use.
     */
    private RectF bounds = new RectF();
    private Paint backgroundPaint = new Paint();

    private Paint textPaint;
    private Paint.FontMetrics fontMetrics;
    private float paddingLeft;
    private float paddingRight;
    private float paddingTop;
    private float paddingBottom;

    /**
     * Top-left corner of the box on the canvas, applied by translating before drawing.
     */
    private float offsetX, offsetY;

    TooltipDrawable(LightChartView chartView) {
        this.chartView = chartView;

        backgroundPaint.setColor(0xFFBCBCBC);
        backgroundPaint.setStrokeWidth(2);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(chartView.spToPx(13));

        // Metrics are read once, after the 13sp size is set, so the box height follows that size.
        fontMetrics = textPaint.getFontMetrics();

        paddingLeft = chartView.dpToPx(4);
        paddingRight = chartView.dpToPx(4);
        paddingTop = chartView.dpToPx(4);
        paddingBottom = chartView.dpToPx(4);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setOffset(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    public void updateBounds() {
        float width = this.textPaint.measureText(this.text);
        // The ascent is negative, hence the abs; the sum spans the top of the tallest glyph to the
        // bottom of descenders.
        float height = (Math.abs(this.fontMetrics.ascent) + Math.abs(this.fontMetrics.descent));

        this.bounds.left = 0;
        this.bounds.top = 0;
        // Example: text 50 px wide with 8 px of padding on each side gives a box 66 px wide.
        this.bounds.right = width + this.paddingLeft + this.paddingRight;
        this.bounds.bottom = height + this.paddingTop + this.paddingBottom;
    }

    public int getBoundsWidth() {
        return (int) this.bounds.width();
    }

    public int getBoundsHeight() {
        return (int) this.bounds.height();
    }

    @Override public void draw(Canvas canvas) {
        if (isVisible()) {
            canvas.save();
            canvas.translate(this.offsetX, this.offsetY);
            // The clip limits drawing to the box, truncated to whole pixels.
            canvas.clipRect(new Rect((int) this.bounds.left, (int) this.bounds.top, (int) this.bounds.right, (int) this.bounds.bottom));
            canvas.drawRoundRect(this.bounds, this.chartView.dpToPx(3), this.chartView.dpToPx(3), this.backgroundPaint);
            // The baseline sits descent plus bottom padding above the box bottom, so descenders
            // end at the padding.
            canvas.drawText(this.text, this.paddingLeft, this.bounds.bottom - this.fontMetrics.descent - this.paddingBottom, this.textPaint);
            canvas.restore();
        }
    }

    /**
     * Applied to both paints, so the box and the text fade together.
     */
    @Override public void setAlpha(int alpha) {
        this.backgroundPaint.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
    }

    @Override public void setColorFilter(ColorFilter cf) {}

    @Override public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
