/*
 * Refreshes a PoiAlertView in place from a new POI list without rebuilding it;
 * PoiAlertView.removeAlerts posts it, so it runs on the UI thread. The first entry drives the
 * distance text, the arrow, the button state and the close countdown, and entries 1 to 3 update
 * the upcoming rows. It writes the view's package-private fields directly and logs any exception
 * instead of throwing it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class PoiAlertUpdater implements Runnable {

    final PoiAlertView alertView;
    /**
     * A raw list; each element read is cast to InformStatus.
     */
    final List pois;

    PoiAlertUpdater(PoiAlertView view, List pois){
        this.alertView = view;
        this.pois = pois;
    }

    @Override
    public void run() {
        try{
            // An empty list leaves the view untouched.
            if (pois.size() > 0) {
                InformStatus poiStatus = (InformStatus) pois.get(0);
                String distance = alertView.distanceFormatter.formatMeters(poiStatus.getDistance());
                alertView.distanceText.setText(distance);
                alertView.arrow.setDirection(poiStatus.getCourse());
                alertView.arrow.setDistance(poiStatus.getDistance());
                boolean nextVoteEnabled = poiStatus.isActive();

                // Only for an autostop user with a non-empty phone number does the call button's
                // enabled state follow whether the POI is active.
                if (poiStatus.getAutoStopUser() != null && poiStatus.getAutoStopUser().getPhoneNumber() != null
                        && !poiStatus.getAutoStopUser().getPhoneNumber().equals("")) {
                    alertView.cancelButton.setEnabled(nextVoteEnabled);
                }
                // For an active POI without an autostop user, the gray cancel icon set by
                // showAlerts is swapped for the cancelIcon resource.
                if (nextVoteEnabled && poiStatus.getAutoStopUser() == null)
                    alertView.cancelButton.setImageResource(alertView.cancelIcon);
                // The alert radius value is used as the close countdown in seconds. Zero or less
                // clears the indicator and forces a redraw.
                int refreshTime = poiStatus.getAlertRadius();

                if (refreshTime > 0) {
                    String closeText = alertView.getContext().getString(StringRes.alert_close);
                    alertView.closeTimeout.setSecToFinish(refreshTime);
                    alertView.closeButton.setText(closeText);
                } else {
                    alertView.closeTimeout.setSecToFinish(0);
                    alertView.closeTimeout.invalidate();
                }
                // A row updates only if the list reaches its index; for example, three entries
                // update rows 1 and 2 only.
                if (pois.size() > 1) {
                    alertView.nextPoi1View.updateDistance(((InformStatus) pois.get(1)));
                }
                if (pois.size() > 2) {
                    alertView.nextPoi2View.updateDistance(((InformStatus) pois.get(2)));
                }
                if (pois.size() > 3) {
                    alertView.nextPoi3View.updateDistance(((InformStatus) pois.get(3)));
                }
                // Section POIs keep both vote buttons gray and unclickable, repeating what
                // showAlerts set.
                if (poiStatus.getPoiType() == PoiType.SECTION_POI_START || poiStatus.getPoiType() == PoiType.SECTION_POI_END ||
                        poiStatus.getPoiType() == PoiType.GAMING_SECTION_POI_START || poiStatus.getPoiType() == PoiType.GAMING_SECTION_POI_END) {
                    alertView.confirmButton.setClickable(false);
                    alertView.confirmButton.setImageResource(R.drawable.notify_confirm_gray);
                    alertView.cancelButton.setClickable(false);
                    alertView.cancelButton.setImageResource(R.drawable.notify_cancel_gray);
                }
            }
        }catch (Exception e){
            DebugLog.error(e);
        }
    }
}
