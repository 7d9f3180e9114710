/*
 * Shows the scroll view and hides the main and result panels; each panel runnable leaves exactly
 * one of these three views visible.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class ShowErrorPanelRunnable implements Runnable {

    final PanelActivity owner;

    ShowErrorPanelRunnable(PanelActivity activity) {
        owner = activity;
    }

    @Override
    public void run() {
        owner.mainPanel.setVisibility(View.GONE);
        owner.resultPanel.setVisibility(View.GONE);
        owner.scrollView.setVisibility(View.VISIBLE);
    }
}
