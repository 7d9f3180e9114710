/*
 * Forwards the status code carried in a route-result broadcast to PrimaryControl's system info
 * bar.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;

class RouteResultReceiver extends BroadcastReceiver {

	final PrimaryControl host;

	RouteResultReceiver(PrimaryControl host) {
		this.host = host;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null && intent.getExtras() != null) {
			// A missing "rst" extra reads as -1 and is decoded like any other code; the bar is
			// updated only when the decoded status is not UNKNOWN.
			ConnectionStatus status = ConnectionStatus.fromCode(intent
					.getExtras().getInt(
							"rst",
							-1));
			if (status != ConnectionStatus.UNKNOWN) {
				host.sysInfoBar.onSysStatusChanged(status);
			}
		}
	}

}
