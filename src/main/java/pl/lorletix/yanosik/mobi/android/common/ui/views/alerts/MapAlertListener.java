/*
 * Callback given to every alert view of a PoiAlertMapViewContainer. It rewrites the container's
 * alertViews, selectedAlert and selectedInformStatus in place, then calls sortAndDisplayAlerts,
 * which puts selectedAlert at the head and expands it. Clicks and shown alerts make the root
 * layout clickable; status updates and closes make it unclickable.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.MapActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class MapAlertListener implements AlertCallback {
    final PoiAlertMapViewContainer container;

    MapAlertListener(final PoiAlertMapViewContainer container) {
        this.container = container;
    }

    @Override
    public void onAlertClick(AbstractAlertView alertView) {
        // A view not in the list gives -1 and the head gives 0, so clicks on either change nothing
        // but clickability.
        if (container.alertViews.indexOf(alertView) > 0 && (!(alertView instanceof ParkingAlertView))) {
            container.alertViews.get(0).collapse();
            alertView.collapse();
            container.selectedAlert = alertView;
            // The clicked alert, now selected, is moved to index 0 by sortAndDisplayAlerts and
            // expanded there; its POI details are then requested.
            container.sortAndDisplayAlerts();
            PoiManager.requestPoiById(alertView.getInformStatus().getPoiId());
        }
        container.rootLayout.setClickable(true);
    }

    @Override
    public void onAlertShown(AbstractAlertView alertViews) {
        container.rootLayout.setClickable(true);
        // Requires the container's activity to be a MapActivity set through setActivity. Any other
        // activity throws ClassCastException, and a null one fails on getMapController.
        MapActivity mapActivity = (MapActivity) container.activity;
        mapActivity.getMapController().onPrepare();
        DebugLog.debug("PoiAlertMapViewContainer - " + "onShow()");
    }

    @Override
    public void onStatusUpdated(AbstractAlertView alertViews) {
        // Only the selection is dropped; the view stays in the list.
        if (container.selectedAlert == alertViews) {
            container.selectedAlert = null;
        }
        container.rootLayout.setClickable(false);
        DebugLog.debug("PoiAlertMapViewContainer - " + "onHide()");
    }

    @Override
    public void onClose(AbstractAlertView alertView) {
        if (alertView == container.selectedAlert) {
            container.selectedAlert = null;
        }
        container.rootLayout.setClickable(false);
        container.alertViews.remove(alertView);

        // The remaining head becomes selected, so the re-sort keeps it first even if the
        // comparator would rank another alert ahead.
        if (!container.alertViews.isEmpty()) {
            container.selectedAlert = container.alertViews.get(0);
            container.selectedInformStatus = container.alertViews.get(0).getInformStatus();
        } else {
            container.selectedAlert = null;
            container.selectedInformStatus = null;
        }
        container.sortAndDisplayAlerts();
        DebugLog.debug("PoiAlertMapViewContainer - " + "onClose()");
    }
}
