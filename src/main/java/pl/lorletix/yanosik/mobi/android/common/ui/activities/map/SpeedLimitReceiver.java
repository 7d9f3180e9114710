package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Odbiorca komunikatów o zmianie limitu prędkości
 *
 */
class SpeedLimitReceiver extends BroadcastReceiver {

	final MapController controller;

	SpeedLimitReceiver(MapController controller) {
		this.controller = controller;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Intents without the extra are ignored; -1 is reached only if the extra exists but is not
		// an int.
		if (intent != null && intent.hasExtra("ex_sp_lmt")) {
			int speedLimit = intent.getIntExtra("ex_sp_lmt", -1);
			controller.trackingController.setSpeedLimit(speedLimit);

			// Unlike trackingController, the status bar may still be null here.
			if (controller.getSysInfoBar() != null) controller.getSysInfoBar().setSpeedLimit(speedLimit);
		}
	}

}
