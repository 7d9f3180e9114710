/*
 * Puts one nearest-POI status on the service's alert view when it runs, skipping it if that view
 * is null at that moment.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;

class PoiUpdateRunnable implements Runnable {
    final PoiListener owner;
    final InformStatus alert;

    PoiUpdateRunnable(PoiListener owner, InformStatus alert) {
        this.owner = owner;
        this.alert = alert;
    }

    @Override
    public void run() {
        if (owner.service.alertView != null) {
            owner.service.alertView.setNearestPoi(alert);
        }
    }
}
