package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfo2;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Handles one internal routing error reported by RouteStatusReceiver.
 */
class RouteErrorRunnable implements Runnable {

	final RouteStatusReceiver	receiver;
	final NaviInfo2		state;

	RouteErrorRunnable(RouteStatusReceiver receiver, NaviInfo2 state) {
		this.receiver = receiver;
		this.state = state;
	}

	@Override
	public void run() {
		b.a.a.a.a.d_2.a(receiver.controller.activity2, StringRes.navi_route_internal_server_error, b.a.a.a.a.i.a)
				.b();
		// The shared state is reset only after the call above has returned.
		state.reset();
	}
}
