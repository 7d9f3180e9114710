/*
 * Holds name prefixes whose stored preferences PreferenceFilter treats as excluded.
 */
package pl.lorletix.yanosik.mobi.android.common.preferences;

import java.util.ArrayList;

final class PrefixPreferenceKeys extends ArrayList<String> {

	PrefixPreferenceKeys() {
		add("OnOffPoiType_");
	}
}
