/*
 * Records, once at construction, the distances from a location to three consecutive route
 * checkpoints and their NaviInfo. Field names are shifted against the parameters:
 * distanceToCheckpoint and currentNaviInfo come from previous, distanceToNext and nextNaviInfo
 * from current, and segmentLength runs from current to next. Only current and next are kept for
 * the getters.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

public class CheckpointDistances {
	
	public double distanceToCheckpoint;
	public double distanceToNext;
	public double segmentLength;
	
	public NaviInfo currentNaviInfo;
	public NaviInfo nextNaviInfo;
	public NaviInfo nextNextNaviInfo;
	
	private Checkpoint current;
	private Checkpoint next;
	
	public CheckpointDistances(Location location, Checkpoint previous, Checkpoint current, Checkpoint next) {
		this.distanceToCheckpoint = distanceTo(location, previous);
		this.distanceToNext = distanceTo(location, current);
		this.segmentLength = distanceBetween(current, next);
		
		this.currentNaviInfo = naviInfoOf(previous);
		this.nextNaviInfo = naviInfoOf(current);
		this.nextNextNaviInfo = naviInfoOf(next);
		
		this.current = current;
		this.next = next;
	}
	
	/**
	 * A missing checkpoint gives Double.MAX_VALUE, so it compares as farther than any real
	 * distance.
	 */
	private double distanceBetween(Checkpoint a, Checkpoint b) {
		if (a == null || b == null) {
			return Double.MAX_VALUE;
		}
		
		return GeoUtils.distanceInMeters(a.getCoordinates(), b.getCoordinates());
	}
	
	private double distanceTo(Location pos, Checkpoint b) {
		if (b != null) {
			return GeoUtils.distanceMetersFromLocation(pos, b.getCoordinates());
		} else {
			return Double.MAX_VALUE;
		}
	}
	
	private NaviInfo naviInfoOf(Checkpoint cp) {
		if (cp != null) {
			return cp.getNaviInfo();
		} else {
			return null;
		}
	}
	
	public Checkpoint getCurrent() {
		return this.current;
	}
	
	public Checkpoint getNext() {
		return this.next;
	}
}
