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
        // The listener and callback are both registered before refreshLocation(), so nothing the analyzer
        // produces at start is missed.
        service.poiAnalyzer.addNearestListener(service.poiListener);
        service.poiAnalyzer.addStateListener(service.poiCallback);
        service.poiAnalyzer.refreshLocation();
    }

    public void onServiceDisconnected(ComponentName impl) {

    }
}
