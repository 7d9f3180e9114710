/*
 * Activity checkable that reports itself as never enabled and always visible.
 */
package pl.lorletix.yanosik.mobi.android.biznes.config;

import pl.lorletix.yanosik.mobi.android.common.config.conditions.ActivityCheckable;

public class DefaultCondition extends ActivityCheckable {
    public DefaultCondition() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isAlwaysVisible() {
        return true;
    }
}
