/*
 * Forwards a tap on a geocode row's delete button to the adapter's action listener as
 * onItemRemoved. It passes the group index, child index and description that getChildView captured
 * when it built the row.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class GeocodeDeleteClickListener implements View.OnClickListener {
    final int groupIndex;
    final int childIndex;
    final GeocodeDescription description;
    final GeocodeListAdapter adapter;

    GeocodeDeleteClickListener(final GeocodeListAdapter adapter, final int groupIndex,
                               final int childIndex, final GeocodeDescription description) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.description = description;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at tap time, so one set after the row was built is
        // the one called.
        adapter.actionListener.onItemRemoved(groupIndex, childIndex, this.description);
    }
}
