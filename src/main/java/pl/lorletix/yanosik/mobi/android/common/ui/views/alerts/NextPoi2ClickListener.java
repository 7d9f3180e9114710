/*
 * Click handler for the second upcoming-POI row of PoiAlertView; it requests the POI at list index
 * 2, the entry that row shows.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;

class NextPoi2ClickListener implements View.OnClickListener {
    final PoiAlertView alertView;

    NextPoi2ClickListener(PoiAlertView view){
        this.alertView = view;
    }


    @Override
    public void onClick(View view) {
        PoiManager.requestPoiByIndex(2);
    }
}
