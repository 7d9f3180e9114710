/*
 * Posted by CarAddScanPresenter.onResume. It shows an INFO Crouton with the phone-send success
 * string on the presenter's CukDetailActivity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ShowPhoneSuccessRunnable implements Runnable {
    final CarAddScanPresenter presenter;

    ShowPhoneSuccessRunnable(CarAddScanPresenter carAddScanPresenter) {
        presenter = carAddScanPresenter;
    }

    @Override
    public void run() {
        de.keyboardsurfer.android.widget.crouton.Crouton.makeText(presenter.activity, StringRes.cuk_result_send_phone_success, de.keyboardsurfer.android.widget.crouton.Style.INFO).show();
    }
}
