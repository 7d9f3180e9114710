/*
 * Resets GPS assistance when the button is clicked. It sends three extra commands to the GPS
 * provider: one clears stored aiding data, then two force fresh XTRA and time injections. It logs
 * each result, shows a toast and disables the button.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class GpsResetClickListener implements View.OnClickListener {
    final AppPreferenceActivity activity;

    GpsResetClickListener(final AppPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        // Each command returns whether the provider accepted it. The results are only logged, so a
        // refused command still ends with the toast.
        boolean deleteAiding = locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "delete_aiding_data", null);
        DebugLog.debug("LocationManager - delete_aiding_data: " + deleteAiding);

        Bundle bundle = new Bundle();
        // The same empty bundle is passed to both injection commands, while the delete command
        // gets null.
        boolean downloadXtra = locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_xtra_injection", bundle);
        DebugLog.debug("LocationManager - force_xtra_injection: " + downloadXtra);
        boolean downloadTime = locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_time_injection", bundle);
        DebugLog.debug("LocationManager - force_time_injection: " + downloadTime);

        Toast.makeText(activity.getApplicationContext(), StringRes.gps_reset, Toast.LENGTH_SHORT).show();
        // Disabling the clicked view blocks repeated resets from the same button until it is
        // enabled again.
        v.setEnabled(false);
    }
}
