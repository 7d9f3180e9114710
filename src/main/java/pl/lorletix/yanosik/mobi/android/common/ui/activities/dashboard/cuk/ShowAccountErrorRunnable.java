/*
 * Shows an alert Crouton with the account-error string on a CarAddInfoActivity.
 * CarAddInfoActivity.showEmptyState posts it through MainThreadRunner.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ShowAccountErrorRunnable implements Runnable {

    final CarAddInfoActivity activity;

    ShowAccountErrorRunnable(CarAddInfoActivity carAddInfoActivity) {
        activity = carAddInfoActivity;
    }

    @Override
    public void run() {
        de.keyboardsurfer.android.widget.crouton.Crouton.makeText(activity, StringRes.account_error, de.keyboardsurfer.android.widget.crouton.Style.ALERT).show();
    }
}
