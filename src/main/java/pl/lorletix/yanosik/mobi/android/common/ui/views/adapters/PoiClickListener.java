/*
 * Row click handler that forwards the row position from PoiAdapter to the adapter's
 * PositionListener; position 0 is the cancel row.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

class PoiClickListener implements View.OnClickListener {
    final PoiAdapter owner;
    final int position;


    PoiClickListener(PoiAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onPositionSelected(position);
    }
}
