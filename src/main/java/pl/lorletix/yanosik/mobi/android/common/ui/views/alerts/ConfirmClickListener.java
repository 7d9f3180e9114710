/*
 * Bound to the confirm button of a plain POI alert in showAlerts; a click calls
 * PoiManager.sendPoiTypeStart for the normal POI list. Autostop alerts replace this listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

class ConfirmClickListener implements View.OnClickListener {
    final PoiAlertView alertView;

    ConfirmClickListener(PoiAlertView view){
        this.alertView = view;
    }

    @Override
    public void onClick(View view) {
        PoiManager.sendPoiTypeStart(PoiListType.NORMAL_POI);
    }
}
