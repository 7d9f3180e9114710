/*
 * Callback contract for edits to route entries. Each method receives the group index, the section
 * index and the affected GeocodeDescription.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

/**
 * Listener interface for receiving notifications when the list of route items change.
 */
public interface RouteEditListener {

    void onItemClicked(int groupIndex, int sectionIndex, GeocodeDescription item);

    /**
     * The move handlers pass the moved entry as replaced and its former neighbour as replacedWith.
     */
    void onItemReplaced(int groupIndex, int sectionIndex, GeocodeDescription replaced, GeocodeDescription replacedWith);

    void onItemRemoved(int groupIndex, int sectionIndex, GeocodeDescription deleted);

    void onShowOnMap(int groupIndex, int sectionIndex, GeocodeDescription item);

    void onCreateShortcut(int groupIndex, int sectionIndex, GeocodeDescription item);

    void onItemEdited(int groupIndex, int sectionIndex, GeocodeDescription edited);
}
