/*
 * Posted by CarAddScanPresenter.onPause. It shows the account-error string as an INFO-style
 * Crouton, not an alert, on the presenter's activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ShowPhoneErrorRunnable implements Runnable {
    final CarAddScanPresenter presenter;

    ShowPhoneErrorRunnable(CarAddScanPresenter carAddScanPresenter) {
        presenter = carAddScanPresenter;
    }

    @Override
    public void run() {
        de.keyboardsurfer.android.widget.crouton.Crouton.makeText(presenter.activity, StringRes.account_error, de.keyboardsurfer.android.widget.crouton.Style.INFO).show();
    }
}
