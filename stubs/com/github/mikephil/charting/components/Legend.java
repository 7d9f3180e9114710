// Stand-in for MPAndroidChart 2.x (not on Maven Central): a plain line chart that keeps its data and
// draws it with Canvas.
package com.github.mikephil.charting.components;

/**
 * The colour and label of each line, drawn under the chart.
 */
public class Legend extends ComponentBase {
    private boolean wordWrap;

    /**
     * When on, entries that do not fit on a line go on to the next one.
     */
    public void setWordWrapEnabled(boolean enabled) {
        wordWrap = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrap;
    }
}
