/*
 * Completes the bind started in GearProviderService.onCreate by storing the bound
 * PoiAnalyzerService on the owner and attaching the owner's two messenger callbacks to it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gear;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerBinder;

class PoiServiceConnection implements ServiceConnection {

    final GearProviderService service;

    PoiServiceConnection(GearProviderService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder binder) {
        DebugLog.debug("GearProviderService - PoiAnalyzerService connected");
        // The cast holds only for a PoiAnalyzerBinder from an in-process bind; any other binder
        // type throws ClassCastException.
        PoiAnalyzerBinder b = (PoiAnalyzerBinder) binder;
        service.poiService = b.getService();
        service.poiService.addNearestListener(service.nearestPoiListener);
        service.poiService.addStateListener(service.poiInformListener);
        // Listeners are added before refreshLocation, so anything the refresh reports can reach
        // them.
        service.poiService.refreshLocation();
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // poiService is not cleared here, so onDestroy still removes the listeners and unbinds.
        DebugLog.debug("GearProviderService - PoiAnalyzerService disconnected");
    }
}
