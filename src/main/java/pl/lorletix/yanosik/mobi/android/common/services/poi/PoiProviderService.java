/*
 * Requests POIs near the best location from the network service for the POI analyzer service. Each
 * start binds NetworkService and PoiAnalyzerService while their references are null. Once the
 * network reference is set, a start sends a position request straight away. A sent request
 * schedules the long alarm, while a missing network service stops this service and schedules the
 * short alarm. filterPois drops a point POI lying within 300 m of an earlier, higher alt-code one.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GpsPositionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

/**
 * Klasa {@code PoiProviderService}.
 * </p>
 * Serwis ten w czasie pobiera POIe z serwera i przekazuje je do {@code PoiAnalyzerService}
 * celem dalszej obróbki.
 *
 */
public class PoiProviderService extends Service {

    /**
     * Package-private and not assigned in this class. onStartCommand treats null as not yet bound
     * and binds again.
     */
    PoiAnalyzerService analyzerService = null;
    NetworkService networkService = null;
    private ServiceConnection analyzerConnection = new PoiProviderConnection(this);
    private ServiceConnection networkConnection = new PoiNetworkConnection(this);

    public PoiProviderService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.debug("PoiProviderService - onCreate");
        if (MainApplication.isStopped) {
            stopSelf();
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("PoiProviderService - onDestroy");
        // Unbinding is attempted even if no bind happened, and the resulting
        // IllegalArgumentException is logged. The network listener is removed only when a
        // reference was set.
        try {
            unbindService(networkConnection);
        } catch (IllegalArgumentException e) {
            DebugLog.error(e);
        }
        if (networkService != null) {
            networkService.removeListener(networkListener); // unregister listener
            networkService = null;
        }
        try {
            unbindService(analyzerConnection);
        } catch (IllegalArgumentException e) {
            DebugLog.error(e);
        }
        if (analyzerService != null) {
            analyzerService = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (MainApplication.isStopped) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // While the network reference is null, a start only binds. The request is sent on a later
        // start once networkService has been set.
        if (networkService == null) {
            DebugLog.debug("PoiProviderService - onCreate - Binding");
            Intent networkIntent = new Intent(MainApplication.getContext(), NetworkService.class);
            bindService(networkIntent, networkConnection, Context.BIND_AUTO_CREATE);
        } else {
            sendPositionRequest();
        }
        if (analyzerService == null) {
            Intent intentService = new Intent(MainApplication.getContext(), PoiAnalyzerService.class);
            bindService(intentService, analyzerConnection, Context.BIND_AUTO_CREATE);
        }
        DebugLog.debug("PoiProviderService - onStartCommand");
        return START_NOT_STICKY;
    }

    MessageListener networkListener = new PoiNetworkListener(this);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    final void sendPositionRequest() {
        // After sending, the long alarm is scheduled. Without a network service, the service stops
        // itself and the short alarm is scheduled instead.
        if (networkService != null) {
            GpsPositionRequestMessage requestMessage = new GpsPositionRequestMessage();
            requestMessage.setPosition(new GpsPosition(LocationController.getBestLocation()));
            DebugLog.debug("PoiProviderService - onSending");
            // The request carries a GpsPosition built from the current best location. The
            // arguments 2, 0 and 5000L are passed to NetworkService.send as they stand.
            networkService.send(requestMessage, 2, 0, 5000L);
            PoiManager.scheduleLongAlarm();
        } else {
            stopSelf();
            PoiManager.scheduleShortAlarm();
        }
    }

    final void filterPois(List<AbstractPoi> pois) {
        // Removals are collected and applied after both loops, so indices stay stable while
        // scanning.
        List<AbstractPoi> excluded = new ArrayList<>();
        Collections.sort(pois, new PoiTypeComparator(this));
        for (int i = 0; i < pois.size(); i++) {
            Poi poi1 = (Poi) pois.get(i);
            for (int j = i + 1; j < pois.size(); j++) {
                Poi poi = (Poi) pois.get(j);
                // For each pair with i before j after sorting, the later POI is dropped when the
                // earlier one's alt code is greater, neither has polygon points, and they are
                // under 300 m apart. Example: alt codes 5 and 3, no polygons, 120 m apart, so the
                // second is removed; at 300 m it stays. An excluded POI can still exclude later
                // ones.
                if (poi1.getPoiType().getAltCode() > poi.getPoiType().getAltCode()) {
                    if (!excluded.contains(poi)) {
                        if (poi1.getPolygon().count() == 0
                                && poi.getPolygon().count() == 0) {
                            if (GeoUtils.distanceInMeters(poi1.getCoordinates(),
                                    poi.getCoordinates()) < 300) {
                                DebugLog.debug(
                                        "POI filter: removed: " + poi.getPoiType()
                                                + "; distance: "
                                                + GeoUtils.distanceInMeters(
                                                poi1.getCoordinates(),
                                                poi.getCoordinates()));
                                excluded.add(poi);
                            }
                        }
                    }
                }
            }
        }
        pois.removeAll(excluded);
    }
}
