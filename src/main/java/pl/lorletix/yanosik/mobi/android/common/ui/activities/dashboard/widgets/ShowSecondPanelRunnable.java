/*
 * Runnable, posted by PhoneVerificationHelper.onStart, that reverses ShowFirstPanelRunnable: the
 * main container becomes GONE and the wait container VISIBLE.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

class ShowSecondPanelRunnable implements Runnable {
    final PhoneVerificationHelper helper;

    ShowSecondPanelRunnable(PhoneVerificationHelper phoneVerificationHelper) {
        this.helper = phoneVerificationHelper;
    }

    @Override
    public void run() {
        helper.carDetails.cukResultMainContainer.setVisibility(View.GONE);
        helper.carDetails.cukResultWaitContainer.setVisibility(View.VISIBLE);
    }
}
