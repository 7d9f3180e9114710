/*
 * Connects PoiAnalyzerService to the location service: once bound, it stores the service taken
 * from the LocationBinder and registers the analyzer's listener, but unlike
 * SectionPoiServiceConnection it never calls start().
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class PoiAnalyzerServiceConnection implements ServiceConnection {
    final PoiAnalyzerService service;

    PoiAnalyzerServiceConnection(PoiAnalyzerService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        this.service.locationService = ((LocationBinder) iBinder).getService();
        this.service.locationService.addListener(this.service.locationListener);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
