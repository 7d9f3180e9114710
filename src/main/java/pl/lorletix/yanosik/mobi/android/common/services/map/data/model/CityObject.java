/*
 * Decodes a place label from block data, continuing after the fields that MapObject reads.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * A place label: rank (byte), name, position as a first node.
 */
public class CityObject extends MapObject {

    private int rank;
    private String name;
    private GeoPoint location;

    public CityObject(Coordinates coordinates, MapDataReader reader, int correctionValue) {
        // The superclass reads its part first. Rank, name and position share the same reader, so
        // they must follow in this order.
        super(coordinates, reader, correctionValue);
        rank = reader.readByte() & 0xFF;
        name = reader.readString();
        // The position is an offset from the block origin, scaled by correctionValue and decoded
        // by FirstSegmentNode.
        location = new FirstSegmentNode(coordinates, reader, correctionValue);
    }

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public GeoPoint getLocation() {
        return location;
    }
}
