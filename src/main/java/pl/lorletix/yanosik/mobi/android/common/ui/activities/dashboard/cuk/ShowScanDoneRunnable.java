/*
 * Finished layout posted by CarAddScanPresenter.setTitle. It hides the result-wait container and
 * shows both the detail and extra containers of the activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.view.View;

class ShowScanDoneRunnable implements Runnable {
    final CarAddScanPresenter presenter;

    ShowScanDoneRunnable(CarAddScanPresenter carAddScanPresenter) {
        presenter = carAddScanPresenter;
    }

    @Override
    public void run() {
        presenter.activity.resultWaitContainer.setVisibility(View.GONE);
        presenter.activity.detailContainer.setVisibility(View.VISIBLE);
        presenter.activity.extraContainer.setVisibility(View.VISIBLE);
    }
}
