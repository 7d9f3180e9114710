/*
 * Bound to the close button of a POI alert; a click sends a refresh for the normal POI list, the
 * same call PoiAlertView.refresh makes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

class CloseClickListener implements View.OnClickListener {
    final PoiAlertView alertView;

    CloseClickListener(PoiAlertView view){
        this.alertView = view;
    }

    @Override
    public void onClick(View view) {
        PoiManager.sendPoiTypeRefresh(PoiListType.NORMAL_POI);
    }
}
