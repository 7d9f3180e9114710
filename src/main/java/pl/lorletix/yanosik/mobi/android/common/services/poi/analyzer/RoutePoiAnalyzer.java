package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import android.location.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServicePlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.RoutePoi;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

/**
 * On each fix, reports the first non-omitted restaurant or petrol station with a distance label.
 * Reports EMPTY when none is left.
 */
public class RoutePoiAnalyzer {

    /**
     * Types of routePoi which will be checked by analyzer.
     */
    public static final ServicePlaceType[] routePoiTypes = {ServicePlaceType.RESTAURANT, ServicePlaceType
            .PETROL_STATION};

    private List<RoutePoi> routePois = new ArrayList<>();

    private RoutePoiListener listener;

    /**
     * 0 means unset, and addUnusedCheckpoints then does nothing.
     */
    private int lastCheckpointId = 0;

    public RoutePoiAnalyzer(RoutePoiListener listener) {
        this.listener = listener;
    }

    /**
     * Returns {@link List} of {@link RoutePoi} filtered by {@link #routePoiTypes} .<br>
     * Filter doesn't affect to the original {@link List}.
     *
     * @param list to be filtered
     * @return filtered {@link List<RoutePoi>}
     */
    public static List<RoutePoi> filterRoutePois(List<RoutePoi> list) {
        List<RoutePoi> result = new ArrayList<>();
        // A null list gives an empty result, so routePois is never null after setRoutePois.
        if (list != null) {
            for (RoutePoi poi : list) {
                if (Arrays.asList(routePoiTypes).contains(poi.getPoiType())) {
                    result.add(poi);
                }
            }
        }
        return result;
    }

    public void setRoutePois(List<RoutePoi> routePois) {
        // Filter all types which should not be visible and analyzed.
        this.routePois = filterRoutePois(routePois);
    }

    public void setLastCheckpointId(int id) {
        this.lastCheckpointId = id;
    }

    public void clearRoutePois() {
        routePois.clear();
    }

    public void analyzeLocation(Location loc) {
        // First route poi that is not omitted; null if there is none.
        RoutePoi poi = findNearestRoutePoi(loc);

        if (poi != null) {
            DebugLog.debug("RoutePoiAnalyzer - routePoi: " + poi.getName() + " ommited: " +
                    poi.isOmmited() + " checkpoint: " + poi.getNearestCheckpointId());
        }

        addUnusedCheckpoints();

        if (this.listener != null && poi != null) {
            int distance = GeoUtils.distanceMetersFromLocation(loc, poi.getPosition());
            // At 1000 m or more the distance is rounded to whole km: 1499 gives "1 km" and 1500
            // gives "2 km". Below that, distance / 100 is integer division, so 470 gives "400 m".
            String distanceLabel = distance >= 1000 ?
                    Math.round(distance / 1000f) + " km" :
                    Math.round(distance / 100) * 100 + " m";

            // A poi whose nearest checkpoint is already passed is omitted. It is still reported on
            // this call, and the next call moves on to the next poi.
            if (RouteService.checkpointIds.contains(poi.getNearestCheckpointId())) {
                poi.setOmmited(true);
            }

            int course = GeoUtils.relativeBearing(loc, poi.getPosition());

            // A poi within 200 m that lies behind (120–240°) is omitted from the next call onward.
            if (distance < 200 && course >= 120 && course <= 240) {
                if (!poi.isOmmited()) {
                    poi.setOmmited(true);
                }
            }
            listener.onRoutePoiChanged(poi.getPoiType(), distanceLabel, poi.isAdvertisedOnTheMap(), poi
                    .isAdvertisedOnTheList(), poi.getRestaurantDiscount());

        }

        if (listener != null && poi == null) {
            // Tells the listener there is no route poi.
            listener.onRoutePoiChanged(ServicePlaceType.EMPTY, "", false, false, 0);
        }
    }

    /**
     * Collects checkpoint ids met before lastCheckpointId that are not yet recorded, and adds them
     * together once it is reached. If it is never reached, nothing is added. lastCheckpointId
     * itself is not added.
     */
    private void addUnusedCheckpoints() {

        if (RouteService.checkpoints == null || lastCheckpointId == 0) {

            return;
        }

        List<Integer> checkpointsIds = new ArrayList<>();

        for (Checkpoint checkpoint : RouteService.checkpoints) {
            if (checkpoint.getCheckpointId() == lastCheckpointId) {
                // checkpoints are added only once the last checkpoint is found
                DebugLog.debug("RoutePoiAnalyzer - addCheckpoints: " + checkpointsIds);
                RouteService.checkpointIds.addAll(checkpointsIds);
                return;
            }
            if (!RouteService.checkpointIds.contains(checkpoint.getCheckpointId())) {
                DebugLog.debug("RoutePoiAnalyzer - addCheckpoint: " + checkpoint.getCheckpointId());
                checkpointsIds.add(checkpoint.getCheckpointId());
            }
        }
    }

    /**
     * Returns first non-ommited poi in the given {@link List<RoutePoi>}. If not found then null value is
     * returned.
     *
     * @param loc current location
     * @return first non-ommited poi in the list
     */
    private RoutePoi findNearestRoutePoi(Location loc) {

        // Order of routePois decides which poi counts as nearest.
        for (RoutePoi poi : routePois) {
            if (!poi.isOmmited()) {
                return poi;
            }
        }
        return null;
    }
}
