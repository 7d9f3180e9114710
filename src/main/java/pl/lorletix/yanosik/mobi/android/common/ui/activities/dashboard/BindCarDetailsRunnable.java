/*
 * Wraps CarInfoActivity.bindCarDetails in a Runnable so that onCreate can hand the binding to
 * runOnUiThread after restoring saved state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class BindCarDetailsRunnable implements Runnable {

    final CarInfoActivity activity;

    BindCarDetailsRunnable(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bindCarDetails();
    }

}
