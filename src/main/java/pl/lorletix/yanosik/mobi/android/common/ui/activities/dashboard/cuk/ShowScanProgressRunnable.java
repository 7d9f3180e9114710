/*
 * Waiting layout posted by CarAddScanPresenter.onStart. It hides the details and shows the
 * result-wait container, while the extra container keeps its previous visibility.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.view.View;

class ShowScanProgressRunnable implements Runnable {
    final CarAddScanPresenter presenter;

    ShowScanProgressRunnable(CarAddScanPresenter carAddScanPresenter) {
        presenter = carAddScanPresenter;
    }

    @Override
    public void run() {
        presenter.activity.detailContainer.setVisibility(View.GONE);
        presenter.activity.resultWaitContainer.setVisibility(View.VISIBLE);
    }
}
