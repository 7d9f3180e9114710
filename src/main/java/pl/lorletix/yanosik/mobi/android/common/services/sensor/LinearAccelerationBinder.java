/*
 * Local binder from LinearAccelerationService.onBind; clients in the same process, such as
 * LinearAccelerationConnection, call getService for the running instance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.os.Binder;

public class LinearAccelerationBinder extends Binder {

    final LinearAccelerationService service;

    public LinearAccelerationBinder(LinearAccelerationService service) {
        this.service = service;
    }

    public LinearAccelerationService getService() {
        return service;
    }
}
