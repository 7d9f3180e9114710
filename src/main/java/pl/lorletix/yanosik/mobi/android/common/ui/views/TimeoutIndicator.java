/*
 * A countdown ring: a filled circle track, a progress arc that sweeps clockwise from the top as
 * time passes, and a whole-seconds label drawn in the center as an outline and then a fill.
 * Callers set secOnBegining for the full time, then feed the remaining time to setSecToFinish. The
 * ring paints become transparent when the remaining time is zero or less or the indicator is
 * hidden, and take alpha 185 otherwise. switchToStrokeRing turns the wedge into an outline arc
 * with no track. The geometry is recomputed in onDraw from the current size.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.DimenIds;

/**
 * View to draw a color ring indicating the time to zero/finish
 *
 */
public class TimeoutIndicator extends View {
    private float secToFinish;
    private float secOnBeginning;
    private String text;

    /**
     * Percent of the circle radius used for the arc bounds: the indent is 0.2 of the radius, so
     * the arc's half-size is 80% of it. TEXT_SCALE likewise sets the text size to 60% of the
     * radius.
     */
    private static float RING_INSET = 80f;
    private boolean showTrack = true;

    private static float TEXT_SCALE = 60f;
    private static int TRACK_COLOR = -268431601;
    private static int PROGRESS_COLOR = -251662096;
    private static int TEXT_COLOR = -1;
    private static int TEXT_STROKE_COLOR = -16777216;
    private boolean indicatorVisible = true;

    private PointF center = new PointF();
    private float radius;
    private Paint textPaint;
    private Paint progressPaint;
    private Paint trackPaint = new Paint();
    private Rect textBounds;
    private RectF arcBounds;

    public TimeoutIndicator(Context context) {
        super(context);
        this.trackPaint.setAntiAlias(true);
        this.trackPaint.setColor(TRACK_COLOR);
        this.progressPaint = new Paint();
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setColor(PROGRESS_COLOR);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textBounds = new Rect();
        this.arcBounds = new RectF();
        // The ring stays invisible until setSecToFinish receives a positive value.
        this.trackPaint.setAlpha(0);
        this.progressPaint.setAlpha(0);
    }

    public TimeoutIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.trackPaint.setAntiAlias(true);
        this.trackPaint.setColor(TRACK_COLOR);
        this.progressPaint = new Paint();
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setColor(PROGRESS_COLOR);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textBounds = new Rect();
        this.arcBounds = new RectF();
        this.trackPaint.setAlpha(0);
        this.progressPaint.setAlpha(0);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.center.x = (float) (getWidth() / 2);
        this.center.y = (float) (getHeight() / 2);
        // The radius is the smaller half-dimension, and the circle is moved to the bottom: a
        // 200x300 view gives cx 100, radius 100 and cy = 300 - 100 = 200.
        this.radius = Math.min(this.center.x, this.center.y);
        this.center.y = ((float) getHeight()) - this.center.x;
        if (this.showTrack) {
            canvas.drawCircle(this.center.x, this.center.y, this.radius, this.trackPaint);
        }
        // Starts at 270 degrees (the top) and sweeps over the elapsed fraction: 30 of 60 seconds
        // left gives 180 degrees. useCenter follows showTrack, so the arc is a wedge while the
        // track is shown.
        canvas.drawArc(this.arcBounds, 270.0f, 360.0f * (1.0f - (this.secToFinish / this.secOnBeginning)), this.showTrack, this.progressPaint);
        float indent = this.radius - this.radius * 0.01f * RING_INSET;
        this.arcBounds.top = (this.center.y - this.radius) + indent;
        this.arcBounds.bottom = (this.center.y + this.radius) - indent;
        this.arcBounds.left = (this.center.x - this.radius) + indent;
        this.arcBounds.right = (this.center.x + this.radius) - indent;
        if (this.secToFinish > 0.0f && isIndicatorVisible()) {
            // The cast truncates, so 4.7 seconds shows as "4 s".
            this.text = String.valueOf((int) this.secToFinish) + " s";
            this.textPaint.setTextSize((float) (this.radius * 0.01d * TEXT_SCALE));
            this.textPaint.getTextBounds(this.text, 0, this.text.length(), this.textBounds);
            // A 4 px stroke pass in the outline color followed by a fill pass draws outlined text.
            this.textPaint.setStyle(Paint.Style.STROKE);
            this.textPaint.setColor(TEXT_STROKE_COLOR);
            this.textPaint.setStrokeWidth(4.0f);
            canvas.drawText(this.text, this.center.x - ((float) (this.textBounds.width() / 2)), this.center.y + ((float) (this.textBounds.height() / 2)), this.textPaint);
            this.textPaint.setStyle(Paint.Style.FILL);
            this.textPaint.setColor(TEXT_COLOR);
            canvas.drawText(this.text, this.center.x - ((float) (this.textBounds.width() / 2)), this.center.y + ((float) (this.textBounds.height() / 2)), this.textPaint);
        }
    }

    public void setSecToFinish(float sec) {
        this.secToFinish = sec;
        // Zero, negative or hidden returns without invalidate, so the change shows at the next
        // redraw.
        if (sec <= 0 || !isIndicatorVisible()) {
            this.trackPaint.setAlpha(0);
            this.progressPaint.setAlpha(0);
            return;
        }
        this.trackPaint.setAlpha(185);
        this.progressPaint.setAlpha(185);
        invalidate();
    }

    public void setArcColor(int color) {
        this.progressPaint.setColor(color);
        invalidate();
    }

    public void setSecOnBegining(float sec) {
        // Used as the divisor for the elapsed fraction, so it must be set before drawing.
        this.secOnBeginning = sec;
    }

    public void switchToStrokeRing() {
        this.showTrack = false;
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(getResources().getDimension(DimenIds.timeout_indicator_stroke));
    }

    public boolean isIndicatorVisible() {
        return this.indicatorVisible;
    }

    public void setVisible(boolean visible) {
        this.indicatorVisible = visible;
        if (!visible) {
            this.trackPaint.setAlpha(0);
            this.progressPaint.setAlpha(0);
        }
        // postInvalidate allows this to be called off the UI thread.
        postInvalidate();
    }
}
