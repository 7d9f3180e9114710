/*
 * Tracks the vehicle's place along the route. For each location, updateNearest moves currentIndex
 * with the finder, normally keeping it from falling behind the previous index. It then measures
 * the distance to the segments between up to five checkpoints around that index, and to their
 * detail polylines, keeping the closest in one shared NearestCheckpoint. Listeners are told only
 * when the credited checkpoint's id differs from the last one reported. A road state change from
 * off-road to on-road raises isNewRoute, and the next index update then restarts its local search
 * from checkpoint 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest;

import android.location.Location;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationModule;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.RouteGeometry;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.RoadInfo;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.RoadStateListener;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class NearestCheckpointTracker extends NavigationModule implements RoadStateListener {
    private int currentIndex;
    private List<Checkpoint> checkpoints;
    /**
     * -1 means no index yet, and setCheckpoints puts it back to -1 so a new list starts fresh.
     */
    private int previousIndex = -1;
    /**
     * Id of the checkpoint last reported to listeners; starting at -1 lets the first id found
     * notify them.
     */
    private int lastCheckpointId = -1;
    private boolean isOnRoute = false;
    private boolean wasOnRoute = false;
    private boolean isNewRoute = false;
    private List<NearestListener> listeners = new ArrayList<>();
    /**
     * One instance is reused for every search and handed to listeners, so its contents change on
     * the next update.
     */
    private NearestCheckpoint nearest = new NearestCheckpoint();
    /**
     * CheckpointRouter also uses this finder through findNearestIndexAt and resetFinder, so both
     * share its stored index.
     */
    private NearestCheckpointFinder finder = new LinearNearestFinder();

    public NearestCheckpointTracker(NaviInfoManager naviInfoManager) {
        super(naviInfoManager);
    }

    /**
     * Drops the listeners as well as the finder state.
     */
    public void reset() {
        listeners.clear();
        resetFinder();
    }

    @Override
    public void onStart() {
        resetFinder();
    }

    @Override
    public void onStop() {
        resetFinder();
    }

    public void resetFinder() {
        finder.reset();
    }

    public void updateNearest(Location location) {
        if (checkpoints != null) {
            // findNearest resets this same object, fills it again and returns it.
            nearest = findNearest(location, checkpoints);
            int checkpointId = nearest.getCheckpoint().getCheckpointId();
            if (lastCheckpointId != checkpointId) {
                lastCheckpointId = checkpointId;
                for (NearestListener listener : listeners) {
                    listener.onNearestChanged(nearest);
                }
            }
        }
    }

    public void setCheckpoints(List<Checkpoint> checkpoints) {
        this.checkpoints = checkpoints;
        previousIndex = -1;
        finder.setCheckpoints(checkpoints);
    }

    public NearestCheckpoint getNearest() {
        return nearest;
    }

    public int findNearestIndex(Location location) {
        return finder.findNearest(new Coordinates(location));
    }

    public int findNearestIndexAt(Coordinates position) {
        return finder.findNearest(position);
    }

    public int findNearestIndexFrom(int index, Location location) {
        return finder.findNearestFrom(index, new Coordinates(location));
    }

    private NearestCheckpoint findNearest(Location location, List<Checkpoint> checkpoints) {
        updateIndex(location);
        nearest.reset();
        LinkedList<Checkpoint> subCheckpoints = new LinkedList<>();
        // Window of up to five checkpoints centred on currentIndex, with out-of-range ends
        // dropped: index 0 gives checkpoints 0, 1 and 2.
        addCheckpointAt(checkpoints, subCheckpoints, currentIndex - 2);//najbliższy checkpoint - 2
        addCheckpointAt(checkpoints, subCheckpoints, currentIndex - 1);//najbliższy checkpoint - 1
        addCheckpointAt(checkpoints, subCheckpoints, currentIndex);//najbliższy checkpoint
        addCheckpointAt(checkpoints, subCheckpoints, currentIndex + 1);//najbliższy checkpoint + 1
        addCheckpointAt(checkpoints, subCheckpoints, currentIndex + 2);//najbliższy checkpoint + 2
        NearestCheckpoint nearest = findNearestInSegments(location, subCheckpoints);
        // Stores the window centre, which may differ from the index of the checkpoint credited in
        // the result.
        nearest.setIndex(currentIndex);
        return nearest;
    }

    public void updateIndex(Location location) {
        DebugLog.debug("nearest index previndex =  " + previousIndex);
        // The full scan proposes a candidate, and the branches below limit how far the index may
        // move from the previous one.
        int tempIndex = findNearestIndex(location);
        if (isNewRoute) {
            tempIndex = findNearestIndexFrom(0, location);
        }
        DebugLog.debug("nearest index tempindex=" + tempIndex);
        // Previous 4 and candidate 7: the jump of more than 1 becomes the nearest of checkpoints
        // 4, 5 and 6. On the first fix previous is -1, so a candidate of 2 or more searches from
        // -1, which throws inside the finder and returns the candidate itself.
        if (tempIndex - previousIndex > 1) {
            currentIndex = findNearestIndexFrom(previousIndex, location);
            DebugLog.debug("nearest index indeks najbliższego checkpointa jest większy o więcej niż 1 od poprzedniego");
        } else if (tempIndex < previousIndex) {
            DebugLog.debug("nearest index indeks najbliższego checkpointa jest mniejszy od poprzedniego");
            if (isNewRoute) {
                currentIndex = findNearestIndexFrom(0, location);
                DebugLog.debug("nearest index wyznaczono wlasnie nową trasę i indeksowanie rozpoczyna się od nowa");
            } else {
                currentIndex = findNearestIndexFrom(previousIndex, location);
                DebugLog.debug("nearest index nie wyznaczono nowej trasy kontynuujemy wg kolejności checkpointów ");
            }
        } else {
            currentIndex = tempIndex;
            DebugLog.debug("nearest index indeks najbliższego checkpointa jest większy o 1 lub równy poprzedniemu");
        }
        // The flag is used by one update only.
        isNewRoute = false;
        previousIndex = currentIndex;
        DebugLog.debug("nearest index: " + currentIndex);
    }

    private NearestCheckpoint findNearestInSegments(Location location, List<Checkpoint> checkpoints) {
        // Each main segment runs from one window checkpoint to the next and is credited to the
        // next one, while detail segments are credited to their own checkpoint. The loop stops
        // before the last window entry, so that entry's details are not scanned.
        for (int i = 0; i < checkpoints.size() - 1; i++) {
            Checkpoint checkpoint = checkpoints.get(i);
            Checkpoint nextCheckpoint = checkpoints.get(i + 1);
            checkSegment(location, nextCheckpoint, checkpoint.getCoordinates(), nextCheckpoint.getCoordinates());
            if (checkpoint.hasDetails()) {
                List<Coordinates> detailsCoordinates = checkpoint.getDetails().getCoordinates();
                for (int j = 0; j < detailsCoordinates.size() - 1; j++) {
                    checkSegment(location, checkpoint, detailsCoordinates.get(j), detailsCoordinates.get(j + 1));
                }
            }
        }
        return nearest;
    }

    private void checkSegment(Location location, Checkpoint checkpoint, Coordinates p1, Coordinates p2) {
        // Truncated to whole meters; the strict comparison keeps the first of equally distant
        // segments.
        int dist = (int) RouteGeometry.distanceToSegment(p1, p2, location);
        if (dist < nearest.getDistance()) {
            nearest.setDistance(dist);
            nearest.setSegmentStart(p1);
            nearest.setSegmentEnd(p2);
            nearest.setCheckpoint(checkpoint);
        }
    }

    private void addCheckpointAt(List<Checkpoint> checkpoints, List<Checkpoint> subCheckpoints, int index) {
        // Indexes outside the list are skipped, which lets callers ask for neighbours at either
        // end without checks.
        if (index >= 0 && index < checkpoints.size()) {
            subCheckpoints.add(checkpoints.get(index));
        }
    }

    public void addListener(NearestListener listener) {
        // Skips duplicates, so each listener is called at most once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onRoadInfoChanged(RoadInfo roadInfo) {
        DebugLog.debug("nearest index: isOnRoute ======== " + isOnRoute);
        // Off-road then on-road sets isNewRoute. Staying on the road, or a second update arriving
        // before updateIndex runs, sets it back to false.
        isOnRoute = !roadInfo.isOffRoad();
        DebugLog.debug("nearest index: isOnRoute ======== " + isOnRoute);
        if (isOnRoute && !wasOnRoute) {
            isNewRoute = true;
        } else {
            isNewRoute = false;
        }
        wasOnRoute = isOnRoute;
        DebugLog.debug("nearest index: isNewRoute ======== " + isNewRoute);
    }
}
