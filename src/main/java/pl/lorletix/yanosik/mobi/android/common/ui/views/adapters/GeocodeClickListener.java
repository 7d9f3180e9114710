/*
 * Row click handler that passes its row's GeocodeDescription to the adapter's selection listener,
 * which is read at click time; with no listener, the click does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class GeocodeClickListener implements View.OnClickListener {

    final GeocodeAdapter owner;
    final GeocodeDescription description;

    GeocodeClickListener(GeocodeAdapter owner, GeocodeDescription description) {
        this.owner = owner;
        this.description = description;
    }

    @Override
    public void onClick(View v) {
        if (owner.selectionListener != null) {
            owner.selectionListener.onDescriptionSelected(description);
        }
    }
}
