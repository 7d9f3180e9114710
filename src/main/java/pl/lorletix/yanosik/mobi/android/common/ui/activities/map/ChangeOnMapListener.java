/*
 * Hides the overlay panel and opens ChangeOnMapActivity for the map's tapped point. The point
 * travels as an Intent extra, and the ActivityHelper forward transition is applied once the launch
 * is requested.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ChangeOnMapActivity;

class ChangeOnMapListener implements View.OnClickListener {

	final MapController screen;

	ChangeOnMapListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		screen.overlayPanel.hide();
		Coordinates coordinates = screen.mapView.getTapCoordinates();
		Intent intent = new Intent(screen.activity, ChangeOnMapActivity.class);
		// The coordinates are stored under the key "ex_coords", and the receiving activity must
		// read that same key.
		intent.putExtra("ex_coords", coordinates);
		screen.activity.startActivity(intent);
		ActivityHelper.transitionForward(screen.activity);
	}
}
