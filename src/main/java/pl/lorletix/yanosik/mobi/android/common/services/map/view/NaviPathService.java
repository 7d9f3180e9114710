/*
 * Follows navigation state broadcasts, keeps NaviService bound while navigation is not inactive,
 * and turns checkpoint updates into colored path points for a MapCallback. The constructor
 * registers NaviStatusReceiver for the "nav_st" action and then asks NavigationController to
 * broadcast the state, so the receiver learns the current state right away. NaviServiceConnection
 * fills checkpointRouter and checkpointNotifier on connect. unbindNaviService clears them, the map
 * layer and the listener registration.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.cache.MapLayerLoader;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.CheckpointListener;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.CheckpointNotifier;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route.CheckpointRouter;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route.RouteBounds;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class NaviPathService implements CheckpointListener {

    private boolean bound;
    private BroadcastReceiver statusReceiver = new NaviStatusReceiver(this);
    /**
     * Written by NaviStatusReceiver: currentState drives binding and lastState drives traffic
     * refreshes.
     */
    NavigationState currentState;
    NavigationState lastState;
    public static NavigationState navState;
    private ServiceConnection connection = new NaviServiceConnection(this);
    CheckpointRouter checkpointRouter;
    CheckpointNotifier checkpointNotifier;
    private MapCallback listener;
    private MapServiceOwner owner;
    private List<PathSegment> pathSegments;
    private MapLayerLoader layerLoader;
    /**
     * Kept even while unbound, so NaviServiceConnection can hand them to the router on connect.
     */
    RouteBounds routeResult;
    Coordinates destination;

    public NaviPathService(MapServiceOwner owner, MapLayerLoader layerLoader) {
        this.owner = owner;
        this.layerLoader = layerLoader;
        this.navState = NavigationState.INACTIVE;
        pathSegments = new ArrayList<>();
        MainApplication.getContext().registerReceiver(statusReceiver, new IntentFilter("nav_st"));
        NavigationController.broadcastState();
    }

    public void destroy() {
        setListener(null);
        unbindNaviService();
        try {
            MainApplication.getContext().unregisterReceiver(statusReceiver);
        } catch (IllegalArgumentException e) {

        }
    }

    final synchronized void bindNaviService() {
        // The flag is set before bindService, so repeated calls bind only once until
        // unbindNaviService resets it.
        if (!bound) {
            bound = true;
            DebugLog.warning("NaviPathService - bindNaviService");
            Intent intent = new Intent(MainApplication.getContext(), NaviService.class);
            MainApplication.getContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    final synchronized void unbindNaviService() {
        DebugLog.warning("NaviPathService - unbindNaviService");
        try {
            // unbindService throws IllegalArgumentException for a connection that is not bound; it
            // is ignored, so the rest of the cleanup still runs.
            MainApplication.getContext().unbindService(connection);
        } catch (IllegalArgumentException e) {

        }
        layerLoader.clearLayer();
        checkpointRouter = null;
        bound = false;
        if (checkpointNotifier != null) {
            checkpointNotifier.removeListener(this);
            checkpointNotifier = null;
        }
    }

    @Override
    public void onCheckpointsUpdated(List<Checkpoint> checkpoints) {
        // Rebuilt under the list's lock; the listener receives this same list, which the next
        // update clears and refills.
        synchronized (pathSegments) {
            pathSegments.clear();
            for (int i = 0; i < checkpoints.size(); i++) {
                int segmentColor = checkpoints.get(i).getColor();
                // A color of 0 becomes Color.GRAY.
                if (segmentColor == 0) {
                    segmentColor = Color.GRAY;
                }
                boolean isDetailed = checkpoints.get(i).hasDetails();
                // A checkpoint without details adds one point; with details, each detail
                // coordinate becomes a point in that color.
                if (!isDetailed) {
                    addPoint(checkpoints.get(i).getCoordinates(), segmentColor);
                } else if (isDetailed) {
                    for (Coordinates coordinates : checkpoints.get(i).getDetails().getCoordinates()) {
                        addPoint(coordinates, segmentColor);
                    }
                }
            }
            if (listener != null) {
                listener.onPathsUpdated(pathSegments);
            }
        }
    }

    private void addPoint(Coordinates coordinates, int color) {
        pathSegments.add(new PathSegment(coordinates, color));
    }

    public void setListener(MapCallback listener) {
        this.listener = listener;
    }

    public void onRouteUpdate(RouteBounds result, Coordinates destination) {
        this.routeResult = result;
        this.destination = destination;
        // Forwarded only while bound; otherwise the stored values are applied on connect.
        if (checkpointRouter != null) {
            checkpointRouter.setBounds(result, destination);
        }
    }

    final void refreshTraffic() {
        // Reloads the traffic layer and asks the owner to redraw.
        layerLoader.loadLayer(MapDataType.TRAFFIC);
        owner.requestRedraw();
    }
}
