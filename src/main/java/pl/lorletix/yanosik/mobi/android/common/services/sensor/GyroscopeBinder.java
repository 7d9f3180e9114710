/*
 * Local binder from GyroscopeService.onBind; clients in the same process use getService for a
 * direct reference.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.os.Binder;

public class GyroscopeBinder extends Binder {

    final GyroscopeService service;

    public GyroscopeBinder(GyroscopeService service) {
        this.service = service;
    }

    public GyroscopeService getService() {
        return service;
    }
}
