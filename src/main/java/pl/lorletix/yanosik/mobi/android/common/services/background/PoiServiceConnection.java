package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerBinder;

/**
 * Connects the background service to the POI analyzer once binding succeeds.
 */
class PoiServiceConnection implements ServiceConnection {
    final BackgroundAlertsService service;

    PoiServiceConnection(BackgroundAlertsService service) {
        this.service = service;
    }

    public void onServiceConnected(ComponentName comp, IBinder binder) {
        // Take the POI analyzer from the binder and register the listeners
        service.poiAnalyzer = ((PoiAnalyzerBinder) binder).getService();
        // The listener and callback are both registered before start(), so nothing the analyzer
        // produces at start is missed.
        service.poiAnalyzer.addPoiListener(service.poiListener);
        service.poiAnalyzer.addPoiCallback(service.poiCallback);
        service.poiAnalyzer.start();
    }

    public void onServiceDisconnected(ComponentName impl) {

    }
}
