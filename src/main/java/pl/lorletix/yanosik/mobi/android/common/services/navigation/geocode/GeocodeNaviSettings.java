/*
 * Reads and writes navigation options held in AppPreferences: toll and ferry use, plus the
 * selected route type index. It also turns that index into a RouteType and builds a spinner
 * adapter from the route type array resource. All members are static, so every caller shares the
 * stored values.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode;

import android.content.Context;
import android.widget.ArrayAdapter;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.RouteType;
import pl.lorletix.yanosik.mobi.android.resources.ArrayResources;

public class GeocodeNaviSettings {

	public static boolean isTollEnabled() {
		return AppPreferences.getBoolean(PreferenceKey.NAVI_TOLL);
	}

	public static boolean isFerryEnabled() {
		return AppPreferences.getBoolean(PreferenceKey.NAVI_FERRY);
	}

	public static void setTollEnabled(boolean enabled) {
		AppPreferences.putBoolean(PreferenceKey.NAVI_TOLL, enabled);
	}

	public static void setFerryEnabled(boolean enabled) {
		AppPreferences.putBoolean(PreferenceKey.NAVI_FERRY, enabled);
	}

	/**
	 * The adapter lists the route type labels from the array resource in the simple spinner item
	 * layout; its positions are the indexes stored by setRouteType.
	 */
	public static ArrayAdapter<CharSequence> createRouteTypeAdapter(Context context) {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, ArrayResources.geocode_navi_route_types,
				android.R.layout.simple_spinner_item);
		return adapter;
	}

	public static int getRouteType(Context context) {
		// Defaults to 1 when no route type has been stored, which getRoutePreference maps to
		// RECOMMENDED.
		return AppPreferences.getIntOr(PreferenceKey.NAVI_ROUTE_TYPE, 1);
	}

	public static void setRouteType(Context context, int route_type) {
		AppPreferences.putInt(PreferenceKey.NAVI_ROUTE_TYPE, route_type);
	}

	/**
	 * Only index 0 gives QUICKEST. Index 1 and any other stored value, such as 5, give
	 * RECOMMENDED.
	 */
	public static RouteType getRoutePreference() {
		int route_type = GeocodeNaviSettings.getRouteType(null);
		switch (route_type) {
		case 0:
			return RouteType.QUICKEST;
		case 1:
		default:
			return RouteType.RECOMMENDED;
		}
	}
}
