/*
 * Tracks one Bluetooth discovery run for ObdConnectionService. A start broadcast sets the
 * searching state and clears the device list, and each found device is added to that list. The
 * finish broadcast unregisters the receiver and passes the list to checkDevices. A device whose
 * encrypted address equals the stored test code short-circuits this: discovery is cancelled and
 * the service connects to that device directly. The list is only touched while holding the
 * service's shared lock object.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionProgress;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionState;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DataEncryptor;

class ObdDeviceDiscoveryReceiver extends BroadcastReceiver {

    final ObdConnectionService service;
    /**
     * Reused across runs: it is cleared on each discovery start rather than replaced.
     */
    private List<BluetoothDevice> foundDevices = new ArrayList<>();

    ObdDeviceDiscoveryReceiver(ObdConnectionService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            DebugLog.debug("ObdConnectionService - [ACTION_FOUND] - " + (device.getName() != null ? device.getName() : "NULL") + " - " + device.getAddress());
            // Spaces are stripped from both values, so the comparison ignores spacing in the
            // stored code or in the encrypted id.
            final String filter = AppPreferences.getString(PreferenceKey.TEST_CODE).replaceAll(" ", "");
            final String currentId = DataEncryptor.encryptNew(device.getAddress()).replaceAll(" ", "");
            // a device matching the stored test code is connected to right away
            if (AppPreferences.getString(PreferenceKey.TEST_CODE).length() > 0 && currentId.equals(filter)) {
                service.mDevice = device;
                try {
                    // unregisterReceiver throws if the receiver is not registered; the exception
                    // is ignored so that handling goes on.
                    service.unregisterReceiver(this);
                } catch (Exception ex) {
                }

                service.bluetoothAdapter.cancelDiscovery();
                // Because this receiver is already unregistered, it gets no finish broadcast for
                // this run, so checkDevices is not reached through it.
                service.connectToObd();
            }
            synchronized (service.boguslawLinda) {
                foundDevices.add(device);
            }
        } else if (intent.getAction().equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
            DebugLog.debug("ObdConnectionService - [ACTION_DISCOVERY_FINISHED]");

            try {
                service.unregisterReceiver(this);
            } catch (Exception ex) {
            }

            synchronized (service.boguslawLinda) {
                service.checkDevices(foundDevices);
            }
        } else if (intent.getAction().equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {
            DebugLog.debug("ObdConnectionService - [ACTION_DISCOVERY_STARTED]");
            service.setState(ConnectionState.CONNECTING, ConnectionProgress.SEARCHING);
            synchronized (service.boguslawLinda) {
                foundDevices.clear();
            }
        }
    }
}
