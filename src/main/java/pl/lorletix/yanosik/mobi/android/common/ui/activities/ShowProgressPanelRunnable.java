/*
 * Shows the result panel and hides the main panel and scroll view, as the result-panel runnable
 * does, but reaches the activity through a network listener whose activity field is cast, so it
 * must be a PanelActivity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class ShowProgressPanelRunnable implements Runnable {

    final NetworkMessageListener parent;

    ShowProgressPanelRunnable(NetworkMessageListener holder) {
        parent = holder;
    }

    @Override
    public void run() {
        ((PanelActivity) parent.activity).mainPanel.setVisibility(View.GONE);
        ((PanelActivity) parent.activity).resultPanel.setVisibility(View.VISIBLE);
        ((PanelActivity) parent.activity).scrollView.setVisibility(View.GONE);
    }
}
