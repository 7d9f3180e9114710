/*
 * Mutable holder for one route segment: label, distance, duration, average and maximum speed,
 * timestamp, sample count and start point. Report keeps a list of these only in a transient field,
 * so they never appear in its protobuf output.
 */
package pl.lorletix.yanosik.mobi.android.common.services.drive.report;

public class RouteInfo {
	private String label;
	private double distance;
	private double duration;
	private double avgSpeed;
	private double maxSpeed;
	private long timestamp;
	private int sampleCount;
	/**
	 * The start point is held by reference; the setter does not copy it.
	 */
	private GeoPoint startPoint;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * distance and duration can be set from outside but have no getters.
	 */
	public void setDistance(double distance) {
		this.distance = distance;
	}

	public void setDuration(double duration) {
		this.duration = duration;
	}

	public double getAvgSpeed() {
		return avgSpeed;
	}

	public void setAvgSpeed(double avgSpeed) {
		this.avgSpeed = avgSpeed;
	}

	public double getMaxSpeed() {
		return maxSpeed;
	}

	public void setMaxSpeed(double maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public GeoPoint getStartPoint() {
		return startPoint;
	}

	public void setStartPoint(GeoPoint startPoint) {
		this.startPoint = startPoint;
	}

	public int getSampleCount() {
		return sampleCount;
	}

	public void setSampleCount(int sampleCount) {
		this.sampleCount = sampleCount;
	}


}
