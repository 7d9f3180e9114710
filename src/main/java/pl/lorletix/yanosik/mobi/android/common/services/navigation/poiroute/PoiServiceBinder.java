/*
 * Connects navigation state to POI filtering. The constructor binds PoiAnalyzerService and creates
 * a RouteProximityChecker. The setters feed location, off-road status, navigation state,
 * checkpoints and progress into that checker at any time, even before the service connects. When
 * the service connects, PoiServiceConnection stores it and calls attachPoiAnalyzer, which hands
 * the checker to the service's LocationPoiAnalyzer. stop() clears the checker, detaches it and
 * unbinds.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.poiroute;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.RoadInfo;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestCheckpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerService;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiAnalyzer;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.LocationPoiAnalyzer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

public class PoiServiceBinder {
    /**
     * The same instance must be passed to both bindService and unbindService, so it is created
     * once along with the object.
     */
    private ServiceConnection connection = new PoiServiceConnection(this);
    private Context context;
    /**
     * Package-visible because PoiServiceConnection writes it on connect; it is null before then
     * and after stop().
     */
    PoiAnalyzerService analyzerService;
    private LocationPoiAnalyzer poiAnalyzer;
    private RouteAnalyzerBase routeAnalyzer;
    /**
     * Set right after bindService without checking its return value, so stop() attempts one unbind
     * per construction.
     */
    private boolean bound;

    public PoiServiceBinder(Context context) {
        this.context = context;
        routeAnalyzer = new RouteProximityChecker();
        Intent service = new Intent(context, PoiAnalyzerService.class);
        context.bindService(service, connection, Context.BIND_AUTO_CREATE);
        bound = true;
    }

    public void stop() {
        routeAnalyzer.reset();
        if (poiAnalyzer != null) {
            // Hands the analyzer null in place of the checker that reset() has just cleared.
            poiAnalyzer.configure((RouteAnalyzerBase) null);
            poiAnalyzer = null;
        }
        // Unbinding happens once per bind, whether or not the service has connected yet. An
        // IllegalArgumentException from unbindService is logged, not thrown.
        if (bound) {
            bound = false;
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            analyzerService = null;
        }
    }

    public void updateLocation(Location location) {
        routeAnalyzer.setLocation(location);
    }

    public void updateRouteStatus(RoadInfo roadInfo) {
        // Off-road counts as inactive, which makes matchesPoiOrDefault fall back to its default.
        routeAnalyzer.setActive(!roadInfo.isOffRoad());
    }

    public void setNavigationState(NavigationState state) {
        // Every state other than NAVIGATING counts as not navigating.
        routeAnalyzer.setNavigating(state == NavigationState.NAVIGATING);
    }

    public void setCheckpoints(List<Checkpoint> checkpoints) {
        routeAnalyzer.setCheckpoints(checkpoints);
    }

    public void setNavigationProgress(NearestCheckpoint navigationProgress) {
        routeAnalyzer.setNavigationProgress(navigationProgress);
    }

    void attachPoiAnalyzer(PoiListType type) {
        // Needs analyzerService to be set, as onServiceConnected does just before calling this. A
        // missing handler, or one of another type, leaves poiAnalyzer unchanged.
        PoiAnalyzer analyzer = analyzerService.findHandler(type);
        if (analyzer != null && analyzer instanceof LocationPoiAnalyzer) {
            poiAnalyzer = (LocationPoiAnalyzer) analyzer;
            poiAnalyzer.configure(routeAnalyzer);
        }
    }
}
