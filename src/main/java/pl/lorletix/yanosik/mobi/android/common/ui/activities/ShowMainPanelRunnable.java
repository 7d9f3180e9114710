/*
 * Shows the main panel and hides the result panel and scroll view; each panel runnable leaves
 * exactly one of these three views visible.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class ShowMainPanelRunnable implements Runnable {

    final PanelActivity owner;

    ShowMainPanelRunnable(PanelActivity activity) {
        owner = activity;
    }

    @Override
    public void run() {
        owner.mainPanel.setVisibility(View.VISIBLE);
        owner.resultPanel.setVisibility(View.GONE);
        owner.scrollView.setVisibility(View.GONE);
    }
}
