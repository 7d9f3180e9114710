/*
 * Shows CarInfoActivity's removal confirmation dialog for the car captured when bindCarDetails
 * created this listener. The click itself only opens the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukCar;

class RemoveButtonClickListener implements View.OnClickListener {

    final CarInfoActivity activity;
    final CukCar car;

    RemoveButtonClickListener(CarInfoActivity activity, CukCar car) {
        this.activity = activity;
        this.car = car;
    }

    @Override
    public void onClick(View v) {
        activity.showRemoveDialog(car);
    }
}
