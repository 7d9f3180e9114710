/*
 * An interface that declares no methods or constants.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

public interface MarkerInterface {
}
