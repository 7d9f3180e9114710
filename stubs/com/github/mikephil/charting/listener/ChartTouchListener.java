// Stand-in for MPAndroidChart 2.x (not on Maven Central): a plain line chart that keeps its data and
// draws it with Canvas.
package com.github.mikephil.charting.listener;

/**
 * Holds the kinds of gesture that a chart reports.
 */
public abstract class ChartTouchListener {
    /**
     * The library's enum also lists zoom, fling and long-press gestures.
     */
    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP
    }
}
