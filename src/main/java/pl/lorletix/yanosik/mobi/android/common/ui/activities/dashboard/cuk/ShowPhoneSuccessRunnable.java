package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Shows the phone-send success message.
 */
class ShowPhoneSuccessRunnable implements Runnable {
    final CarAddScanPresenter presenter;

    ShowPhoneSuccessRunnable(CarAddScanPresenter carAddScanPresenter) {
        presenter = carAddScanPresenter;
    }

    @Override
    public void run() {
        b.a.a.a.a.d_2.a(presenter.activity, StringRes.cuk_result_send_phone_success, b.a.a.a.a.i.c).b();
    }
}
