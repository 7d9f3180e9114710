/*
 * Handles the buttons of the Bluetooth autorun question. OK stores true and cancel stores false in
 * a per-device preference; either way the controller's dialog is then cancelled.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class BluetoothAutoClickListener implements View.OnClickListener {

    final AutorunController dialog;

    BluetoothAutoClickListener(AutorunController dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // The device comes from the controller's intent. Without one, the key suffix becomes
        // simulator instead of a device address.
        BluetoothDevice device = dialog.intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        if (ResourceIds.dialog_simple_button_ok == view.getId()) {

            SharedPreferences.Editor editor = AppPreferences.getPreferences().edit();
            // Example: a device with address X gives the key BT_AUTO followed by X.
            editor.putBoolean("BT_AUTO" + (device != null ? device.getAddress() : "simulator"), true);
            editor.apply();
        } else if (ResourceIds.dialog_simple_button_cancel == view.getId()) {

            SharedPreferences.Editor editor = AppPreferences.getPreferences().edit();
            editor.putBoolean("BT_AUTO" + (device != null ? device.getAddress() : "simulator"), false);
            editor.apply();
        }

        // A click from any other view writes nothing but still cancels the dialog.
        dialog.dialog.cancel();
    }
}
