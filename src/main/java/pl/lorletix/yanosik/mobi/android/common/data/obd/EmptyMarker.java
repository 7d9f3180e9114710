/*
 * Declares no fields or methods, so instances carry no data.
 */
package pl.lorletix.yanosik.mobi.android.common.data.obd;

public class EmptyMarker {
}
