/*
 * Local binder from GravityService.onBind; clients in the same process call getService to reach
 * the running service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.os.Binder;

public class GravityBinder extends Binder {

    final GravityService service;

    public GravityBinder(GravityService service) {
        this.service = service;
    }

    public GravityService getService() {
        return service;
    }
}
