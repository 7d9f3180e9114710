/*
 * Gives route listeners the part of the checkpoint list that matters for the current view. It
 * keeps the full list, the latest bounds and a position. Whenever one of these changes, or the
 * module starts, it filters the list and sends the result to every listener, but only once both
 * the list and the bounds are set. Filtering keeps the checkpoints inside the bounds plus one
 * neighbour on each side of every run; when none are inside, it uses the checkpoints around the
 * one nearest the position. It also owns the NearestCheckpointTracker and passes the list, start
 * and stop on to it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.route;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationModule;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestCheckpointTracker;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class CheckpointRouter extends NavigationModule {
    private List<Checkpoint> checkpoints;
    private RouteBounds bounds;
    private Coordinates position;
    private List<RouteListener> listeners = new ArrayList<>();
    private NearestCheckpointTracker nearestTracker;

    public CheckpointRouter(NaviInfoManager naviInfoManager) {
        super(naviInfoManager);
        nearestTracker = new NearestCheckpointTracker(naviInfoManager);
    }

    /**
     * Bounds and position are kept, and listeners hear nothing again until a new list is set.
     */
    public void reset() {
        listeners.clear();
        nearestTracker.reset();
        checkpoints = null;
    }

    @Override
    public void onStart() {
        nearestTracker.start();
        notifyListeners();
    }

    @Override
    public void onStop() {
        nearestTracker.stop();
    }

    public void setCheckpoints(List<Checkpoint> checkpoints) {
        this.checkpoints = checkpoints;
        nearestTracker.setCheckpoints(checkpoints);
        notifyListeners();
    }

    /**
     * Null bounds are ignored completely, including the position passed with them.
     */
    public void setBounds(RouteBounds newBounds, Coordinates position) {
        if (newBounds != null) {
            bounds = newBounds;
            this.position = position;
            notifyListeners();
        }
    }

    private void notifyListeners() {
        if (checkpoints != null && bounds != null) {
            List<Checkpoint> subCheckpoints = filterCheckpoints(checkpoints, bounds, position);
            for (RouteListener listener : listeners) {
                listener.onCheckpointsChanged(subCheckpoints);
            }
        }
    }

    /**
     * Ten checkpoints with 3, 4, 5 and 8 inside give 2 through 9, since each run also gets the
     * checkpoint before it and the first one after it. A single outside checkpoint between two
     * runs is added twice. The lock on the list is the one the finder takes, so the nested finder
     * call re-enters it.
     */
    public List<Checkpoint> filterCheckpoints(List<Checkpoint> checkpoints, RouteBounds bounds, Coordinates position) {
        List<Checkpoint> subCheckpoints = new LinkedList<>();
        boolean started = false;
        synchronized (checkpoints) {
            for (int i = 0; i < checkpoints.size(); i++) {
                Checkpoint checkpoint = checkpoints.get(i);
                if (bounds.contains(checkpoint.getCoordinates())) {
                    if (!started) {
                        addCheckpointAt(checkpoints, subCheckpoints, i - 1);
                    }
                    subCheckpoints.add(checkpoint);
                    started = true;
                } else {
                    if (started) {
                        addCheckpointAt(checkpoints, subCheckpoints, i);
                    }
                    started = false;
                }
            }
            if (subCheckpoints.size() == 0) {
                // nothing inside the bounds: fall back to the checkpoints around the nearest one
                nearestTracker.resetFinder();
                // The finder reads the list given to the tracker, which is this same list when the
                // call comes from notifyListeners. A null position makes the finder return 0, so
                // checkpoints 0 and 1 are sent.
                int index = nearestTracker.findNearestIndexAt(position);
                addCheckpointAt(checkpoints, subCheckpoints, index - 1);
                addCheckpointAt(checkpoints, subCheckpoints, index);
                addCheckpointAt(checkpoints, subCheckpoints, index + 1);
            }
            return subCheckpoints;
        }
    }

    private void addCheckpointAt(List<Checkpoint> checkpoints, List<Checkpoint> subCheckpoints, int index) {
        if (index >= 0 && index < checkpoints.size()) {
            subCheckpoints.add(checkpoints.get(index));
        }
    }

    public void addListener(RouteListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
