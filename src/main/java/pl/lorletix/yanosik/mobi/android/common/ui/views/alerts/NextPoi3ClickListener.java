/*
 * Click handler for the third upcoming-POI row of PoiAlertView; it requests the POI at list index
 * 3, the entry that row shows.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;

class NextPoi3ClickListener implements View.OnClickListener {
    final PoiAlertView alertView;

    NextPoi3ClickListener(PoiAlertView view){
        this.alertView = view;
    }

    @Override
    public void onClick(View view) {
        PoiManager.requestPoiByIndex(3);
    }
}
