// Stand-in for MPAndroidChart 2.x (not on Maven Central): a plain line chart that keeps its data and
// draws it with Canvas.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/**
 * A y axis, left or right of the chart.
 */
public class YAxis extends AxisBase {
    private YAxisValueFormatter valueFormatter;

    public void setValueFormatter(YAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * The label of a value: the formatter's, or the value with one decimal.
     */
    public String getFormattedLabel(float value) {
        // One decimal here, 3.14f giving 3.1; the library's decimals follow label spacing.
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this)
                : String.format(java.util.Locale.US, "%.1f", value);
    }
}
