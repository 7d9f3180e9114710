/*
 * Run for CukResultView.setChecked: true hides the refresh icon and shows the progress bar, false
 * does the reverse; isEmpty reads that progress bar's visibility.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.view.View;

class RefreshVisibilityRunnable implements Runnable {
    final CukResultView view;
    final boolean visible;

    RefreshVisibilityRunnable(CukResultView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    public void run() {
        view.refreshIcon.setVisibility(visible ? View.GONE : View.VISIBLE);
        view.refreshProgress.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }
}
