/*
 * Local binder: a client bound in the same process casts the IBinder to this class and calls
 * getService.
 */
package pl.lorletix.yanosik.mobi.android.common.services.newpoi;

import android.os.Binder;

/**
 * Hands the bound NewPoiService to the new POI screen.
 */
public class NewPoiBinder extends Binder {

    private final NewPoiService service;

    NewPoiBinder(NewPoiService service) {
        this.service = service;
    }

    public NewPoiService getService() {
        return service;
    }
}
