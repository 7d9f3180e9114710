/*
 * Minimal abstract yes-or-no test with a single isSatisfied method.
 */
package pl.lorletix.yanosik.mobi.android.common.config.conditions;

public abstract class Condition {
    public abstract boolean isSatisfied();
}
