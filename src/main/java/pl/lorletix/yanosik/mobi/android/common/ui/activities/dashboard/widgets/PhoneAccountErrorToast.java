/*
 * Runnable, posted by PhoneVerificationHelper.onPause, that shows the short account_error toast
 * using the context of the helper's car details widget.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class PhoneAccountErrorToast implements Runnable {
    final PhoneVerificationHelper helper;

    PhoneAccountErrorToast(PhoneVerificationHelper phoneVerificationHelper) {
        this.helper = phoneVerificationHelper;
    }

    @Override
    public void run() {
        Toast.makeText(helper.carDetails.getContext(), StringRes.account_error, Toast.LENGTH_SHORT).show();
    }
}
