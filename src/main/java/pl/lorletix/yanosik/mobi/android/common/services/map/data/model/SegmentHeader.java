/*
 * Decodes the road type from a segment's flag word, using only the low byte.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

/**
 * Segment flags: the road type code in the low byte.
 */
public class SegmentHeader {

    private RoadType roadType = RoadType.UNKNOWN;

    public SegmentHeader() {
    }

    public SegmentHeader(short value) {
        // For 0x0203 the code is 3, and the high byte is dropped.
        roadType = RoadType.fromCode(value & 0xFF);
    }

    public RoadType getRoadType() {
        return roadType;
    }

    @Override
    public String toString() {
        return "roadType=" + roadType;
    }
}
