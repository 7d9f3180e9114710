/*
 * Handles the two buttons of PrimaryControl's GPS dialog. OK opens the system location settings
 * and marks the GPS alert suppressed. Cancel only dismisses the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class LocationDialogClickListener implements View.OnClickListener {

    final PrimaryControl outer;

    LocationDialogClickListener(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onClick(View v) {
        if (ResourceIds.dialog_simple_button_ok == v.getId()) {
            Intent gpsOptionsIntent = new Intent(
                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Request code 9312452 is delivered back to the activity's onActivityResult when the
            // settings screen returns.
            outer.activity.startActivityForResult(gpsOptionsIntent, 9312452);
            // BackgroundServiceReceiver reads this flag and skips setActive(false) while it is
            // true.
            outer.gpsAlertSuppressed = true;
            outer.gpsDialog.dismiss();
        } else if (ResourceIds.dialog_simple_button_cancel == v.getId()) {
            outer.gpsDialog.dismiss();
        }
    }
}
