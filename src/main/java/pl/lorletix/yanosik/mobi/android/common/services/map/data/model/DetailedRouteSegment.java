/*
 * Parses a detailed road segment. After the MapObject header it reads an id, a SegmentHeader and a
 * chain of nodes whose count comes from the object's size rather than from the stream. speedClass
 * and category are never read from the data and stay 0 unless their setters are called.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class DetailedRouteSegment extends MapObject {
		
	private long segmentId;
	private GeoPoint[] nodes;
	private SegmentHeader header;
	private int speedClass = 0;
	private int category;
	
	public DetailedRouteSegment() {
		// Keeps header non-null so toString also works on a segment built without data.
		header = new SegmentHeader();
	}

    public DetailedRouteSegment(final Coordinates coordinates, final MapDataReader reader, final int correctionValue) {
        super(coordinates, reader, correctionValue);

        setSegmentId(reader.readShort());
        setSegmentId(reader.readLong());
        header = new SegmentHeader(reader.readShort());

        // The count here excludes the first node: a getSize() of 19 gives (19 - 10) / 3 = 3
        // following nodes and an array of 4. Integer division truncates toward zero, so a size of
        // 9 gives 0 and a size of 6 gives -1, which is rejected.
        final int nodesQuantity = ((getSize() - 10) / 3);
        if (nodesQuantity < 0 || nodesQuantity >= reader.getLength()) {
            throw new IllegalArgumentException("Invalid node count: " + nodesQuantity);
        }

        FirstSegmentNode startPoint = new FirstSegmentNode(coordinates, reader, correctionValue);
        nodes = new GeoPoint[nodesQuantity + 1];
        nodes[0] = startPoint;

        // each following node is read relative to the previous one
        for (int i = 0; i < nodesQuantity; i++) {
            final NextSegmentNode nextPoint = new NextSegmentNode(nodes[i], reader, correctionValue);
            nodes[i + 1] = nextPoint;
        }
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

	public void setNodes(GeoPoint[] nodes) {
		this.nodes = nodes;
	}

	public SegmentHeader getHeader() {
		return header;
	}

	public int getSpeedClass() {
		return speedClass;
	}

	public void setSpeedClass(int speedClass) {
		this.speedClass = speedClass;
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
		
		// Both constructors always set header, so only nodes needs a null check.
		return " Segment: id=" + segmentId + "\n  - " + header.toString() + "\n  - współrzędne (liczba: " + n + "): \n" + nodeStr;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

}
