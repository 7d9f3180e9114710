/*
 * Base for strategies that pick a checkpoint index for a position, all reading the list given to
 * setCheckpoints. The shown subclass locks on that list while reading it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public abstract class NearestCheckpointFinder {

    protected List<Checkpoint> checkpoints;

    public abstract void reset();

    protected abstract int findNearest(Coordinates position);

    protected abstract int findNearestFrom(int index, Coordinates position);

    /**
     * Keeps the caller's list itself, so later changes to it are seen by every search.
     */
    public void setCheckpoints(List<Checkpoint> checkpoints) {
        this.checkpoints = checkpoints;
    }

}
