package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.util.DatabaseCopier;

class AboutLongClickListener implements View.OnLongClickListener {

	/**
	 * Aktywnosc, w ktorej znajduje sie view z listenerem.
	 */
	final AboutActivity activity;

	/**
	 * Konstruktor.
	 * 
	 * @param activity
	 */
	AboutLongClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View view) {
		// Returning true consumes the long press, so no click follows it.
		DatabaseCopier.copyDatabase("obd_samples.db");
		return true;
	}
}
