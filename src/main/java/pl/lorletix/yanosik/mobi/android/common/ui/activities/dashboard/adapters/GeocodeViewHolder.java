/*
 * Caches the views of one suggestion row, looked up once at inflation and kept in the row's tag,
 * including the similar-results and error sections that the extra state toggles.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class GeocodeViewHolder {
    final GeocodeAdapter adapter;
    ImageView icon;
    LinearLayout descriptionLayout;
    TextView text1, text2, text3, text4, text5;
    LinearLayout similarLayout;
    LinearLayout errorLayout;
    TextView errorText;

    GeocodeViewHolder(GeocodeAdapter adapter) {
        this.adapter = adapter;
    }
}
