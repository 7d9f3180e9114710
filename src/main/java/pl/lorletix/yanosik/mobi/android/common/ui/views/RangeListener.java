/*
 * Callback for a chosen left/right integer range and for dismissal.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

public interface RangeListener {

    void onRangeChanged(int left, int right);

    void onDismiss();

}
