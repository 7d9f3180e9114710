/*
 * Opens the autostop user's profile page in WebViewActivity when the confirm button of a
 * PoiAlertView is clicked. The page address is built from app settings and the POI being shown.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PoiTypeAction;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class AutoStopProfileClickListener implements View.OnClickListener {
    final PoiAlertView alertView;
    final InformStatus poiItem;

    AutoStopProfileClickListener(PoiAlertView alertView, InformStatus poiItem){
        this.alertView = alertView;
        this.poiItem = poiItem;
    }

    @Override
    public void onClick(View v) {
        // While the confirm button is disabled, the click is ignored.
        if (!alertView.confirmButton.isEnabled())
            return;
        Intent intent = new Intent(alertView.getContext(), WebViewActivity.class);
        // The URL comes from the POI id narrowed to int, the POI type code and the UNKNOWN action
        // value. It is passed under the "url" extra key.
        intent.putExtra("url",
                AppConfig.getSettings().getDynamicPoiUrl((int) poiItem.getPoiId(),
                        poiItem.getPoiType().getCode(), PoiTypeAction.UNKNOWN.value()));
        alertView.getContext().startActivity(intent);
    }
}
