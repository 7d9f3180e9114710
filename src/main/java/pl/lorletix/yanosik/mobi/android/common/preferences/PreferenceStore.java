/*
 * Wraps the context's default SharedPreferences. getInstance builds a new wrapper on every call
 * instead of caching one. Since the platform gives back the same default preferences for one
 * package, all wrappers see the same data.
 */
package pl.lorletix.yanosik.mobi.android.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's one preference file: the context's default shared preferences.
 */
public class PreferenceStore {
	private final SharedPreferences preferences;

	private PreferenceStore(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static PreferenceStore getInstance(Context context) {
		return new PreferenceStore(context);
	}

	public SharedPreferences getPreferences() {
		return preferences;
	}
}
