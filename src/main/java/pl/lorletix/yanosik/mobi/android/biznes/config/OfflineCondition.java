/*
 * Class condition that holds only while the app is not activated. It inverts Activation's
 * isActivated on every check and passes its key to ClassCondition.
 */
package pl.lorletix.yanosik.mobi.android.biznes.config;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ClassCondition;

public class OfflineCondition extends ClassCondition {

    public OfflineCondition(Class<?> key) {
        super(key);
    }

    @Override
    public boolean isSatisfied() {
        return !Activation.getInstance().isActivated();
    }

}
