/*
 * Run for CukResultView.setEnabled: it shows the refresh container, which is also the refresh
 * click target, when true and sets it GONE when false.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.view.View;

class RefreshContainerRunnable implements Runnable {
    final CukResultView view;
    final boolean visible;

    RefreshContainerRunnable(CukResultView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    public void run() {
        view.refreshContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
