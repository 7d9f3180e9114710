/*
 * Runnable, posted by PhoneVerificationHelper.onResume, that shows the short
 * cuk_result_send_phone_success toast using the context of the helper's car details widget.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class SendPhoneSuccessToast implements Runnable {
    final PhoneVerificationHelper helper;

    SendPhoneSuccessToast(PhoneVerificationHelper phoneVerificationHelper) {
        this.helper = phoneVerificationHelper;
    }

    @Override
    public void run() {
        Toast.makeText(helper.carDetails.getContext(), StringRes.cuk_result_send_phone_success, Toast.LENGTH_SHORT).show();
    }
}
