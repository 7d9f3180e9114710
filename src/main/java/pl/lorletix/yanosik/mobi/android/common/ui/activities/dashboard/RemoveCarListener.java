/*
 * A dialog confirmation handler that removes a car. It reports the click, builds a CUK request
 * with the REMOVE operation for this car's id, and sends it through the car info screen. After
 * sending, it makes the screen's progress container visible.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.DialogInterface;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukCar;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.ClickEventReporter;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UserDataOperation;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CUKRequestMessage;

class RemoveCarListener implements DialogInterface.OnClickListener {

    final CarInfoActivity screen;
    final CukCar car;

    RemoveCarListener(CarInfoActivity screen, CukCar car) {
        this.screen = screen;
        this.car = car;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        // The click is reported with a fixed label and an empty second value, before the request
        // is built.
        ClickEventReporter.reportCarScanClick("usun auto", "");
        final CUKRequestMessage request = new CUKRequestMessage();
        request.setOperation(UserDataOperation.REMOVE);
        request.setIdVehicle(this.car.getId());
        this.screen.sendCukRequest(request);
        // The progress container is shown only after sendCukRequest returns.
        this.screen.progressContainer.setVisibility(View.VISIBLE);
    }
}
