/*
 * Bound to the cancel button of a plain POI alert in showAlerts; a click calls
 * PoiManager.sendPoiTypeStop for the normal POI list and does nothing else.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

class CancelClickListener implements View.OnClickListener {
    final PoiAlertView alertView;

    CancelClickListener(PoiAlertView alertView){
        this.alertView = alertView;
    }

    @Override
    public void onClick(View view) {
        PoiManager.sendPoiTypeStop(PoiListType.NORMAL_POI);
    }
}
