/*
 * Local binder from RotationVectorService.onBind; clients in the same process, such as
 * RotationVectorConnection, call getService for the instance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.os.Binder;

public class RotationVectorBinder extends Binder {

    final RotationVectorService service;

    public RotationVectorBinder(RotationVectorService service) {
        this.service = service;
    }

    public RotationVectorService getService() {
        return service;
    }
}
