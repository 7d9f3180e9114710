/*
 * Click handler that moves one geocode entry a place down within a route group of a
 * GeocodeListAdapter. It swaps the entry with its next neighbour, refreshes the list, then reports
 * the swap through the adapter's action listener if one is set. The group, item and section
 * indices and the description are fixed when the listener is built.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class MoveDownClickListener implements View.OnClickListener {
    final GeocodeListAdapter owner;
    final int groupIndex;
    final int itemIndex;
    final GeocodeDescription description;
    final int sectionIndex;

    MoveDownClickListener(GeocodeListAdapter owner, int groupIndex, int itemIndex,
                          GeocodeDescription description, int sectionIndex) {
        this.owner = owner;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
        this.description = description;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public void onClick(View v) {
        final RouteGroup group = owner.groups.get(groupIndex);
        final List<GeocodeDescription> items = group.getItems();

        // The last entry cannot move down. For example, with three entries index 2 does nothing
        // and index 1 swaps with index 2. The captured description is written into the list, not
        // the element currently at itemIndex.
        if (itemIndex < items.size() - 1) {
            GeocodeDescription otherGeocodeDescription = items.get(itemIndex + 1);
            items.set(itemIndex + 1, description);
            items.set(itemIndex, otherGeocodeDescription);
            owner.notifyDataSetChanged();
            if (owner.actionListener != null)
                owner.actionListener.onItemReplaced(groupIndex, sectionIndex, description, otherGeocodeDescription);
        }
    }
}
