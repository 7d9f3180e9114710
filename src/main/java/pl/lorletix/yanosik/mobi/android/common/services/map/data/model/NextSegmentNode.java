/*
 * Decodes one following polyline node as a delta from the previous node.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

/**
 * Following node: 3 bytes holding two signed 12-bit deltas (longitude, latitude) from the previous
 * node, in units of 0.00001 degree times the correction.
 */
public class NextSegmentNode extends GeoPoint {

    public NextSegmentNode(GeoPoint previous, MapDataReader reader, int correction) {
        // Three bytes form v big-endian. (v << 8) >> 20 sign-extends the top 12 bits and (v << 20)
        // >> 20 the low 12, each in -2048..2047. For example, bytes 0xFF 0xF0 0x02 give -1 and 2,
        // so with correction 1 the node lies 0.00001 degrees west and 0.00002 north.
        int v = (reader.readByte() & 0xFF) << 16 | (reader.readByte() & 0xFF) << 8 | (reader.readByte() & 0xFF);
        longitude = previous.getLongitude() + ((v << 8) >> 20) * correction * MapObject.UNIT;
        latitude = previous.getLatitude() + ((v << 20) >> 20) * correction * MapObject.UNIT;
    }
}
