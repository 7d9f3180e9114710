/*
 * Called by MapView's animation holder after a pending camera animation has been applied.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.map.view;

public interface MapAnimationListener {

    void onAnimationCompleted();
}
