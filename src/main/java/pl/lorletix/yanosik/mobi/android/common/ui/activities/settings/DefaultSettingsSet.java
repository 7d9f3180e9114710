/*
 * Set of preference keys for the default settings screen. It is filled at construction with only
 * the portal account exists key; more keys can be added through the inherited set methods.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import java.util.HashSet;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

@SuppressWarnings("serial")
class DefaultSettingsSet extends HashSet<PreferenceKey> {
    final DefaultSettingsPreferenceActivity activity;

    DefaultSettingsSet(final DefaultSettingsPreferenceActivity activity) {
        this.activity = activity;

        add(PreferenceKey.PORTAL_ACCOUNT_EXISTS);
    }
}
