/*
 * Moves the insurer spinner to the position equal to its adapter's count, which is one past the
 * last index of the item list; showOffer posts it when there is no valid selection.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

class SelectLastInsurerRunnable implements Runnable {

    final CarAddInfoActivity activity;

    SelectLastInsurerRunnable(CarAddInfoActivity carAddInfoActivity) {
        activity = carAddInfoActivity;
    }

    @Override
    public void run() {
        activity.insurerSpinner.setSelection(activity.insurerSpinner.getAdapter().getCount());
    }
}
