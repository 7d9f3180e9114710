/*
 * Links GamificationService to NetworkService once binding completes. Unless the service is
 * already DESTROYED, it stores the network service and registers the service's listener. If sends
 * were deferred while unbound, which the NOT_BINDED status shows, it starts draining them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gamification;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GamificationServiceConnection implements ServiceConnection {
    final GamificationService service;

    GamificationServiceConnection(GamificationService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        DebugLog.debug("GamificationService - onServiceConnected - " + GamificationService.status + " | " + service);
        if (GamificationService.status != ServiceStatus.DESTROYED) {
            service.networkService = ((NetworkBinder) binder).getService();
            service.networkService.addListener(service.listener);
        }
        // NOT_BINDED is set only by send when networkService was still null, so a request is
        // waiting in the queue.
        if (GamificationService.status == ServiceStatus.NOT_BINDED)
            service.sendOldAchievements();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        DebugLog.debug("GamificationService - onServiceDisconnected - " + GamificationService.status + " | " + service);
    }
}
