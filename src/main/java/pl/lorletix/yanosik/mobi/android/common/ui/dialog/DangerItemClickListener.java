/*
 * Handles a tap on a hazard item. It reads the PoiType stored as the view's tag, starts a report
 * for it at the controller's position, and then closes the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiNotifier;

class DangerItemClickListener implements View.OnClickListener
{
    final PoiDangerNotifyController controller;
    
    DangerItemClickListener(final PoiDangerNotifyController controller) {
        this.controller = controller;
    }
    
    @Override
    public void onClick(final View view) {
        // The view is the item's inner layout, which addItem tags with its PoiType.
        final Object tag = ((LinearLayout)view).getTag();
        // Falls back to the current GPS fix only when setPosition gave no position. That position
        // then stays on the controller for later taps.
        if (this.controller.position == null) {
            this.controller.position = new GpsPosition(LocationController.gpsLocation);
        }
        if (tag != null) {
            final PoiType poiType = (PoiType)tag;
            PoiNotifier.startPoiNotify(this.controller.activity, this.controller.position, poiType);
        }
        // Runs in every case, so even a null tag, which reports nothing, closes the dialog.
        this.controller.closeCancelDialog();
    }
}
