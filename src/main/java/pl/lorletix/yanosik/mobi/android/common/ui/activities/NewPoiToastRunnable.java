/*
 * Runnable that shows the given message as a long toast, using the new POI activity as context.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.widget.Toast;

class NewPoiToastRunnable implements Runnable {
	
	final NewPoiActivity newPoiActivity;
	final String message;
	
	NewPoiToastRunnable(NewPoiActivity newPoiActivity, String message) {
		this.newPoiActivity = newPoiActivity;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(newPoiActivity, message, Toast.LENGTH_LONG).show();
	}		
}
