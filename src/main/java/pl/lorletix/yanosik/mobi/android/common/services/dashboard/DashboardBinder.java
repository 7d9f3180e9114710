/*
 * Wraps a DashboardService instance in a Binder so that a bound client can get the service from
 * the onBind result through getService.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

import android.os.Binder;

/**
 * Binder udostępniający instancję DashboardService
 */
public class DashboardBinder extends Binder {

    final DashboardService service;

    public DashboardBinder(DashboardService service) {
        this.service = service;
    }

    public DashboardService getService() {
        return service;
    }
}
