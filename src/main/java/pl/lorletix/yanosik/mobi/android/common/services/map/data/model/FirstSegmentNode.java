/*
 * Decodes a node as two signed short offsets from the origin, longitude first.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * First node: longitude and latitude as shorts, in units of 0.00001 degree times the correction,
 * from the block origin.
 */
public class FirstSegmentNode extends GeoPoint {

    public FirstSegmentNode(Coordinates origin, MapDataReader reader, int correction) {
        // A stored 100 with correction 2 puts the node 200 × UNIT east of the origin. Being a
        // short, each offset is limited to -32768..32767 times correction × UNIT.
        longitude = origin.getLongitude() + reader.readShort() * correction * MapObject.UNIT;
        latitude = origin.getLatitude() + reader.readShort() * correction * MapObject.UNIT;
    }
}
