/*
 * Row click handler that passes the row's geocode description to the adapter's selection listener.
 */
package pl.lorletix.yanosik.mobi.android.common.services.geocode;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class ItemClickListener implements View.OnClickListener {
    final GeocodeAdapter adapter;
    final GeocodeDescription description;

    ItemClickListener(GeocodeAdapter adapter, GeocodeDescription description) {
        this.adapter = adapter;
        this.description = description;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after the rows were built still gets
        // clicks; with none set, the click is ignored.
        if (adapter.listener != null)
            adapter.listener.onSelected(description);
    }
}
