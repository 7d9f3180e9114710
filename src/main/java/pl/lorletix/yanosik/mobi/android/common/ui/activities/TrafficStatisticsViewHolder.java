/*
 * Holds the two text views of one recycled traffic row, so getView can fill it without searching
 * the view tree again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.widget.TextView;

class TrafficStatisticsViewHolder {

    final TrafficStatisticsAdapter adapter;

    TextView text1;
    TextView text2;

    TrafficStatisticsViewHolder(TrafficStatisticsAdapter adapter) {
        this.adapter = adapter;
    }
}
