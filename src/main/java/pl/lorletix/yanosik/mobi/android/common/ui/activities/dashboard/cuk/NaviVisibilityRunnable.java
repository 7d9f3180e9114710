/*
 * Run for CukResultView.setVisible, and indirectly by DistanceRunnable: it shows the navigation
 * container when the flag is true and otherwise sets it GONE.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.view.View;

class NaviVisibilityRunnable implements Runnable {
    final CukResultView view;
    final boolean visible;

    NaviVisibilityRunnable(CukResultView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    public void run() {
        view.naviContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
