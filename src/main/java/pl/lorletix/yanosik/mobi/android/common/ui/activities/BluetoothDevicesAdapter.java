/*
 * Adapter that turns a list of Bluetooth devices into rows and saves each row's check box into
 * AppPreferences as it toggles. The device address goes into the check box tag, so the adapter,
 * the one listener for all rows, can rebuild the preference key from whichever box changed.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * One row per paired device: its name, its address and a check box that stores the device's
 * choice under "BT_AUTO" plus its address, the key the autorun dialog writes.
 */
class BluetoothDevicesAdapter extends ArrayAdapter<BluetoothDevice> implements CompoundButton.OnCheckedChangeListener {
    private final Activity activity;
    private final int layoutId;

    BluetoothDevicesAdapter(Context context, Activity activity, int layoutId, List<BluetoothDevice> devices) {
        super(context, layoutId, devices);
        this.activity = activity;
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so its check box has no listener yet when the
        // stored state is set.
        View view = activity.getLayoutInflater().inflate(layoutId, parent, false);
        BluetoothDevice device = getItem(position);
        ((TextView) view.findViewById(ResourceIds.view_bluetooth_devices_list_name)).setText(device.getName());
        ((TextView) view.findViewById(ResourceIds.view_bluetooth_devices_list_address)).setText(device.getAddress());
        CheckBox checkBox = (CheckBox) view.findViewById(ResourceIds.view_bluetooth_devices_list_checkbox);
        // The tag carries the address to onCheckedChanged, which receives only the button.
        checkBox.setTag(device.getAddress());
        checkBox.setChecked(AppPreferences.getPreferences().getBoolean("BT_AUTO" + device.getAddress(), false));
        // Attached after setChecked, so filling the row does not write the preference back.
        checkBox.setOnCheckedChangeListener(this);
        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // apply updates the in-memory value at once and writes to disk in the background; a device
        // with no stored key reads as false above.
        AppPreferences.getPreferences().edit().putBoolean("BT_AUTO" + buttonView.getTag(), isChecked).apply();
    }
}
