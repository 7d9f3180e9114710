/*
 * Android Binder that hands binding clients the MapService instance it was created with.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import android.os.Binder;

public class MapServiceBinder extends Binder {

    private final MapService service;

    public MapServiceBinder(MapService service) {
        this.service = service;
    }

    public MapService getService() {
        return service;
    }
}
