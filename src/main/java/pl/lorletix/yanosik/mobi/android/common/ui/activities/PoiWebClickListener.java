/*
 * Opens a point's dynamic web page when its button is clicked. It starts WebViewActivity with a
 * "url" extra built from the app settings, the point's id narrowed to int, its type code and the
 * UNKNOWN action value.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PoiTypeAction;

class PoiWebClickListener
        implements
        View.OnClickListener {

    final AutoStopPoiAdapter adapter;
    final Poi poi;

    PoiWebClickListener(AutoStopPoiAdapter adapter, Poi poi) {
        this.adapter = adapter;
        this.poi = poi;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.getContext(), WebViewActivity.class);
        intent.putExtra("url", AppConfig.getSettings().getDynamicPoiUrl(
                (int) poi.getPoiId(),
                poi.getPoiType().getCode(), PoiTypeAction.UNKNOWN.value()));
        // Starts the activity from the adapter's context, the context the adapter was created
        // with.
        adapter.getContext().startActivity(intent);
    }
}
