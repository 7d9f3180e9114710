/*
 * Mutable result of a nearest-segment search. It holds the closest segment's end points, the
 * checkpoint that segment is credited to, its distance, and the route index the search was centred
 * on. The distance starts at Integer.MAX_VALUE, so the first measured segment always replaces it.
 * reset restores that value but keeps the segment, checkpoint and index until a later search
 * overwrites them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class NearestCheckpoint {
    private Coordinates segmentStart;
    private Coordinates segmentEnd;
    private Checkpoint checkpoint;
    private int index;

    /**
     * Whole meters, truncated by the caller; Integer.MAX_VALUE means no segment has been measured
     * yet.
     */
    private int distance;
    private int count;

    public NearestCheckpoint() {
        distance = Integer.MAX_VALUE;
        count = 0;
    }

    @Override
    public String toString() {
        return String.format("Nearest: distance: %s, index: %s | %s, %s | %s",
                distance, index, segmentStart.toString(), segmentEnd.toString(), checkpoint.getCheckpointId());
    }

    public void setSegmentStart(Coordinates coordinates) {
        this.segmentStart = coordinates;
    }

    public Coordinates getSegmentEnd() {
        return segmentEnd;
    }

    public void setSegmentEnd(Coordinates coordinates) {
        this.segmentEnd = coordinates;
    }

    public Checkpoint getCheckpoint() {
        return checkpoint;
    }

    public void setCheckpoint(Checkpoint checkpoint) {
        this.checkpoint = checkpoint;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Does not clear the checkpoint or the segment ends, so readers still see the previous result
     * until a new segment is measured.
     */
    public void reset() {
        distance = Integer.MAX_VALUE;
        count = 0;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
