/*
 * MapChangesService returns this when bound. A client casts the IBinder to it and calls getService
 * to reach that same service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.changes;

import android.os.Binder;

/**
 * Hands the bound MapChangesService to the map change screen.
 */
public class MapChangesBinder extends Binder {

    private final MapChangesService service;

    MapChangesBinder(MapChangesService service) {
        this.service = service;
    }

    public MapChangesService getService() {
        return service;
    }
}
