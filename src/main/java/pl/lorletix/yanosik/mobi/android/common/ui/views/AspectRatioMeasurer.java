/*
 * Computes a width and height for a chart view that keep a fixed width-to-height ratio within the
 * size limits Android passes during measuring. measure must run first: it stores the result in two
 * nullable fields, and both getters throw IllegalStateException until then. Each call logs the
 * ratio, the offered sizes, the result and both measure-spec modes, with the mode names taken from
 * the chart view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class AspectRatioMeasurer {

    final LightChartView chartView;

    /**
     * Width divided by height, so 2.0 asks for a view twice as wide as it is tall.
     */
    private double aspectRatio;

    /**
     * Null until measure runs, which is how checkMeasured detects a getter called too early.
     */
    private Integer measuredWidth;
    private Integer measuredHeight;

    public AspectRatioMeasurer(LightChartView chartView, double aspectRatio) {
        this.chartView = chartView;
        this.aspectRatio = aspectRatio;
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        measureWithRatio(widthMeasureSpec, heightMeasureSpec, this.aspectRatio);
    }

    private void measureWithRatio(int widthMeasureSpec, int heightMeasureSpec, double ratio) {
        int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        if (modeHeight == View.MeasureSpec.EXACTLY && modeWidth == View.MeasureSpec.EXACTLY) {
            this.measuredWidth = widthSize;
            this.measuredHeight = heightSize;
        }
        else if (modeHeight == View.MeasureSpec.EXACTLY) {
            // Exact height only: the width is capped by the offered width, and the height is then
            // recomputed from it, so it can end up below the exact height; with ratio 2, width 500
            // and exact height 300, min(500, 600) gives 500 by 250.
            this.measuredWidth = (int) Math.min(widthSize, heightSize * ratio);
            this.measuredHeight = (int) (this.measuredWidth / ratio);
        }
        else if (modeWidth == View.MeasureSpec.EXACTLY) {
            // Exact width only: the width is kept and the height follows from the ratio, even if
            // it exceeds the offered height.
            this.measuredWidth = widthSize;
            this.measuredHeight = (int) (widthSize / ratio);
        }
        else {
            // Neither size exact: the largest box with the ratio that fits both sizes; with ratio
            // 2, 1000 by 300 gives 600 by 300, and 400 by 300 gives 400 by 200.
            if (widthSize > heightSize * ratio) {
                this.measuredHeight = heightSize;
                this.measuredWidth = (int) (this.measuredHeight * ratio);
            }
            else {
                this.measuredWidth = widthSize;
                this.measuredHeight = (int) (this.measuredWidth / ratio);
            }
        }

        DebugLog.debug(String.format(Locale.getDefault(), "ChartView - ViewAspectRatio(%.6f) - (%d, %d) -> (%d, %d) [%s, %s]", ratio, widthSize, heightSize, this.measuredWidth, this.measuredHeight, this.chartView.measureModeName(modeWidth), this.chartView.measureModeName(modeHeight)));
    }

    public int getMeasuredWidth() {
        checkMeasured(this.measuredWidth);
        return this.measuredWidth;
    }

    public int getMeasuredHeight() {
        checkMeasured(this.measuredHeight);
        return this.measuredHeight;
    }

    private void checkMeasured(Integer integer) {
        if (integer == null) {
            throw new IllegalStateException("You need run measure() before get measured width or height");
        }
    }
}
