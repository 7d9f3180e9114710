/*
 * Handles taps on the alert container's root layout. It logs the tap, has the container collapse
 * its head alert through showTopAlert, and leaves the root unclickable until something sets it
 * clickable again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class AlertContainerClickListener implements android.view.View.OnClickListener {

    final PoiAlertMapViewContainer container;

    AlertContainerClickListener(final PoiAlertMapViewContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        DebugLog.warning("PoiAlertMapViewContainer - " +"rootLayout clicked");
        container.showTopAlert();
        container.rootLayout.setClickable(false);
    }
}
