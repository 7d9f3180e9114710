/*
 * Carries a road segment's id, its speed limit and its track of map points. Equality and hashing
 * use only the id, so two segments with the same id are equal whatever their points or limit.
 */
package pl.lorletix.yanosik.mobi.android.common.roadindex.geo;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapPoint;

/**
 * Segment roadowy
 * 
 * 
 */
public class RoadSegment {

	// Identyfikator segmentu
	private long id;
	// Ograniczenie prędkości dla segmentu
	private int speedLimit;
	// Tracka z punktami
	private MapPoint[] points;
	

	public RoadSegment() {
	
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getSpeedLimit() {
		return speedLimit;
	}

	public void setSpeedLimit(int speedLimit) {
		this.speedLimit = speedLimit;
	}

	public MapPoint[] getPoints() {
		return points;
	}

	/**
	 * Nadaje punkty z roadowego segmentu.
	 * 
	 * @param points punkty
	 */
	public void setPoints(MapPoint[] points) {
		this.points = points;
	}
	

	@Override
	public String toString(){
		return "RoadSegment [id" + id + ", speedLimit " + speedLimit + "]";
	}
	
	@Override
	public boolean equals(Object object) {
		return object != null && object instanceof RoadSegment && this.id == ((RoadSegment)object).id;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into an int by XORing its high and low halves, matching equals,
		// which compares ids only.
		return (int) (id ^ (id >>> 32));
	}
}
