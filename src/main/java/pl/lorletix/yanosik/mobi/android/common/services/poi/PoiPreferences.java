/*
 * Keeps an on/off switch for each POI type in the shared preferences, under the key OnOffPoiType_
 * followed by the type name.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.content.SharedPreferences;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceStore;

public class PoiPreferences {

	/** Domyœlnie wszystkie wybrane powiadomienia sa wlaczone */
	private static boolean defaultEnabled = true;

	public static boolean isPoiTypeEnabled(PoiType poiType) {
		// STOPPED_VEHICLE defaults to off when nothing is stored. Every other type defaults to
		// defaultEnabled, which is true.
		return poiType.equals(PoiType.STOPPED_VEHICLE) ? getPreferences().getBoolean(
				"OnOffPoiType_" + poiType, false) : getPreferences().getBoolean(
				"OnOffPoiType_" + poiType, defaultEnabled);
	}

	public static void setPoiTypeEnabled(PoiType poiType, boolean enabled) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putBoolean("OnOffPoiType_" + poiType, enabled);
		// commit writes synchronously, so the value is persisted when this returns.
		e.commit();
	}

	private static SharedPreferences getPreferences() {
		return PreferenceStore.getInstance(MainApplication.getContext()).getPreferences();
	}

	/**
	 * Separates an explicitly stored choice from the default that isPoiTypeEnabled falls back to.
	 */
	public static boolean hasPoiTypeSetting(PoiType poiType) {
		return getPreferences().contains("OnOffPoiType_" + poiType);
	}
}
