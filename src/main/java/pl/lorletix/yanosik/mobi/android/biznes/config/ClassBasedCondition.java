/*
 * Subclass of ClassHolder that only passes its class key to the parent constructor.
 */
package pl.lorletix.yanosik.mobi.android.biznes.config;

import pl.lorletix.yanosik.mobi.android.common.config.conditions.ClassHolder;

public class ClassBasedCondition extends ClassHolder {
    public ClassBasedCondition(Class<?> key) {
        super(key);
    }
}
