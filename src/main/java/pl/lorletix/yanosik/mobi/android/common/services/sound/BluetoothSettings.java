/*
 * A lazily created singleton that holds state shared by BluetoothService, ScoStateReceiver and
 * BluetoothUtils: the pending command code, the current routeMode and the listener. It also
 * applies a language preference to a Context's resources.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

public class BluetoothSettings {

	private static BluetoothSettings instance;
	private Locale locale = null;
	/**
	 * runCallback does nothing while this is null.
	 */
	private ScoCallback callback = null;
	boolean pendingFlag = false;
	public static boolean sharedFlag = false;

	/**
	 * Command code for the next service start. Known values are 1 (connect), 2 (stop) and 3 (phone
	 * mode); 0 means none.
	 */
	public int scoState = 0;

	boolean phoneFlag = false;
	/**
	 * Set by the service: 0 for SCO on, 1 for normal, 2 for phone mode, 4 for connecting, 5 for a
	 * retry pending.
	 */
	int routeMode = 1;
	boolean muted = false;

	public static BluetoothSettings getInstance() {
		if (instance == null) {
			instance = new BluetoothSettings();
		}
		return instance;
	}

	public void runCallback() {
		if (callback != null) {
			callback.notifyChanged();
		}

	}

	public void applyLanguage(Context context) {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		Configuration config = context.getResources().getConfiguration();
		String lang = sharedPref.getString("language", "");
		// An empty preference, or one that matches the current language, leaves the configuration
		// untouched. Example: a preference of "de" with current "en" sets the default Locale to
		// "de" and updates the resources.
		if (!"".equals(lang) && !config.locale.getLanguage().equals(lang)) {
			locale = new Locale(lang);
			Locale.setDefault(locale);
			config.locale = locale;
			context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
		}
	}

}
