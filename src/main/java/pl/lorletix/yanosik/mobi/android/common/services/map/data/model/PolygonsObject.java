/*
 * Decodes an area from a block as a polyline of nodes: the first node is read with the block
 * origin, and each later node is a delta from the one before it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * An area: object type and geometry type (byte each), node count (short), a first node and
 * following nodes.
 */
public class PolygonsObject extends MapObject {

    private MapObjectType type;
    private GeometryType geometry;
    private GeoPoint[] nodes;

    public PolygonsObject(Coordinates coordinates, MapDataReader reader, int correctionValue) {
        super(coordinates, reader, correctionValue);
        type = MapObjectType.fromCode(reader.readByte() & 0xFF);
        geometry = GeometryType.fromCode(reader.readByte() & 0xFF);
        // The count must be at least 1, since the first node is always read. For example, a count
        // of 3 reads one first node and two deltas.
        nodes = new GeoPoint[reader.readShort()];
        nodes[0] = new FirstSegmentNode(coordinates, reader, correctionValue);
        for (int i = 1; i < nodes.length; i++) {
            nodes[i] = new NextSegmentNode(nodes[i - 1], reader, correctionValue);
        }
    }

    /** The area's description; the object carries it itself. */
    public PolygonsObject getMapObject() {
        return this;
    }

    public MapObjectType getType() {
        return type;
    }

    public GeoPoint[] getNodes() {
        return nodes;
    }
}
