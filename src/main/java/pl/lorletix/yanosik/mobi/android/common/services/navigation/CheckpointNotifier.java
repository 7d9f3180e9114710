/*
 * Publishes the current checkpoint list to registered CheckpointListener objects as a navigation
 * module. setCheckpoints and refresh notify listeners only while started, and start pushes the
 * list at once. Stop clears the list and notifies listeners with the now empty list even though
 * running is false. Listeners are kept without duplicates and are called in registration order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Informuje słuchaczy o nowych checkpointach
 */
public class CheckpointNotifier extends NavigationModule {

    /**
     * Set by onStart and cleared by onStop, so it follows the active flag of NavigationModule;
     * refresh checks it.
     */
    private boolean running;
    private List<CheckpointListener> listeners;
    private List<Checkpoint> checkpoints;

    public CheckpointNotifier(NaviInfoManager model) {
        super(model);
        listeners = new ArrayList<>();
        checkpoints = new ArrayList<>();
    }

    public void dispose() {
        stop();
    }

    // =============================================================================================
    // NavigationModule
    // =============================================================================================

    @Override
    public void onStart() {
        this.running = true;
        refresh();
    }

    @Override
    public void onStop() {
        this.running = false;
        synchronized (checkpoints) {
            // setCheckpoints keeps the caller's list rather than a copy, so this clear also
            // empties the list the caller passed in.
            checkpoints.clear();
        }
        notifyListeners();
    }

    // =============================================================================================

    // Updates

    public void setCheckpoints(List<Checkpoint> checkpoints) {
        this.checkpoints = checkpoints;
        refresh();
    }

    public void refresh() {
        if (running) {
            notifyListeners();
        }
    }

    private void notifyListeners() {
        DebugLog.debug(" ---- PathService - informListeners: " + checkpoints.size());
        for (CheckpointListener listener : listeners) {
            listener.onCheckpointsUpdated(checkpoints);
        }
    }

    // Infrastructure

    public void addListener(CheckpointListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean removeListener(CheckpointListener listener) {
        return listeners.remove(listener);
    }

}
