/*
 * Adapts the BenefiaActions callbacks to a BenefiaActivity. Closing the app finishes that
 * activity, and a user-data request is passed on as a cancel call on the activity's presenter.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.benefia.BenefiaActions;

class BenefiaActivityActions implements BenefiaActions {

    final BenefiaActivity activity;

    BenefiaActivityActions(BenefiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void closeApp() {
        activity.finish();
    }

    @Override
    public void requestUserData() {
        activity.presenter.cancel();
    }

}
