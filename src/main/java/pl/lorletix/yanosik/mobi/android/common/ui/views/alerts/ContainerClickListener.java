/*
 * Handles a tap on the alert container's root layout. It collapses the head alert and turns the
 * root's clickability off; addAlertView turns it back on when a first alert arrives.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class ContainerClickListener implements View.OnClickListener {
    final PoiAlertContainer container;

    ContainerClickListener(PoiAlertContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        DebugLog.warning("PoiAlertBackgroundViewContainer - rootLayout clicked");
        container.deactivateAlerts();
        container.rootLayout.setClickable(false);
    }
}
