/*
 * Timer task that, on each run, builds a fresh CUK request with the REFRESH_STATE operation for
 * the id of the car given at construction and sends it. The car field is set only in the
 * constructor, so every run targets the same vehicle, and it runs on the Timer's own thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import java.util.TimerTask;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukCar;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UserDataOperation;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CUKRequestMessage;

public class RefreshStateTask extends TimerTask {

    private CukCar car;

    public RefreshStateTask(CukCar car) {
        this.car = car;
    }

    @Override
    public void run() {
        CUKRequestMessage message = new CUKRequestMessage();
        message.setOperation(UserDataOperation.REFRESH_STATE);
        message.setIdVehicle(car.getId());
        NetworkSender.send(message);
    }
}
