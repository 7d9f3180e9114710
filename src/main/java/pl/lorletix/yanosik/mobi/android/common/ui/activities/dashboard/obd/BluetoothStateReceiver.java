/*
 * Receives system Bluetooth state broadcasts and passes only the two final states, on and off, to
 * the fragment's setBluetoothState. The intermediate states, turning on and turning off, change
 * nothing, so the screen keeps its last look until the radio settles.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BluetoothStateReceiver extends BroadcastReceiver {

    final BluetoothStepFragment fragment;

    BluetoothStateReceiver(BluetoothStepFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the state extra reads as STATE_OFF through the default value, so it
        // takes the second branch and shows Bluetooth as off.
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_ON) {
            fragment.setBluetoothState(true);
        } else if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_OFF) {
            fragment.setBluetoothState(false);
        }
    }
}
