/*
 * Shows the result panel and hides the main panel and scroll view; each panel runnable leaves
 * exactly one of these three views visible.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class ShowResultPanelRunnable implements Runnable {

    final PanelActivity owner;

    ShowResultPanelRunnable(PanelActivity activity) {
        owner = activity;
    }

    @Override
    public void run() {
        owner.mainPanel.setVisibility(View.GONE);
        owner.resultPanel.setVisibility(View.VISIBLE);
        owner.scrollView.setVisibility(View.GONE);
    }
}
