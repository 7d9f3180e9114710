/*
 * Opens the system Bluetooth settings screen when clicked. It is started for a result with request
 * code 2, so the preference activity can tell this return apart from others.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class BluetoothSettingsClickListener implements View.OnClickListener {
    final BluetoothPreferenceActivity activity;

    BluetoothSettingsClickListener(final BluetoothPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), 2);
    }
}
