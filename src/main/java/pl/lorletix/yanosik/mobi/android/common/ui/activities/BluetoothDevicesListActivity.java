/*
 * Shows the device's paired Bluetooth devices in a list so one can be picked as the speakerphone
 * device. On creation it reads the bonded devices from the default Bluetooth adapter and copies
 * them into a list. It then hands that list to a BluetoothDevicesAdapter, which draws each device
 * with a dedicated row layout.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class BluetoothDevicesListActivity
        extends SettingsBaseActivity {


    private BluetoothAdapter bluetoothAdapter;
    private ListView deviceList;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_bluetooth_devices_list);
        DebugLog.debug("BluetoothDevicesListActivity - onCreate()");
        // The adapter is read once per creation, so devices paired later appear only when the
        // activity is created again.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        deviceList = (ListView)findViewById(ResourceIds.preferences_bluetooth_autostart_devices_listview);
        setTitle(StringRes.preferences_bluetooth_speakerphone_device_spinner_prompt);
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        // The set is copied into an indexed list for the adapter. The order follows the set's
        // iteration order, which is not sorted.
        List<BluetoothDevice> items = new ArrayList<BluetoothDevice>(pairedDevices.size());
        for (BluetoothDevice bluetoothDevice : pairedDevices) {
            items.add(bluetoothDevice);
        }
        // The activity is passed twice, once as the owning activity and once as the context.
        BluetoothDevicesAdapter deviceAdapter = new BluetoothDevicesAdapter(BluetoothDevicesListActivity.this,
                BluetoothDevicesListActivity.this, LayoutIds.view_bluetooth_devices_list_adapter, items);
        deviceList.setAdapter(deviceAdapter);
    }
}
