/*
 * Callback that receives a ScrollView's new and previous scroll offsets.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

public interface ScrollListener {

    void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY);
}
