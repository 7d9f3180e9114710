/*
 * Click handler for the OK button of the POI notify dialog. It sends a report for the chosen POI
 * type at the controller's position, or at the last GPS fix if none was set, and then closes the
 * dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiNotifier;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class PoiNotifyPositiveListener implements View.OnClickListener {
    final PoiNotifyDialogController owner;

    PoiNotifyPositiveListener(PoiNotifyDialogController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        GpsPosition position = owner.position;
        // The fallback is kept in a local variable and not stored, so owner.position stays null
        // for later clicks.
        if (position == null) {
            // Fall back to the last known GPS location
            position = new GpsPosition(LocationController.gpsLocation);
        }
        DebugLog.debug("PoiNotifyDialogControler - positiveButtonListener()");
        PoiNotifier.startPoiNotify(owner.activity, position, owner.poiType);
        owner.closeCancelDialog();
    }
}
