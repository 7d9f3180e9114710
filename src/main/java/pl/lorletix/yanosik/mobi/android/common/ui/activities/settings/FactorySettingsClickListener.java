/*
 * Dialog button handler that opens the default settings screen, runs the activity's navigateHome
 * transition, and then shows an info dialog whose OK button only closes it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class FactorySettingsClickListener implements DialogInterface.OnClickListener {

	/**
	 * Activity, ktory zawiera listener.
	 */
	final PreferencesActivity activity;

	/**
	 * Konstruktor
	 * 
	 * @param activity
	 *            : activity, ktory zawiera listener.
	 */
	FactorySettingsClickListener(PreferencesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is not read, so every button this listener is attached to runs the
		// same sequence.
		Intent intent = new Intent(activity, DefaultSettingsPreferenceActivity.class);
		activity.startActivity(intent);
		activity.navigateHome();

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(true);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setTitle(StringRes.preferences_factory_settings_title);
		builder.setMessage(StringRes.preferences_factory_settings_confirm);
		// The OK listener only dismisses this dialog; it receives this listener but does nothing
		// else with it.
		builder.setPositiveButton(StringRes.ok, new FactorySettingsDismissListener(this));

		builder.create().show();
	}
}
