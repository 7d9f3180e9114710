// Stand-in for MPAndroidChart 2.x (not on Maven Central): a plain line chart that keeps its data and
// draws it with Canvas.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The x labels and the lines of a chart.
 */
public class LineData {
    private final List<String> xVals;
    private final List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

    public LineData(List<String> xVals) {
        this.xVals = xVals;
    }

    public void addDataSet(ILineDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public float getYMin() {
        // Seeded with zero, so values 5 and 8 give 0 here, not 5 as in the library; getYMax
        // likewise.
        float min = 0;
        for (ILineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getVal());
            }
        }
        return min;
    }

    public float getYMax() {
        float max = 0;
        for (ILineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getVal());
            }
        }
        return max;
    }
}
