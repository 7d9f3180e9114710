/*
 * Abstract test bound to a Class object supplied at construction. Subclasses decide in isSatisfied
 * whether the test holds.
 */
package pl.lorletix.yanosik.mobi.android.common.config.conditions;

public abstract class ClassCondition {
    private Class<?> targetClass;

    public ClassCondition(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public abstract boolean isSatisfied();
}
