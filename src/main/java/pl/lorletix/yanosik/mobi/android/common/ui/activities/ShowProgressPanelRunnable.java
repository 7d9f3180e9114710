package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

/**
 * Gives the same visibility as ShowResultPanelRunnable: the result panel is shown, and the main
 * panel and scroll view are hidden.
 */
class ShowProgressPanelRunnable implements Runnable {

    final PanelHolder parent;

    ShowProgressPanelRunnable(PanelHolder holder) {
        parent = holder;
    }

    @Override
    public void run() {
        ((PanelActivity) parent.activity).mainPanel.setVisibility(View.GONE);
        parent.activity.resultPanel.setVisibility(View.VISIBLE);
        parent.activity.scrollView.setVisibility(View.GONE);
    }
}
