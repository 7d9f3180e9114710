/*
 * Forwards a tap on a geocode row's main button to the adapter's action listener as onItemClicked,
 * with the group and child indices and the description captured when getChildView built the row.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class GeocodeItemClickListener implements View.OnClickListener {
    final int groupIndex;
    final GeocodeDescription description;
    final GeocodeListAdapter adapter;
    final int childIndex;

    GeocodeItemClickListener(final GeocodeListAdapter adapter, final GeocodeDescription description,
                             final int groupIndex, final int childIndex) {
        this.adapter = adapter;
        this.description = description;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public void onClick(final View v) {
        // Nothing happens when no listener has been set on the adapter or the row was built
        // without a description.
        if (adapter.actionListener != null && this.description != null) {
            adapter.actionListener.onItemClicked(groupIndex, childIndex, this.description);
        }
    }
}
