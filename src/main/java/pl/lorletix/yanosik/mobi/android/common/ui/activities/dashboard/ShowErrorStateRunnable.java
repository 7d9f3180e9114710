/*
 * Main-thread step that hides the progress bar and content and shows the error container; it is
 * posted when a statistics request notice arrives before any statistics are shown.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

class ShowErrorStateRunnable implements Runnable {
    final VitayNetworkListener listener;

    ShowErrorStateRunnable(VitayNetworkListener vitayNetworkListener) {
        this.listener = vitayNetworkListener;
    }

    @Override
    public void run() {
        listener.activity.progressBar.setVisibility(View.GONE);
        listener.activity.errorContainer.setVisibility(View.VISIBLE);
        listener.activity.scrollView.setVisibility(View.GONE);
    }
}
