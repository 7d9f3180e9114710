/*
 * Subclasses decide isEnabled and isAlwaysVisible for each build. isChecked is shared and reads
 * the APP_CLOSE_WITHOUT preference on every call, so a changed tick takes effect on the next call.
 */
package pl.lorletix.yanosik.mobi.android.common.config.conditions;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

/**
 * The close behaviour: whether closing goes to background by itself (enabled), whether the close
 * option is always shown, and whether the user ticked "close without asking" on the close screen.
 */
public abstract class ActivityCheckable {
    public abstract boolean isEnabled();

    public abstract boolean isAlwaysVisible();

    public boolean isChecked() {
        return AppPreferences.getBoolean(PreferenceKey.APP_CLOSE_WITHOUT);
    }
}
