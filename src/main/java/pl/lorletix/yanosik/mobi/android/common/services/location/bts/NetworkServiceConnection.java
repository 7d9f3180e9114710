/*
 * Receives the bound network service, registers the shared message listener on it and immediately
 * sends stored rows through BtsService.sendData.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.bts;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

final class NetworkServiceConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        // When the application is stopped, the alarm is cancelled, but the service is still stored
        // and one send still happens.
        if (MainApplication.isStopped) {
            BtsAlarmScheduler.stopAlarm();
        }
        final long threadId = Thread.currentThread().getId();
        DebugLog.debug("BtsService threadId onNetworkServiceConected()" + threadId);
        BtsService.networkService = ((NetworkBinder) binder).getService();
        BtsService.networkService.addListener(BtsService.messageListener);
        BtsService.sendData();
    }

    /**
     * Disconnection leaves networkService set; only onDestroy clears it.
     */
    @Override
    public void onServiceDisconnected(final ComponentName componentName) {
    }
}
