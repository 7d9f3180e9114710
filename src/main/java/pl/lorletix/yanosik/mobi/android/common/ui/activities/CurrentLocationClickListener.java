/*
 * Click handler that calls the activity's loadRoutes again, starting LocationGeocodeRunnable on a
 * new thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class CurrentLocationClickListener implements View.OnClickListener {
	final AutostopTracksActivity activity;

	CurrentLocationClickListener(AutostopTracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.loadRoutes();
	}
}
