/*
 * Runnable that shows or hides the new POI status text and both progress views.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class NewPoiStatusRunnable implements Runnable {

	final NewPoiActivity newPoiActivity;
	final boolean visible;
	final String text;
	
	NewPoiStatusRunnable(NewPoiActivity newPoiActivity, boolean visible, String text) {
		this.newPoiActivity = newPoiActivity;
		this.visible = visible;
		this.text = text;
	}

	@Override
	public void run() {
		// true sets the text and shows both progress views; false hides them and clears the
		// status, ignoring the text field.
		if (visible) {
			newPoiActivity.statusText.setText(text);

    		newPoiActivity.progress1.setVisibility(View.VISIBLE);
    		newPoiActivity.progress2.setVisibility(View.VISIBLE);
    	} else {
    		// GONE rather than INVISIBLE, so the hidden progress views take no layout space.
    		newPoiActivity.progress1.setVisibility(View.GONE);
    		newPoiActivity.progress2.setVisibility(View.GONE);

    		newPoiActivity.statusText.setText("");
    	}
	}
}
