/*
 * Abstract test with isSatisfied and a target class getter. DetectionChecks uses it for one of its
 * blocking checks.
 */
package pl.lorletix.yanosik.mobi.android.common.config.conditions;

public abstract class ServiceCondition {
    private Class<?> targetClass;

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public abstract boolean isSatisfied();
}
