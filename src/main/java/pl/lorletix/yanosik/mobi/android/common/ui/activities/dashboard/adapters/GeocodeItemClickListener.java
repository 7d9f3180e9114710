/*
 * Click handler bound to one suggestion row. It carries that row's description and passes it to
 * the adapter's selection listener on click, doing nothing when no listener is set.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class GeocodeItemClickListener implements android.view.View.OnClickListener {

    final GeocodeAdapter adapter;
    final GeocodeDescription description;

    GeocodeItemClickListener(GeocodeAdapter adapter, GeocodeDescription description) {
        this.adapter = adapter;
        this.description = description;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onDescriptionSelected(description);
        }
    }
}
