/*
 * Walks a list of Bluetooth candidates one device per call, sending an authorization request for
 * each. setDevices installs the list together with a fresh iterator. Each verifyNext takes the
 * next device and makes it the service's current device. It then sends an authorization request
 * and moves the state to AUTHORIZATION. When no list was set or the list is used up, the service
 * stops computation with RE_DISCOVER. Both methods lock on the same object that
 * ObdDeviceDiscoveryReceiver uses.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import android.bluetooth.BluetoothDevice;

import java.util.Iterator;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionProgress;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionState;
import pl.lorletix.yanosik.mobi.android.common.services.obd.enums.ObdRecoveryAction;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ObdAuthorizationRequest;

class ObdDeviceVerifier {

    final ObdConnectionService service;
    private List<BluetoothDevice> devices;
    /**
     * Points at the next device to try; it is replaced on each setDevices call, so a new list
     * starts again from its first entry.
     */
    private Iterator<BluetoothDevice> deviceIterator;

    ObdDeviceVerifier(ObdConnectionService service) {
        this.service = service;
    }

    public void verifyNext() {
        synchronized (service.boguslawLinda) {
            if (devices != null && deviceIterator != null && deviceIterator.hasNext()) {
                if (deviceIterator.hasNext()) {
                    service.mDevice = deviceIterator.next();

                    DebugLog.debug("ObdConnectionService - DeviceVeryficator - verifyNext() [" + (service.mDevice.getName() != null ? service.mDevice.getName() : "NULL") + " - " + service.mDevice.getAddress() + "]");
                    // certain test accounts authorize these devices under altered addresses
                    if (Activation.currentNick.equals("test_user_1") && service.mDevice.getAddress().equals("00:0D:18:00:00:01")) {
                        NetworkSender.send(new ObdAuthorizationRequest("00:0D:18:00:00:0X", false));
                    }
                    else if (Activation.currentNick.equals("test_user_2") && service.mDevice.getAddress().equals("00:0D:18:00:00:01")) {
                        NetworkSender.send(new ObdAuthorizationRequest("00:0D:18:00:00:01Z", false));
                    }
                    else if (Activation.currentNick.equals("test_user_3") && service.mDevice.getAddress().equals("88:18:56:68:98:EB")) {
                        NetworkSender.send(new ObdAuthorizationRequest("88:18:56:68:98:EBX", false));
                    }else {
                        // In the usual case the device's own address is sent; every branch passes
                        // false as the second argument.
                        NetworkSender.send(new ObdAuthorizationRequest(service.mDevice.getAddress(), false));
                    }
                    service.setState(ConnectionState.CONNECTING, ConnectionProgress.AUTHORIZATION);
                } else {
                    service.stopComputation(ObdRecoveryAction.RE_DISCOVER);
                }
            } else {
                // Example: after setDevices with two devices, the third call ends up here and
                // stops computation.
                service.stopComputation(ObdRecoveryAction.RE_DISCOVER);
            }
        }
    }

    /**
     * Calling this again before the old list is used up drops the devices that were not yet tried.
     */
    public void setDevices(List<BluetoothDevice> devices) {
        DebugLog.debug("ObdConnectionService - DeviceVeryficator - setDevices()");
        synchronized (service.boguslawLinda) {
            this.devices = devices;
            deviceIterator = devices.iterator();
        }
    }

}
