/*
 * Reports a stored preference name as excluded when it equals a name in ExcludedPreferenceKeys or
 * starts with any prefix in PrefixPreferenceKeys, such as OnOffPoiType_.
 */
package pl.lorletix.yanosik.mobi.android.common.preferences;

import java.util.List;

public class PreferenceFilter {

	private static final List<String> excludedKeys = new ExcludedPreferenceKeys();
	private static final List<String> prefixKeys = new PrefixPreferenceKeys();
	
	static void addKey(PreferenceKey key, List<String> keys) {
		keys.add(key.name());
	}
	
	public static boolean isExcluded(String key) {
		boolean startsWithPrefix = false;
		for (String prefix : prefixKeys) {
			if (key.startsWith(prefix)) {
				startsWithPrefix = true;
				break;
			}
		}
		return excludedKeys.contains(key) || startsWithPrefix;
	}
	
}
