/*
 * Parses one road segment from a MapDataReader. After the MapObject header it reads the id, a
 * skipped short, a node count, the nodes and a speed-limit byte. The first node is placed from the
 * given coordinates and each later node is built from the one before it, so the array must be
 * filled strictly in order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class BasicRouteSegment extends MapObject {

    private int speedLimit = 0;
    private long segmentId;
    private GeoPoint[] nodes;

    public BasicRouteSegment() {
    }

    public BasicRouteSegment(final Coordinates coordinates, final MapDataReader reader, final int correctionValue) {
        super(coordinates, reader, correctionValue);

        setSegmentId(reader.readInt());
        setSegmentId(reader.readLong());
        DebugLog.debug("Segment Id " + segmentId +
                " bytedata lenght " + reader.getLength() + "BETA");

        // Read only to move the reader past it; its value is not kept.
        reader.readShort();

        final int nodesQuantity = (reader.readInt());
        // The count includes the first node, so it must be at least 1; it is also bounded by the
        // reader length, so a corrupt count fails here instead of allocating a huge array.
        if (nodesQuantity < 1 || nodesQuantity > reader.getLength()) {
            throw new IllegalArgumentException("Invalid node count: " + nodesQuantity);
        }

        FirstSegmentNode startPoint = new FirstSegmentNode(coordinates, reader, correctionValue);
        nodes = new GeoPoint[nodesQuantity];
        nodes[0] = startPoint;

        for (int i = 0; i < (nodesQuantity - 1); i++) {
            final NextSegmentNode nextPoint = new NextSegmentNode(nodes[i], reader, correctionValue);
            nodes[i + 1] = nextPoint;
        }

        // Masks the signed byte into 0–255; for example, byte -106 (0x96) becomes 150.
        speedLimit = unsigned(reader.readByte());
    }

    private static int unsigned(byte b) {
        return b & 0xFF;
    }

    public long getSegmentId() {
        return segmentId;
    }

    private void setSegmentId(final long segmentId) {
        this.segmentId = segmentId;
    }

    public GeoPoint[] getNodes() {
        return nodes;
    }

    @Override
    public String toString() {
        int n = (this.nodes == null ? 0 : this.nodes.length);
        String nodeStr = "";

        if (this.nodes != null) {
            for (GeoPoint p : this.nodes) {
                if (p != null) {
                    nodeStr += "     - " + p.toString() + "\n";
                }
            }
        }

        return " Segment: id=" + segmentId + "\n  - " + "speedlimit" + speedLimit + "\n  - współrzędne (liczba: " + n + "): \n" + nodeStr;
    }

    public int getSpeedLimit() {
        return speedLimit;
    }
}
