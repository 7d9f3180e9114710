package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Shows the account error message after a failed send.
 */
class ShowPhoneErrorRunnable implements Runnable {
    final CarAddScanPresenter presenter;

    ShowPhoneErrorRunnable(CarAddScanPresenter carAddScanPresenter) {
        presenter = carAddScanPresenter;
    }

    @Override
    public void run() {
        b.a.a.a.a.d_2.a(presenter.activity, StringRes.account_error, b.a.a.a.a.i.c).b();
    }
}
