/*
 * Defers PoiInfoActivity.loadUrl for one fixed URL until this runnable is executed.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

class PoiUrlRunnable implements Runnable {

	final PoiInfoActivity	activity;
	final String			url;

	PoiUrlRunnable(PoiInfoActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void run() {
		activity.loadUrl(url);
	}
}
