/*
 * Binder returned by GearProviderService.onBind, keeping a reference to the service instance for
 * in-process clients.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gear;

import android.os.Binder;

public class GearBinder extends Binder {
    final GearProviderService service;

    public GearBinder(GearProviderService service) {
        super();
        this.service = service;
    }
}
