/*
 * Moves the license spinner to the position equal to its adapter's count, which is one past the
 * last index of the item list; showOffer posts it when there is no valid selection.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

class SelectLastLicenseRunnable implements Runnable {

    final CarAddInfoActivity activity;

    SelectLastLicenseRunnable(CarAddInfoActivity carAddInfoActivity) {
        activity = carAddInfoActivity;
    }

    @Override
    public void run() {
        activity.licenseSpinner.setSelection(activity.licenseSpinner.getAdapter().getCount());
    }
}
