/*
 * Binding callback for NetworkService. On connect it stores the service on the controller and
 * registers the controller's network listener, so that sendGift can send and gift replies reach
 * GiftMessageListener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

class NetworkServiceConnection implements ServiceConnection {
    final SectionPoiController controller;

    NetworkServiceConnection(SectionPoiController controller) {
        this.controller = controller;
    }

    /**
     * A disconnection leaves controller.networkService set; only onDestroy clears it.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        controller.networkService = ((NetworkBinder) service).getService();
        controller.networkService.addListener(controller.networkListener);
    }
}
