/*
 * Holds chart values as DampedSpring points with optional labels, and draws them through three
 * helper drawables built with this view: a ChartGridDrawable highlight, a touch cursor drawn only
 * when AppConfig.showTouchPoint is set, and a tooltip. setChartData rebuilds or refreshes the
 * points, clears any selection and posts one ChartRedrawTask, after removing any pending one. A
 * touch near a point selects it and shows its value as an integer followed by " km" in a tooltip
 * placed beside the point. xForIndex, yForValue, niceStep and maxValue map values to pixels, and
 * the view is measured at a 4:3 aspect ratio.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class LightChartView extends View {
    /**
     * Package-visible fields. Both start as empty arrays, not null, so the touch loop and maxValue
     * work before any data is set.
     */
    DampedSpring[] points = new DampedSpring[0];
    String[] labels = new String[0];
    /**
     * Keeps width to height at 4:3 during onMeasure.
     */
    private AspectRatioMeasurer measurer = new AspectRatioMeasurer(this, 4.f / 3);
    private TooltipDrawable tooltip;
    private TouchPointDrawable cursor;

    private Runnable redrawTask = new ChartRedrawTask(this);
    private ChartGridDrawable highlight;

    public LightChartView(Context context) {
        this(context, null);
    }

    public LightChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        tooltip = new TooltipDrawable(this);
        // An alpha of 192 out of 255 leaves the tooltip partly see-through.
        tooltip.setAlpha(192);
        cursor = new TouchPointDrawable(this);
        // The cursor stays hidden until the first touch.
        cursor.setVisible(false, false);
        highlight = new ChartGridDrawable(this);
    }

    public void setChartData(float[] histogram) {
        long time = AnimationUtils.currentAnimationTimeMillis();

        // A different length, including the first call, allocates new springs; otherwise the
        // existing springs are reused in place.
        if (points == null || points.length != histogram.length) {
            DebugLog.debug("ChartView - set others without animation");
            points = new DampedSpring[histogram.length];

            for (int i = 0; i < histogram.length; i++) {
                points[i] = new DampedSpring(this, 70, 0.3f);
                // Value and target get the same number and the same timestamp.
                points[i].setValue(histogram[i], time);
                points[i].setTarget(histogram[i], time);
            }
        } else {
            DebugLog.debug("ChartView - set other with animation");
            for (int i = 0; i < histogram.length; i++) {
                points[i].setValue(histogram[i], time);
                points[i].setTarget(histogram[i], time);
            }
        }

        // The old selection and tooltip may point at indices or values that no longer match, so
        // both are cleared.
        highlight.clearSelection();
        tooltip.setVisible(false, false);

        // Removing first keeps at most one redraw task queued, however often data is set.
        removeCallbacks(redrawTask);
        post(redrawTask);
    }

    /**
     * Same steps as the float[] overload, for boxed values.
     */
    public void setChartData(Integer[] histogram) {
        long time = AnimationUtils.currentAnimationTimeMillis();

        if (points == null || points.length != histogram.length) {
            DebugLog.debug("ChartView - set others without animation");
            points = new DampedSpring[histogram.length];

            for (int i = 0; i < histogram.length; i++) {
                points[i] = new DampedSpring(this, 70, 0.3f);
                points[i].setValue(histogram[i], time);
                points[i].setTarget(histogram[i], time);
            }
        } else {
            DebugLog.debug("ChartView - set other with animation");
            for (int i = 0; i < histogram.length; i++) {
                points[i].setValue(histogram[i], time);
                points[i].setTarget(histogram[i], time);
            }
        }

        highlight.clearSelection();
        tooltip.setVisible(false, false);

        removeCallbacks(redrawTask);
        post(redrawTask);
    }

    public void setChartLabels(String[] histogramLabels) {
        // The array is cloned, so later changes to the caller's array do not reach the chart.
        labels = histogramLabels.clone();
        highlight.clearSelection();
        tooltip.setVisible(false, false);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float ex = event.getX();
        float ey = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Hit testing uses the springs' current values from getValue.
                float max = maxValue(points);

                // Points are scanned in order and the first one within the cursor radius wins.
                // Each miss before it hides the tooltip and clears the selection, and a later hit
                // overrides that.
                for (int i = 0; i < points.length; i++) {
                    float vx = xForIndex(i);
                    float vy = yForValue(points[i].getValue(), max);

                    if (isWithinRadius(vx, vy, ex, ey, cursor.getRadius())) {
                        // The value is truncated toward zero, so 12.8 becomes "12 km".
                        String text = String.valueOf(((Float) points[i].getValue()).intValue());
                        text = text.concat(" km");
                        tooltip.setText(text);
                        tooltip.updateBounds();

                        // This reduces to event.getY() > tooltip height. A touch at y 300 with an
                        // 80-high tooltip puts it above the point; a touch at y 50 puts it just
                        // below, away from the top edge.
                        if (event.getY() + vy > (vy + tooltip.getBoundsHeight())) {
                            vy -= tooltip.getBoundsHeight() + dpToPx(1.2f);
                        } else {
                            vy += dpToPx(1.2f);
                        }

                        // This likewise reduces to event.getX() > tooltip width + 3 × left
                        // padding. Touches far enough right place the tooltip left of the point;
                        // others place it to the right.
                        if (event.getX() + vx > ((vx + tooltip.getBoundsWidth()) + (getPaddingLeft() * 3))) {
                            vx -= tooltip.getBoundsWidth() + dpToPx(1.2f);
                        } else {
                            vx += dpToPx(1.2f);
                        }

                        tooltip.setOffset(vx, vy);
                        tooltip.setVisible(true, false);

                        highlight.setSelectedIndex(i);


                        break;
                    } else {
                        tooltip.setVisible(false, false);
                        highlight.clearSelection();
                    }
                }

                // The cursor follows every down touch, whether or not it hit a point.
                cursor.setTouchPoint(ex, ey);
                cursor.setVisible(true, false);
                invalidate();
                // Consuming the down event lets the view receive the matching up or cancel.
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cursor.setVisible(false, false);
                // The cursor is hidden now but only painted away 400 ms later. The tooltip and
                // selection stay until the next touch or data change.
                postInvalidateDelayed(400);
                return true;
        }

        return super.onTouchEvent(event);
    }

    private boolean isWithinRadius(float pointX, float pointY, float userX, float userY, float limit) {
        // Squared distance is compared with the squared radius, which avoids a square root. A
        // point exactly on the circle counts as a hit.
        float distance = ((userX - pointX) * (userX - pointX)) + ((userY - pointY) * (userY - pointY));
        return (Float.compare(distance, limit * limit) <= 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified height is replaced by the suggested minimum plus vertical padding before
        // the aspect measurer runs.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom(), MeasureSpec.UNSPECIFIED);
        }

        measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    /**
     * Returns the constant name for a measure mode, with unknown modes reported as UNSPECIFIED.
     */
    String measureModeName(int mode) {
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                return "UNSPECIFIED";

            case MeasureSpec.EXACTLY:
                return "EXACTLY";

            case MeasureSpec.AT_MOST:
                return "AT_MOST";
        }

        return "UNSPECIFIED";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw order sets the stacking: grid highlight first, then cursor, then tooltip on top.
        highlight.draw(canvas);

        if (AppConfig.showTouchPoint) {
            cursor.draw(canvas);
        }

        tooltip.draw(canvas);
    }

    /**
     * The plot area starts at three times the left padding. Example: width 400, both paddings 10,
     * 4 points gives a span of 360, so index 1 maps to 90 + 30 = 120 and the last index lands at
     * 300, one step short of the right padding.
     */
    float xForIndex(float x) {
        return (getWidth() - (getPaddingLeft() * 3) - getPaddingRight()) * (x / points.length) + (getPaddingLeft() * 3);
    }

    /**
     * Larger values map higher. Example: plot height 200, top padding 10, value 5 of max 10 gives
     * 200 - 100 + 10 = 110. A maximum of zero or below uses the value itself as the pixel offset.
     */
    final float yForValue(float value, float maximum) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float offset;
        if (maximum > 0)
            offset = value / maximum * height;
        else
            offset = value;
        return height - offset + getPaddingTop();
    }

    // Picks a 1-2-5 based step that yields between 1 and 7 grid lines for the range
    final int niceStep(float range) {
        DebugLog.debug("ChartView - getLineDistance(" + range + ")");

        int multiplier = 1;
        int niceMultiplier = 0;
        int step;
        int lines;

        // Steps are tried as 1, 2, 5, 10, 20, 50 and so on. For range 35, step 5 gives 8 lines,
        // one too many, and step 10 gives ceil(3.5) + 1 = 5, so 10 is returned. Range 0 returns 1.
        do {
            step = NICE_MULTIPLES[niceMultiplier] * multiplier;
            lines = (int) Math.ceil(range / step) + 1;
            niceMultiplier++;

            if (niceMultiplier == NICE_MULTIPLES.length) {
                niceMultiplier = 0;
                multiplier *= 10;
            }
        } while (lines < 1 || lines > 7);

        return step;
    }

    /**
     * Returns 0 for an empty array; otherwise the largest current spring value, even if all values
     * are negative.
     */
    float maxValue(DampedSpring[] array) {
        float result = 0;
        if (array.length > 0)
            result = array[0].getValue();

        for (int i = 1; i < array.length; i++) {
            if (array[i].getValue() > result) {
                result = array[i].getValue();
            }
        }

        return result;
    }


    /**
     * Base factors cycled by niceStep, with each full cycle scaled by ten.
     */
    private static final int[] NICE_MULTIPLES = {1, 2, 5};

    /**
     * Converts dp to pixels with the current display metrics, e.g. 1.2dp is 3.6px at 3x density.
     */
    final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    final float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
