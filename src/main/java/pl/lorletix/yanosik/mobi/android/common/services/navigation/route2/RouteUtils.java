/*
 * Static helpers that splice and trim route data; several change the passed lists and messages in
 * place. The merge methods keep old entries up to the first one shared with the new list, then
 * append the whole new list. appendRoute does the same for whole responses while rebasing time and
 * distance. removeUnusedDetails clears the list attachSegmentDetails reads, so running it first
 * leaves nothing to attach.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestCheckpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RouteResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.RoutePoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.SegmentDetails;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

public class RouteUtils {
    /**
     * Example: old ids [1,2,3,4] and new [3,4,5] share 3 first, so old 1 and 2 are kept and the
     * result is [1,2,3,4,5]. With no shared id the marker stays 0, so old entries are kept up to
     * any id-0 checkpoint, or all of them if there is none. A null oldp returns newp itself; a
     * non-null oldp needs a non-null newp.
     */
    public static List<Checkpoint> mergeCheckpoints(List<Checkpoint> oldp, List<Checkpoint> newp) {
        if (oldp != null) {
            int commonCheckpointId = 0;
            List<Checkpoint> merged = new ArrayList<>();
            for (Checkpoint oldCheckpoint : oldp) {
                if (containsCheckpointId(newp, oldCheckpoint.getCheckpointId())) {
                    commonCheckpointId = oldCheckpoint.getCheckpointId();
                    break;
                }
            }

            // Stops at the first old checkpoint carrying the shared id; it and everything after it
            // come from newp instead.
            for (Checkpoint checkpoint : oldp) {
                if (checkpoint.getCheckpointId() == commonCheckpointId) {
                    break;
                }

                merged.add(checkpoint);
            }

            merged.addAll(newp);
            return merged;
        }

        return newp;
    }

    /**
     * Same splice as mergeCheckpoints, keyed on poi id, with 0 again meaning no shared id.
     */
    public static List<RoutePoi> mergeRoutePois(List<RoutePoi> oldp, List<RoutePoi> newp) {
        if (oldp != null) {
            long commonId = 0;
            List<RoutePoi> merged = new ArrayList<>();
            for (RoutePoi oldCheckpoint : oldp) {
                if (containsPoiId(newp, oldCheckpoint.getPoiId())) {
                    commonId = oldCheckpoint.getPoiId();
                    break;
                }
            }

            for (RoutePoi checkpoint : oldp) {
                if (checkpoint.getPoiId() == commonId) {
                    break;
                }

                merged.add(checkpoint);
            }
            merged.addAll(newp);
            return merged;
        }

        return newp;
    }

    /**
     * Linear scan; a null list throws NullPointerException from the for-each, and
     * containsCheckpointId behaves the same way.
     */
    public static boolean containsPoiId(List<RoutePoi> poi, long id) {
        for (RoutePoi checkpoint : poi) {
            if (checkpoint.getPoiId() == id) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsCheckpointId(List<Checkpoint> checkpoints, int id) {
        for (Checkpoint checkpoint : checkpoints) {
            if (checkpoint.getCheckpointId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Skips id-0 checkpoints and collects ids up to and including the first whose time exceeds
     * minutes*60. Example: minutes 2 gives 120, so times 60, 110, 130 and 200 yield the first
     * three ids. A null response or null checkpoints gives null, not an empty list.
     */
    public static List<Integer> getCheckpointIdsWithinMinutes(RouteResponseMessage response, int minutes) {
        if (response == null || response.getCheckpoints() == null) {
            return null;
        }
        int seconds = minutes * 60;
        List<Integer> idList = new ArrayList<>();
        for (Checkpoint checkpoint : response.getCheckpoints()) {
            if (checkpoint.getCheckpointId() == 0) {
                continue;
            }
            idList.add(checkpoint.getCheckpointId());
            if (checkpoint.getTime() > seconds) {
                break;
            }
        }
        return idList;
    }

    public static void attachSegmentDetails(RouteResponseMessage response, List<SegmentDetails> segments) {
        if (response == null || response.getCheckpoints() == null || segments == null || segments.size() <= 0) {
            return;
        }
        List<Checkpoint> wholeRouteCheckpoints = response.getCheckpoints();
        int i = 0;
        int j = 0;
        // Two-pointer walk that expects details in route order. A detail attaches to the
        // checkpoint whose id equals its end segment id, and the next detail is then sought from
        // the following checkpoint on. A detail whose end id never appears later stops all further
        // attachment.
        while (i < wholeRouteCheckpoints.size() && j < segments.size()) {
            Checkpoint checkpoint = wholeRouteCheckpoints.get(i);
            int checkpointId = checkpoint.getCheckpointId();
            SegmentDetails detail = segments.get(j);
            if (checkpointId == detail.getEndSegmentId()) {
                checkpoint.setDetails(detail);
                j++;
            }
            i++;
        }
    }

    /**
     * Once attachSegmentDetails has run, the response's own detail list is no longer read.
     */
    public static void removeUnusedDetails(RouteResponseMessage response) {
        if (response != null && response.getSegmentDetails() != null) {
            // Clears in place; checkpoints already given a SegmentDetails keep it.
            response.getSegmentDetails().clear();
        }
    }

    public static Checkpoint findNextCheckpoint(Location location, List<Checkpoint> checkpoints, NearestCheckpoint current) {
        if (location == null || checkpoints == null || current == null) {
            return null;
        }
        Checkpoint closest = current.getCheckpoint();
        if (closest == null) {
            return null;
        }
        // Example: a current checkpoint time of 100 gives a bound of 400, so the first checkpoint
        // in list order with time 401 or more is returned; null if none qualifies.
        int upperBound = closest.getTime() + 300;
        for (Checkpoint checkpoint : checkpoints) {
            if (checkpoint.getTime() - upperBound > 0) {
                return checkpoint;
            }
        }
        return null;
    }

    public static void appendRoute(RouteResponseMessage currentRoute, RouteResponseMessage newRoute) {
        // The first checkpoint of newRoute must have an id present in currentRoute; otherwise
        // joinPoint ends at the list size and get(joinPoint) throws IndexOutOfBoundsException.
        if (currentRoute == null || newRoute == null || newRoute.getCheckpoints().size() == 0) {
            return;
        }
        Checkpoint newRouteCheckpoint = newRoute.getCheckpoints().get(0);
        int joinPoint;
        int currentRoutePointsSize = currentRoute.getCheckpoints().size();
        for (joinPoint = 0; joinPoint < currentRoutePointsSize; joinPoint++) {
            Checkpoint currentRouteCheckpoint = currentRoute.getCheckpoints().get(joinPoint);
            if (newRouteCheckpoint.getCheckpointId() == currentRouteCheckpoint.getCheckpointId()) {
                break;
            }
        }
        int baseTime = currentRoute.getCheckpoints().get(joinPoint).getTime();
        int baseDistance = currentRoute.getCheckpoints().get(joinPoint).getDistance();
        // The join checkpoint is about to be removed, so its time, distance and color are captured
        // first.
        newRouteCheckpoint.setColor(currentRoute.getCheckpoints().get(joinPoint).getColor());
        // Removal and append happen while holding currentRoute's monitor, so code synchronizing on
        // the same object sees them as one step.
        synchronized (currentRoute) {
            int i2 = currentRoutePointsSize - 1;
            while (i2 >= joinPoint) {
                currentRoute.getCheckpoints().remove(i2);
                i2--;
            }
            for (Checkpoint currentRouteCheckpoint2 : newRoute.getCheckpoints()) {
                // Example: join time 600 and distance 5000, so a new checkpoint at 30 and 400
                // becomes 630 and 5400; negative results clamp to 0. The checkpoint objects of
                // newRoute are changed and moved into currentRoute.
                int time = currentRouteCheckpoint2.getTime() + baseTime;
                int dist = currentRouteCheckpoint2.getDistance() + baseDistance;
                if (time < 0) {
                    time = 0;
                }
                currentRouteCheckpoint2.setTime(time);
                if (dist < 0) {
                    dist = 0;
                }
                currentRouteCheckpoint2.setDistance(dist);
                currentRoute.getCheckpoints().add(currentRouteCheckpoint2);
            }
        }
    }

    public static void updateFirstCheckpointCoordinates(RouteResponseMessage response) {
        Checkpoint displayCheckpoint;
        if (response.getCheckpoints().size() > 0) {
            displayCheckpoint = response.getCheckpoints().get(0);
            // Needs a non-null response with non-null checkpoints. Without a GPS fix or details,
            // the response is left as is.
            Location gpsLocation = LocationController.gpsLocation;
            if (!(displayCheckpoint.getDetails() == null || gpsLocation == null)) {
                List<Coordinates> coordinates = displayCheckpoint.getDetails().getCoordinates();
                int minIndex = 0;
                int minDistance = Integer.MAX_VALUE;
                int i = 0;
                for (Coordinates coord : coordinates) {
                    int distance = GeoUtils.distanceMetersFromLocation(gpsLocation, coord);
                    if (distance < minDistance) {
                        minDistance = distance;
                        minIndex = i;
                    }
                    i++;
                }
                // Steps one past the nearest point when one exists. Example: in [A,B,C,D], nearest
                // B gives index 2, leaving [C,D] and then [gps,C,D]. Nearest D stays at 3, leaving
                // [gps,D]. Empty coordinates become [gps].
                if (minIndex + 1 < coordinates.size()) {
                    minIndex++;
                }
                if (minIndex > 0) {
                    // Removes downward so the indices still to be removed do not shift.
                    for (int j = minIndex - 1; j >= 0; j--) {
                        coordinates.remove(j);
                    }
                }
                coordinates.add(0, new Coordinates(gpsLocation));
            }
        }
    }
}
