/*
 * Reacts to a network broadcast by reading the shared ConnectionStatusManager.currentStatus rather
 * than the intent. It then pushes that status into PrimaryControl's stored network status, its
 * menu buttons and its system info bar.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatusManager;

class NetworkStatusReceiver extends BroadcastReceiver {

	final PrimaryControl host;

	NetworkStatusReceiver(PrimaryControl host) {
		this.host = host;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectionStatus actual = ConnectionStatusManager.currentStatus;
		// Null and UNKNOWN are skipped, so the last known status stays on screen instead of being
		// overwritten.
		if (actual != null && actual != ConnectionStatus.UNKNOWN) {
			host.networkStatus = actual;
			host.menuButtons.updateStatus(host.gpsStatus,
					host.networkStatus);
			host.sysInfoBar.onNetworkStatusChanged(host.networkStatus);
		}
	}

}
