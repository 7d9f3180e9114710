/*
 * Local binder from MagnetometerService.onBind; clients in the same process call getService for
 * the running instance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.os.Binder;

public class MagnetometerBinder extends Binder {

    final MagnetometerService service;

    public MagnetometerBinder(MagnetometerService service) {
        this.service = service;
    }

    public MagnetometerService getService() {
        return service;
    }
}
