/*
 * Same layout as NamesObject: after the size field come an eight-byte segment id and a string read
 * by MapDataReader.readString. CachedBlock files blocks of type NAMES_SEGMENTS under NAMES.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * A name placed along a road: segment id (long) and the name.
 */
public class NamesSegmentsObject extends MapObject {

    private long segmentId;
    private String name;

    public NamesSegmentsObject(Coordinates coordinates, MapDataReader reader, int correctionValue) {
        super(coordinates, reader, correctionValue);
        segmentId = reader.readLong();
        name = reader.readString();
    }
}
