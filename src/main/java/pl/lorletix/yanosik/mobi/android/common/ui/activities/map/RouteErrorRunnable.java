/*
 * Posted to the UI thread by RouteStatusReceiver on an internal route error. It shows an alert
 * Crouton with the server-error string on the map activity and then resets the shared NaviInfo2
 * state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfo2;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class RouteErrorRunnable implements Runnable {

	final RouteStatusReceiver	receiver;
	final NaviInfo2		state;

	RouteErrorRunnable(RouteStatusReceiver receiver, NaviInfo2 state) {
		this.receiver = receiver;
		this.state = state;
	}

	@Override
	public void run() {
		de.keyboardsurfer.android.widget.crouton.Crouton.makeText(receiver.controller.activity, StringRes.navi_route_internal_server_error, de.keyboardsurfer.android.widget.crouton.Style.ALERT)
				.show();
		state.reset();
	}
}
