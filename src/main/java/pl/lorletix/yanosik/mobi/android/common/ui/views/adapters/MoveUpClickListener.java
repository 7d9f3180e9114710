/*
 * Click handler that moves one geocode entry a place up within a route group of a
 * GeocodeListAdapter. It swaps the entry with its previous neighbour in the group's live item list
 * and reports the change through onItemReplaced when an action listener is set. Indices and the
 * description are fixed when the listener is built.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class MoveUpClickListener implements View.OnClickListener {
    final GeocodeListAdapter owner;
    final int groupIndex;
    final int itemIndex;
    final GeocodeDescription description;
    final int sectionIndex;

    MoveUpClickListener(GeocodeListAdapter owner, int groupIndex, int itemIndex, GeocodeDescription description, int sectionIndex) {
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

        // The first entry cannot move up, so index 0 does nothing; index 2 swaps with index 1,
        // using the captured description.
        if (itemIndex > 0) {
            GeocodeDescription otherGeocodeDescription = items.get(itemIndex - 1);
            items.set(itemIndex - 1, description);
            items.set(itemIndex, otherGeocodeDescription);
            // The list is refreshed before the listener is told. The swap is reported as a
            // replacement.
            owner.notifyDataSetChanged();
            if (owner.actionListener != null) {
                owner.actionListener.onItemReplaced(groupIndex, sectionIndex, description, otherGeocodeDescription);
            }
        }
    }
}
