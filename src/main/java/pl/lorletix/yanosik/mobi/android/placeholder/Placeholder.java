/*
 * Declares an empty final class with no fields or methods.
 */
package pl.lorletix.yanosik.mobi.android.placeholder;

public final class Placeholder {
}
