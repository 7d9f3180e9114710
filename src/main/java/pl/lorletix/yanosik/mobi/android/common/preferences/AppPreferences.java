/*
 * Static helpers that read and write typed values in the SharedPreferences that PreferenceStore
 * supplies for the application context, keyed by each PreferenceKey's toString. Reads fall back to
 * the key's declared default or to a caller-supplied value. Every write uses one fresh editor and
 * commits synchronously.
 */
package pl.lorletix.yanosik.mobi.android.common.preferences;

import android.content.SharedPreferences;

import pl.lorletix.yanosik.mobi.android.common.AppVersion;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class AppPreferences {

	public static boolean getBoolean(PreferenceKey key) {
		return getBooleanOr(key, key.getBooleanDefault());
	}
	
	public static boolean getBooleanOr(PreferenceKey key, boolean fallbackVal) {
		return getPreferences().getBoolean(keyOf(key),fallbackVal);
	}
	
	/**
	 * Picks the put method from the key's declared type, and only one type flag is set per key.
	 * The value must match that type or the cast throws ClassCastException, for example a String
	 * passed for an int key. Long keys accept any Number.
	 */
	public static void putValue(PreferenceKey key, Object value) {
		SharedPreferences.Editor edit = getPreferences().edit();
		if (key.isBooleanType()) {
			edit.putBoolean(keyOf(key), (Boolean)value);
		}
		if (key.isIntType()) {
			edit.putInt(keyOf(key), (Integer)value);
		}
		if (key.isLongType()) {
			edit.putLong(keyOf(key), ((Number)value).longValue());
		}
		if (key.isStringType()) {
			edit.putString(keyOf(key), (String)value);
		}
		edit.commit();
	}
	
	public static void putBoolean(PreferenceKey key, boolean value) {
		SharedPreferences.Editor edit = getPreferences().edit();
		edit.putBoolean(keyOf(key), value);
		edit.commit();
	}

	public static String getString(PreferenceKey key) {
		return getPreferences().getString(keyOf(key),key.getStringDefault());
	}
	
	public static void putString(PreferenceKey key, String value) {
		SharedPreferences.Editor edit = getPreferences().edit();
		edit.putString(keyOf(key), value);
		edit.commit();
	}


	/**
	 * Appends AppVersion.versionName to the key, so a flag stored this way reads as the default
	 * again once the version name changes.
	 */
	public static boolean getBooleanSuffixed(PreferenceKey key) {
		return getPreferences().getBoolean(keyOf(key)+AppVersion.versionName, key.getBooleanDefault());
	}
	public static void putBooleanSuffixed(PreferenceKey key, boolean value) {
		SharedPreferences.Editor edit = getPreferences().edit();
		edit.putBoolean(keyOf(key)+AppVersion.versionName, value);
		edit.commit();
	}

	/**
	 * Reads and then writes in two separate calls, so it is not atomic across threads. An absent
	 * key starts from its int default: with default -1, adding 1 stores 0.
	 */
	public static void addInt(PreferenceKey key, int what) {
		putInt(key, getInt(key)+what);
	}
	
	public static int getInt(PreferenceKey key) {
		return getPreferences().getInt(keyOf(key), key.getIntDefault());
	}
	
	public static int getIntOr(PreferenceKey key, int fallbackVal) {
		return getPreferences().getInt(keyOf(key), fallbackVal);
	}
	
	public static void putInt(PreferenceKey key, int what) {
		SharedPreferences.Editor edit = getPreferences().edit();
		edit.putInt(keyOf(key), what);
		edit.commit();
	}

	public static long getLong(PreferenceKey key) {
		return getPreferences().getLong(keyOf(key),key.getLongDefault());
	}
	
	public static long getLongOr(PreferenceKey key, long fallbackVal) {
		return getPreferences().getLong(keyOf(key),fallbackVal);
	}
	
	public static void putLong(PreferenceKey key, long value) {
		SharedPreferences.Editor edit = getPreferences().edit();
		edit.putLong(keyOf(key), value);
		edit.commit();
	}

	public static boolean contains(PreferenceKey key) {
		return getPreferences().contains(keyOf(key));
	}
	
	/**
	 * PreferenceKey does not override toString, so this is the constant name, the same string that
	 * PreferenceFilter gets from name().
	 */
	private static String keyOf(PreferenceKey key) {
		return key.toString();
	}
	
	/**
	 * Looked up on every call rather than cached here.
	 */
	public static SharedPreferences getPreferences() {
		PreferenceStore store = PreferenceStore.getInstance(MainApplication.getContext());
		return store.getPreferences();
	}
}
