/*
 * Runnable, posted by PhoneVerificationHelper.clear, that hides the wait container and shows the
 * main container; GONE means the hidden one takes no layout space.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

class ShowFirstPanelRunnable implements Runnable {
    final PhoneVerificationHelper helper;

    ShowFirstPanelRunnable(PhoneVerificationHelper phoneVerificationHelper) {
        this.helper = phoneVerificationHelper;
    }

    @Override
    public void run() {
        helper.carDetails.cukResultWaitContainer.setVisibility(View.GONE);
        helper.carDetails.cukResultMainContainer.setVisibility(View.VISIBLE);
    }
}
