/*
 * Forwards a tap on a geocode row's shortcut button to the adapter's action listener as
 * onCreateShortcut. getChildView attaches it only when the app's DVR mode is not NavRoad.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class GeocodeShortcutClickListener implements View.OnClickListener {
    final int groupIndex;
    final GeocodeDescription description;
    final GeocodeListAdapter adapter;
    final int childIndex;

    GeocodeShortcutClickListener(final GeocodeListAdapter adapter,final GeocodeDescription description,
                                 final int groupIndex, final int childIndex) {
        this.adapter = adapter;
        this.description = description;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }


    @Override
    public void onClick(View v) {
        // Nothing happens when no listener has been set on the adapter or the row was built
        // without a description.
        if (adapter.actionListener != null && this.description != null) {
            adapter.actionListener.onCreateShortcut(groupIndex, childIndex, this.description);
        }
    }
}
