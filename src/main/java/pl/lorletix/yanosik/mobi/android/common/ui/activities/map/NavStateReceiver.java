/*
 * Receives the "nav_st" broadcasts that SummaryMapControl.start registers on the application
 * context. It passes the decoded navigation state to the summary map view, and it hides the route
 * POI bubble once navigation is INACTIVE.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.BubbleType;

/**
 * Odbiornik statusu operatora nawigacji.
 *
 */
class NavStateReceiver extends BroadcastReceiver {

	final SummaryMapControl	control;

	NavStateReceiver(SummaryMapControl control) {
		this.control = control;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// An intent without extras is ignored, so the view keeps its last state.
		if (intent == null || intent.getExtras() == null) return;
		// A missing nav_s_ex extra reads as 0 and goes through fromValue like any other code.
		final NavigationState navState = NavigationState.fromValue(intent.getExtras().getInt("nav_s_ex", 0));
		control.mapView.setNaviState(navState);
		if (navState == NavigationState.INACTIVE) {
			control.overlayManager.getBubbleView().hideBubble(BubbleType.ROUTE_POI);
		}
	}
}
