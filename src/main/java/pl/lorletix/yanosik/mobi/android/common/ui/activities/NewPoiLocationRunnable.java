/*
 * Runnable that writes a location's latitude and longitude into the GPS info text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.location.Location;

import java.util.Locale;

class NewPoiLocationRunnable implements Runnable {

	final NewPoiActivity newPoiActivity;
	final Location location;
	
	NewPoiLocationRunnable(NewPoiActivity newPoiActivity, Location location) {
		this.newPoiActivity = newPoiActivity;
		this.location = location;
	}

	@Override
	public void run() {
		// Locale.US forces a dot as the decimal separator; six decimals give text such as
		// 52.229676, 21.012229.
		newPoiActivity.gpsInfoText.setText(
            String.format(Locale.US, "%.6f, %.6f",
                location.getLatitude(),
                location.getLongitude()));
	}
}
