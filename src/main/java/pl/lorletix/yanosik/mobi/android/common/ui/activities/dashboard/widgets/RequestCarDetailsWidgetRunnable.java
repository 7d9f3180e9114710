/*
 * Runnable, posted by PhoneVerificationHelper.onDestroy, that asks the car details widget's
 * callbacks to update only CAR_DETAILS_WIDGET, passed as a one-element array.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

class RequestCarDetailsWidgetRunnable implements Runnable {
    final PhoneVerificationHelper helper;

    RequestCarDetailsWidgetRunnable(PhoneVerificationHelper phoneVerificationHelper) {
        this.helper = phoneVerificationHelper;
    }

    @Override
    public void run() {
        helper.carDetails.getCallbacks().updateWidgets(new DashboardWidget2[]{DashboardWidget2.CAR_DETAILS_WIDGET});
    }
}
