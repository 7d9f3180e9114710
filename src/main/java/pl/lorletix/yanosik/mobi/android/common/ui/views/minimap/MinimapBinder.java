/*
 * MinimapService's onBind result; a same-process client casts the IBinder to it and calls
 * getService to reach the service object itself.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import android.os.Binder;

public class MinimapBinder extends Binder {

    private final MinimapService service;

    public MinimapBinder(MinimapService service) {
        this.service = service;
    }

    public MinimapService getService() {
        return service;
    }
}
