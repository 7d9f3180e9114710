/*
 * A generic contract that turns an object of type T into display text.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.format;

public interface Formatter<T> {
	String format(T obj);
}
