package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Shows the account error message.
 */
class ShowAccountErrorRunnable implements Runnable {

    final CarAddInfoActivity activity;

    ShowAccountErrorRunnable(CarAddInfoActivity carAddInfoActivity) {
        activity = carAddInfoActivity;
    }

    @Override
    public void run() {
        b.a.a.a.a.d_2.a(activity, StringRes.account_error, b.a.a.a.a.i.a).b();
    }
}
