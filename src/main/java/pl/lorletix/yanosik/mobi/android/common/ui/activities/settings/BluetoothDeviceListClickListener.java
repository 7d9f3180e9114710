/*
 * Handles the device list button. If Bluetooth is off, it asks the system to turn it on; otherwise
 * it opens the Bluetooth device list screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import pl.lorletix.yanosik.mobi.android.common.services.sound.BluetoothUtils;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.BluetoothDevicesListActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class BluetoothDeviceListClickListener implements View.OnClickListener {
    final BluetoothPreferenceActivity activity;

    BluetoothDeviceListClickListener(final BluetoothPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        DebugLog.debug("BluetoothPreferencesActivity - deviceListButton");

        // When Bluetooth is off, this click only shows the system enable prompt and does not open
        // the list.
        if (!BluetoothUtils.isBluetoothEnabled()) {
            final Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Request code 73673 lets the activity's onActivityResult recognise the answer to this
            // enable request.
            activity.startActivityForResult(enableBtIntent, 73673);
        }
        else {
            activity.startActivity(new Intent(activity.context, BluetoothDevicesListActivity.class));
        }
    }
}
