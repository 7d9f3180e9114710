/*
 * Finds the index of the checkpoint nearest to a position by straight-line distance in meters from
 * GeoUtils. It can scan the whole list or choose among three consecutive checkpoints from a start
 * index. Both searches hold the list's own lock and store their result in nearestIndex, which
 * survives between calls. When the list is empty or a caught exception ends a search, the index
 * from the last successful search is returned, and reset sets it back to 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest;

import java.util.ConcurrentModificationException;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

public class LinearNearestFinder extends NearestCheckpointFinder {

    private int nearestIndex;

    @Override
    public void reset() {
        nearestIndex = 0;
    }

    @Override
    protected int findNearest(Coordinates position) {
        // A null list or null position gives 0 and leaves nearestIndex unchanged.
        return checkpoints == null || position == null ? 0 : findNearestLinear(position, false);
    }

    private int findNearestLinear(Coordinates position, boolean all) {
        double min = Double.MAX_VALUE, distance;
        try {
            synchronized (checkpoints) {
                int i = 0;
                for (Checkpoint checkpoint : checkpoints) {
                    distance = GeoUtils.distanceMeters(position, checkpoint.getCoordinates());
                    // The strict comparison keeps the first of equally distant checkpoints:
                    // distances 40, 25, 25 give index 1.
                    if (distance < min) {
                        min = distance;
                        nearestIndex = i;
                    }
                    i++;
                }
            }
        } catch (ConcurrentModificationException e) {
            DebugLog.error(e);
        } catch (ArrayIndexOutOfBoundsException e) {
            DebugLog.error(e);
        }
        return nearestIndex;
    }

    @Override
    protected int findNearestFrom(int from, Coordinates position) {
        // The null rule is the same as in findNearest: 0 is returned and the stored index is not
        // touched.
        return checkpoints == null || position == null ? 0 : findNearestFromLinear(from, position, false);
    }

    // picks the nearest of the three checkpoints starting at the given index
    private int findNearestFromLinear(int from, Coordinates position, boolean all) {
        try {
            synchronized (checkpoints) {
                double d1 = GeoUtils.distanceMeters(position, checkpoints.get(from).getCoordinates());
                double d2 = GeoUtils.distanceMeters(position, checkpoints.get(from + 1).getCoordinates());
                double d3 = GeoUtils.distanceMeters(position, checkpoints.get(from + 2).getCoordinates());
                // Ties go to the lower index: d1=50, d2=30, d3=30 gives from + 1.
                if (d1 <= d2 && d1 <= d3) {
                    nearestIndex = from;
                } else if (d2 <= d1 && d2 <= d3) {
                    nearestIndex = from + 1;
                } else {
                    nearestIndex = from + 2;
                }
            }
        } catch (ConcurrentModificationException | IndexOutOfBoundsException e) {
            // A negative from, or fewer than three checkpoints from it, makes get throw, and the
            // index from the previous search is returned.
            DebugLog.error(e);
        }
        return nearestIndex;
    }

}
