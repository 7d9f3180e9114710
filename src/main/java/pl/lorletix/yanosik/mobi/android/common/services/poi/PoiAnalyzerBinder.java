/*
 * Exposes the owning PoiAnalyzerService to clients that bind to it, returning the service object
 * passed in at construction.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.os.Binder;

public class PoiAnalyzerBinder extends Binder {
    final PoiAnalyzerService service;

    public PoiAnalyzerBinder(PoiAnalyzerService service) {
        this.service = service;
    }

    public PoiAnalyzerService getService() {
        return service;
    }
}
