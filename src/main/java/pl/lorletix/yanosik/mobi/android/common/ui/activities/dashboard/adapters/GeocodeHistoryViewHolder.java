/*
 * Caches the views of one history row, looked up once when the row is inflated, so a recycled row
 * needs no new lookups. It covers both the header and the entry parts of the layout.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class GeocodeHistoryViewHolder {
    final GeocodeHistoryAdapter adapter;
    ImageView icon;
    LinearLayout descriptionLayout;
    TextView text1, text2, text3, text4, text5;
    LinearLayout headerLayout;
    ImageView headerIcon;
    TextView headerText;

    GeocodeHistoryViewHolder(GeocodeHistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
