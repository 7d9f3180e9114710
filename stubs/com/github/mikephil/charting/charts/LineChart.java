// Stand-in for MPAndroidChart 2.x (not on Maven Central): a plain line chart that keeps its data and
// draws it with Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the lines of its data over a window of x indices. Dragging moves the window, a tap marks
 * the nearest value and shows the marker view there. The window is at most
 * setVisibleXRangeMaximum indices wide; there is no zoom.
 */
public class LineChart extends View {
    private static final float TOUCH_SLOP = 10f;
    private static final int Y_LABELS = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String description = "";
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private MarkerView markerView;
    private OnChartGestureListener gestureListener;
    private boolean dragDecelerationEnabled = true;
    private boolean pinchZoomEnabled;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX;
    private Highlight highlight;
    private float downX;
    private float lastX;
    private boolean dragging;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        xAxis.setValues(data == null ? new java.util.ArrayList<String>() : data.getXVals());
        moveViewToX(lowestVisibleX);
    }

    public LineData getLineData() {
        return data;
    }

    /**
     * Drops the data and the touched value.
     */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /**
     * Whether a fling keeps the window moving; the stand-in moves it only while dragged.
     */
    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    /**
     * Whether a pinch zooms both axes at once; the stand-in does not zoom.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoomEnabled = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = Math.max(1f, maxXRange);
        moveViewToX(lowestVisibleX);
    }

    private int xCount() {
        return data == null ? 0 : data.getXVals().size();
    }

    private int visibleRange() {
        return (int) Math.max(1, Math.min(xCount(), visibleXRangeMaximum));
    }

    /**
     * Moves the window so that it starts at the given x index.
     */
    public void moveViewToX(float xIndex) {
        lowestVisibleX = Math.max(0, Math.min(xIndex, xCount() - visibleRange()));
        invalidate();
    }

    public int getLowestVisibleXIndex() {
        return (int) lowestVisibleX;
    }

    public int getHighestVisibleXIndex() {
        return Math.max(0, Math.min(xCount() - 1, getLowestVisibleXIndex() + visibleRange() - 1));
    }

    private RectF content() {
        float text = paint.getTextSize();
        // Room for the left labels is fixed here at the width of five zeros. The library measures
        // the longest axis label instead.
        float left = getPaddingLeft() + paint.measureText("00000");
        float legendHeight = data == null ? 0 : 2 * text;
        viewPortHandler.setContentRect(left, getPaddingTop() + text, getWidth() - getPaddingRight() - text,
                getHeight() - getPaddingBottom() - 2 * text - legendHeight);
        return viewPortHandler.getContentRect();
    }

    private float xPos(RectF c, float index) {
        float step = visibleRange() > 1 ? c.width() / (visibleRange() - 1) : 0;
        return c.left + (index - lowestVisibleX) * step;
    }

    private float yPos(RectF c, float value) {
        float min = data.getYMin();
        float max = data.getYMax();
        float span = max > min ? max - min : 1;
        return c.bottom - (value - min) / span * c.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF c = content();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(gridBackgroundColor);
        canvas.drawRect(c, paint);
        if (data == null) {
            return;
        }
        float text = paint.getTextSize();
        float min = data.getYMin();
        float max = data.getYMax();
        // Six labels (i from 0 to 5) split the full data range evenly; for example, min 0 and max
        // 100 give 0, 20, 40, 60, 80 and 100. Both axes always get labels over that same range.
        // The library pads the range, rounds the label step, scales each axis from the data sets
        // bound to it, and skips disabled axes.
        for (int i = 0; i <= Y_LABELS; i++) {
            float value = min + (max - min) * i / Y_LABELS;
            float y = yPos(c, value);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(c.left, y, c.right, y, paint);
            }
            paint.setColor(axisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(axisLeft.getFormattedLabel(value), c.left - 4, y + text / 3, paint);
            paint.setColor(axisRight.getTextColor());
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(axisRight.getFormattedLabel(value), c.right + 4, y + text / 3, paint);
        }
        if (axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(c.right, c.top, c.right, c.bottom, paint);
        }
        drawXAxis(canvas, c, text);
        drawLines(canvas, c, text);
        drawLegend(canvas, c, text);
        if (description != null && description.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, c.right, getHeight() - getPaddingBottom() - 2, paint);
        }
        if (highlight != null && markerView != null && highlight.getDataSetIndex() < data.getDataSets().size()) {
            ILineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
            if (highlight.getXIndex() < set.getEntryCount()) {
                Entry e = set.getEntryForIndex(highlight.getXIndex());
                markerView.refreshContent(e, highlight);
                markerView.draw(canvas, xPos(c, e.getXIndex()), yPos(c, e.getVal()));
            }
        }
    }

    private void drawXAxis(Canvas canvas, RectF c, float text) {
        float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? c.bottom : c.top;
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(c.left, y, c.right, y, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? c.bottom + text + 2 : c.top - 2;
        List<String> values = xAxis.getValues();
        // Every visible index gets a label here. The library skips labels by a computed step so
        // that they do not overlap.
        for (int i = getLowestVisibleXIndex(); i <= getHighestVisibleXIndex() && i < values.size(); i++) {
            float x = xPos(c, i);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, c.top, x, c.bottom, paint);
            }
            String label = xAxis.getValueFormatter() == null ? values.get(i)
                    : xAxis.getValueFormatter().getXValue(values.get(i), i, viewPortHandler);
            if (label != null && label.length() > 0) {
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(label, x, labelY, paint);
            }
        }
    }

    private void drawLines(Canvas canvas, RectF c, float text) {
        int saved = canvas.save();
        canvas.clipRect(c.left - 4, c.top - text, c.right + 4, c.bottom + 4);
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean started = false;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getXIndex() < getLowestVisibleXIndex() - 1 || e.getXIndex() > getHighestVisibleXIndex() + 1) {
                    continue;
                }
                float x = xPos(c, e.getXIndex());
                float y = yPos(c, e.getVal());
                if (started) {
                    path.lineTo(x, y);
                } else {
                    path.moveTo(x, y);
                    started = true;
                }
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    // The radius comes from the line width here; for example, width 1 gives 3. The
                    // library uses each set's own circle radius.
                    canvas.drawCircle(x, y, 2 * set.getLineWidth() + 1, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    paint.setTextAlign(Paint.Align.CENTER);
                    // The raw float text is drawn here, so 5 shows as "5.0". The library formats
                    // values through the data set's value formatter.
                    canvas.drawText(String.valueOf(e.getVal()), x, y - 4, paint);
                }
            }
            // Points are always joined by straight segments here. The library can also draw a set
            // as a cubic curve or filled beneath.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
            paint.setStrokeWidth(0);
        }
        if (highlight != null && highlight.getDataSetIndex() < data.getDataSets().size()) {
            ILineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
            if (highlight.getXIndex() < set.getEntryCount()) {
                Entry e = set.getEntryForIndex(highlight.getXIndex());
                paint.setColor(set.getColor());
                float x = xPos(c, e.getXIndex());
                // The vertical line is drawn unconditionally here. The library has a per-set
                // switch for it, as it does for the horizontal one.
                canvas.drawLine(x, c.top, x, c.bottom, paint);
                if (set.isHorizontalHighlightIndicatorEnabled()) {
                    float y = yPos(c, e.getVal());
                    canvas.drawLine(c.left, y, c.right, y, paint);
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        canvas.restoreToCount(saved);
    }

    private void drawLegend(Canvas canvas, RectF c, float text) {
        float x = c.left;
        float y = c.bottom + 3 * text;
        paint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : data.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            float width = text + 4 + paint.measureText(label) + text;
            if (legend.isWordWrapEnabled() && x > c.left && x + width > c.right) {
                x = c.left;
                y += text + 4;
            }
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - text * 0.8f, x + text * 0.8f, y, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x + text + 4, y, paint);
            x += width;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return false;
        }
        RectF c = content();
        float step = visibleRange() > 1 ? c.width() / (visibleRange() - 1) : c.width();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.abs(event.getX() - downX) > TOUCH_SLOP) {
                    dragging = true;
                    float dX = event.getX() - lastX;
                    lastX = event.getX();
                    moveViewToX(lowestVisibleX - dX / step);
                    if (gestureListener != null) {
                        gestureListener.onChartTranslate(event, dX, 0);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Any tap replaces the mark here. The library clears the mark when the value
                    // already marked is tapped again.
                    highlight = nearest(c, event.getX(), event.getY());
                    invalidate();
                    if (gestureListener != null) {
                        gestureListener.onChartSingleTapped(event);
                    }
                }
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event, dragging ? ChartTouchListener.ChartGesture.DRAG
                            : ChartTouchListener.ChartGesture.SINGLE_TAP);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The value at the touched x index whose line passes closest to the touch.
     */
    private Highlight nearest(RectF c, float x, float y) {
        float step = visibleRange() > 1 ? c.width() / (visibleRange() - 1) : c.width();
        int index = Math.round(lowestVisibleX + (x - c.left) / step);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            if (index < 0 || index >= sets.get(s).getEntryCount()) {
                continue;
            }
            float distance = Math.abs(yPos(c, sets.get(s).getEntryForIndex(index).getVal()) - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(index, s);
            }
        }
        return best;
    }
}
