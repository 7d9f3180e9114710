/*
 * Abstract base that only stores a Class object given at construction and returns it. It declares
 * no abstract methods.
 */
package pl.lorletix.yanosik.mobi.android.common.config.conditions;

public abstract class ClassHolder {
    private Class<?> targetClass;

    public ClassHolder(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }
}
