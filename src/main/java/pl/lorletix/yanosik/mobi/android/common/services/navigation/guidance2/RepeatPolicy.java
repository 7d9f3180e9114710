/*
 * Two repetition modes for guidance rules.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

/**
 * Whether a rule fires once until reset, or again on every check.
 */
public enum RepeatPolicy {
    ONCE, EVERY_SECOND
}
