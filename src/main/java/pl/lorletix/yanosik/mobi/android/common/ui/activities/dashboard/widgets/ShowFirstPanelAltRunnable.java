/*
 * Runnable, posted by PhoneVerificationHelper.setTitle, that hides the widget's wait container and
 * shows its main container, the same steps as ShowFirstPanelRunnable.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

class ShowFirstPanelAltRunnable implements Runnable {
    final PhoneVerificationHelper helper;

    ShowFirstPanelAltRunnable(PhoneVerificationHelper phoneVerificationHelper) {
        this.helper = phoneVerificationHelper;
    }

    @Override
    public void run() {
        helper.carDetails.cukResultWaitContainer.setVisibility(View.GONE);
        helper.carDetails.cukResultMainContainer.setVisibility(View.VISIBLE);
    }
}
