/*
 * Menu action that sends the DVR click event and then opens TrafficInfoActivity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.views.ActivityAction;

class TrafficInfoListener implements ActivityAction {

	final MapController screen;

	TrafficInfoListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onAction(Activity activity, View view) {
		screen.sendDvrClickEvent();
		// The Intent is built from the activity passed to onAction, not from the screen's own
		// activity.
		Intent intent = new Intent(activity, TrafficInfoActivity.class);
		activity.startActivity(intent);
	}
}
