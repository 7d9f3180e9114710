/*
 * Click handler for the Bluetooth icon. When Bluetooth is off it opens the system dialog that asks
 * to turn Bluetooth on, using request code 1704, and the answer arrives in the fragment's
 * onActivityResult.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

class BluetoothEnableClickListener implements View.OnClickListener {

    final BluetoothStepFragment fragment;

    BluetoothEnableClickListener(BluetoothStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag comes from the fragment's last setBluetoothState call, so a tap while Bluetooth
        // is shown as on does nothing.
        if (!fragment.bluetoothEnabled) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            fragment.startActivityForResult(enableBtIntent, 1704);
        }
    }
}
