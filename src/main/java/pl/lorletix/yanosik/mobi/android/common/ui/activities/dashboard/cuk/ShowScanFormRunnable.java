/*
 * Form layout posted by CarAddScanPresenter.clear. Like ShowScanDoneRunnable it hides the wait
 * container and shows the details, but it keeps the extra container hidden.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.view.View;

class ShowScanFormRunnable implements Runnable {
    final CarAddScanPresenter presenter;

    ShowScanFormRunnable(CarAddScanPresenter carAddScanPresenter) {
        presenter = carAddScanPresenter;
    }

    @Override
    public void run() {
        presenter.activity.resultWaitContainer.setVisibility(View.GONE);
        presenter.activity.detailContainer.setVisibility(View.VISIBLE);
        presenter.activity.extraContainer.setVisibility(View.GONE);
    }
}
