package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.location.Location;
import android.view.View;
import android.widget.Button;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UndercoverCarModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiNotifier;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Shared click handler for every button in the undercover dialog. A car-model item sends a report
 * of that model at the controller's position, while the cancel button only closes the dialog. Both
 * paths end in closeCancelDialog.
 */
class PoiUndercoverItemClickListener implements View.OnClickListener {
    final PoiUndercoverNotifyDialogController owner;

    PoiUndercoverItemClickListener(PoiUndercoverNotifyDialogController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        String number = ((Button) view).getText().toString();

        // The last GPS fix is stored in the controller, so later clicks reuse it until setPosition
        // replaces it.
        if (owner.position == null) {
            Location location = LocationController.gpsLocation;
            owner.position = new GpsPosition(location);
        }
        // The cancel button shares this listener; only real items trigger a notification
        if (!number.equals(owner.activity.getString(StringRes.cancel))) {
            // Item buttons carry their model in the tag. The close button has no tag, which is why
            // it is filtered out above by its text.
            UndercoverCarModel carModel = (UndercoverCarModel) view.getTag();
            PoiNotifier.startUndercoverNotify(owner.activity, owner.position, carModel);
        }
        owner.closeCancelDialog();
    }
}
