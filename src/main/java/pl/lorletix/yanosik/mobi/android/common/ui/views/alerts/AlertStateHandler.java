/*
 * Reacts to click, show, update and close events from alert views on behalf of a
 * PoiAlertContainer. It edits the container's alertViews, selectedAlert, currentPoi and POI lists
 * directly, then asks the container to lay the alerts out again. Clicks and shown alerts make the
 * root layout clickable; status updates make it unclickable.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;

class AlertStateHandler implements AlertCallback {
    final PoiAlertContainer container;

    AlertStateHandler(final PoiAlertContainer container) {
        this.container = container;
    }

    @Override
    public void onAlertClick(AbstractAlertView alertView) {
        // indexOf is -1 for a view not in the list and 0 for the head. So only a non-head,
        // non-parking alert becomes the selection, and its POI is then requested by id.
        if (this.container.alertViews.indexOf(alertView) > 0 && (!(alertView instanceof ParkingAlertView))) {
            this.container.alertViews.get(0).collapse();
            alertView.collapse();
            this.container.selectedAlert = alertView;
            this.container.layoutAlerts();
            PoiManager.requestPoiById(alertView.getInformStatus().getPoiId());
        }
        this.container.rootLayout.setClickable(true);
    }

    @Override
    public void onAlertShown(AbstractAlertView alertViews) {
        this.container.rootLayout.setClickable(true);
    }

    @Override
    public void onStatusUpdated(AbstractAlertView alertViews) {
        if (this.container.selectedAlert == alertViews) {
            this.container.selectedAlert = null;
        }
        this.container.rootLayout.setClickable(false);
    }

    @Override
    public void onClose(AbstractAlertView alertView) {
        if (alertView == this.container.selectedAlert) {
            this.container.selectedAlert = null;
        }
        this.container.alertViews.remove(alertView);

        // The closed alert's status leaves the matching tracking list: the undercover list for
        // UNDERCOVER, and the text message list for any other alert that carries a text message.
        if (alertView.getInformStatus().getPoiType().equals(PoiType.UNDERCOVER)) {
            this.container.undercoverPois.remove(alertView.getInformStatus());
        } else if (alertView.getInformStatus().getTextMessage() != null) {
            this.container.textMessagePois.remove(alertView.getInformStatus());
        }

        // The new head becomes both the selection and currentPoi; with nothing left, both are
        // cleared.
        if (!this.container.alertViews.isEmpty()) {
            this.container.selectedAlert = this.container.alertViews.get(0);
            this.container.currentPoi = this.container.alertViews.get(0).getInformStatus();
        } else {
            this.container.selectedAlert = null;
            this.container.currentPoi = null;
        }
        this.container.layoutAlerts();
        // The refresh listener is hidden only when the last remaining alert was closed and it was
        // an undercover or text message alert.
        if((alertView.getInformStatus().getPoiType().equals(PoiType.UNDERCOVER) || alertView.getInformStatus().getTextMessage() != null) && this.container.alertViews.size() == 0)
            this.container.refreshListener.hide();
    }
}
