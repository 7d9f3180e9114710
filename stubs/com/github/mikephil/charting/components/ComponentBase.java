// Stand-in for MPAndroidChart 2.x (not on Maven Central): a plain line chart that keeps its data and
// draws it with Canvas.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * A part of the chart drawn with text: axes and legend.
 */
public abstract class ComponentBase {
    private int textColor = Color.BLACK;

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
