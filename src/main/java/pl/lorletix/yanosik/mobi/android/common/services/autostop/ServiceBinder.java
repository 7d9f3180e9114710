/*
 * Binder returned by AutostopTrackService.onBind; a client casts the IBinder to this type and
 * calls getService to reach the instance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import android.os.Binder;

/**
 * Binder dla AutostopTrackService
 */
public class ServiceBinder extends Binder {
    
    final AutostopTrackService service;
    
    public ServiceBinder(AutostopTrackService service) {
        this.service = service;
    }
    
    public AutostopTrackService getService() {
        return service;
    }
}
