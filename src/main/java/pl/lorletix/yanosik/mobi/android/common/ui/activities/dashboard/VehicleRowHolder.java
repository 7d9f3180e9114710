/*
 * Holds the name, detail and edit-button views of one vehicle row, together with the
 * FvInfoActivity it belongs to.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.widget.ImageButton;
import android.widget.TextView;

class VehicleRowHolder {
    TextView nameView;
    TextView detailView;
    ImageButton editButton;
    final FvInfoActivity adapter;

    VehicleRowHolder(FvInfoActivity adapter) {
        this.adapter = adapter;
    }
}
