/*
 * Local binder that AccelerometerService.onBind returns; clients in the same process cast to it
 * and call getService to reach the running instance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.os.Binder;

public class AccelerometerBinder extends Binder {

    final AccelerometerService service;

    public AccelerometerBinder(AccelerometerService service) {
        this.service = service;
    }

    public AccelerometerService getService() {
        return service;
    }
}
