/*
 * Runnable that, when run, shows a short Android Toast with the account-error string, using a
 * CukDetailActivity as the context.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ShowAccountErrorToast implements Runnable {

    final CukDetailActivity activity;

    ShowAccountErrorToast(CukDetailActivity cukDetailActivity) {
        activity = cukDetailActivity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, StringRes.account_error, Toast.LENGTH_SHORT).show();
    }
}
