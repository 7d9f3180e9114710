/*
 * Decodes a traffic entry: after the size field come an eight-byte segment id and one byte of
 * level, masked to 0..255 so that bytes above 127 do not turn negative.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * Traffic on a segment: segment id (long) and the traffic level (byte).
 */
public class TrafficObject extends MapObject {

    private long segmentId;
    private int level;

    public TrafficObject(Coordinates coordinates, MapDataReader reader, int correctionValue) {
        super(coordinates, reader, correctionValue);
        segmentId = reader.readLong();
        level = reader.readByte() & 0xFF;
    }
}
