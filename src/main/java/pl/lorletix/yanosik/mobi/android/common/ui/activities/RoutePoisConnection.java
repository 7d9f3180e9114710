/*
 * When the navigation service binds, it and its navigator are stored on the activity. If the
 * navigator exists, is active and has checkpoints, the route list is built from those checkpoints
 * and the route points. The points come from the static RouteService.routePois, are filtered by
 * RoutePoiAnalyzer, and are deduplicated by the activity before buildRoute. A missing or inactive
 * navigator only logs, and null checkpoints do nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviBinder;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.RoutePoi;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.RoutePoiAnalyzer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class RoutePoisConnection implements ServiceConnection {
    final RoutePoisActivity activity;

    RoutePoisConnection(RoutePoisActivity activity) {
        this.activity = activity;
    }

    public void onServiceConnected(ComponentName className, IBinder service) {
        DebugLog.debug("RoutePoisActivity - onServiceConnected");
        this.activity.naviService = ((NaviBinder) service).getService();
        this.activity.route = this.activity.naviService.getNavigator();
        if (this.activity.route == null || !this.activity.route.isActive()) {
            DebugLog.debug("RoutePoisActivity - RouteService inactive");
        } else if (this.activity.route.getCheckpoints() != null) {
            // When RouteService.routePois is still null, this empty list is passed in its place,
            // so filterRoutePois and buildRoute still run with no points.
            List emptyPois = new ArrayList<>();
            List<RoutePoi> onRoutePois = RoutePoiAnalyzer.filterRoutePois(RouteService.routePois != null ? RouteService.routePois : emptyPois);
            List<Checkpoint> checkpoints = this.activity.route.getCheckpoints();
            this.activity.buildRoute(checkpoints, this.activity.filterDuplicatePois(onRoutePois));
        }
    }

    public void onServiceDisconnected(ComponentName className) {
    }
}
