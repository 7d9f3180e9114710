/*
 * Describes one point of interest, built either from a Poi the app already has or by decoding a
 * POI block entry. The decoding constructor reads, after the size field, the id and four one-byte
 * codes. It then reads a first node with the block origin and correction, and copies that node's
 * longitude and latitude into a GeoPoint. The Poi constructor copies the Poi's fields and fills
 * category and priority with code 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.GeoPoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PoiTypeAction;

/**
 * A POI of a POI block: id (int), type, action, category and priority codes (byte each), position
 * as a first node. Dynamic POI blocks build it from a known Poi.
 */
public class PoiObject extends MapObject {

    /** A code of the POI's category or priority. */
    public static class Code {
        /**
         * getId and value both return this raw code.
         */
        private final int id;

        Code(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public int value() {
            return id;
        }
    }

    private int id;
    private PoiType type;
    private PoiTypeAction action;
    private Code category;
    private Code priority;
    private GeoPoint position;

    public PoiObject(Poi poi) {
        // The cast to int keeps only the low 32 bits of a wider id.
        id = (int) poi.getPoiId();
        type = poi.getPoiType();
        action = poi.getPoiTypeAction();
        category = new Code(0);
        priority = new Code(0);
        position = poi.getCoordinates().getCoordinatesClean();
    }

    public PoiObject(Coordinates coordinates, MapDataReader reader, int correctionValue) {
        super(coordinates, reader, correctionValue);
        id = reader.readInt();
        // Each code byte is masked with 0xFF, so it reaches fromCode and valueOf as 0..255 rather
        // than as a negative number.
        type = PoiType.fromCode(reader.readByte() & 0xFF);
        action = PoiTypeAction.valueOf(reader.readByte() & 0xFF);
        category = new Code(reader.readByte() & 0xFF);
        priority = new Code(reader.readByte() & 0xFF);
        FirstSegmentNode node = new FirstSegmentNode(coordinates, reader, correctionValue);
        position = new GeoPoint(node.getLongitude(), node.getLatitude());
    }

    public int getId() {
        return id;
    }

    public PoiType getType() {
        return type;
    }

    public PoiTypeAction getAction() {
        return action;
    }

    public Code getCategory() {
        return category;
    }

    public Code getPriority() {
        return priority;
    }

    public GeoPoint getPosition() {
        return position;
    }
}
