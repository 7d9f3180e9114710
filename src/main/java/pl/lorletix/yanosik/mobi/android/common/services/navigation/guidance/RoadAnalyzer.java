/*
 * Derives three route states (off route, near destination, turning back) from location fixes and
 * the nearest road segment. It keeps them in one RoadInfo and pushes that object to registered
 * listeners each time a flag flips or a non-empty route is set. onLocationChanged does nothing
 * until setRoadSegment has supplied a segment, and it ignores fixes at 7 km/h or below, so flags
 * keep their last values while stopped. The checks run in the order off-road, near-destination,
 * direction, and each one returns early while either of the other two flags is set.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestCheckpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;

public class RoadAnalyzer {
	private Checkpoint lastCheckpoint = null;
	private NearestCheckpoint roadSegment = null;
	private Checkpoint waypoint;
	/**
	 * Counts fixes in a row for which isOutsideAngleTolerance returned false; the first fix for
	 * which it returns true sets it back to 0.
	 */
	private int bearingMismatchCount;
	
	private RoadInfo roadInfo = new RoadInfo();
	private List<RoadStateListener> listeners = new ArrayList<RoadStateListener>();
	private List<Checkpoint> route;
	
	/**
	 * A null or empty route is stored but leaves lastCheckpoint and the flags untouched and
	 * notifies no one; otherwise the last point becomes the destination and all flags are cleared
	 * and announced.
	 */
	public void setRoute(List<Checkpoint> route) {
		this.route = route;
		if (route == null || route.size() == 0) {
			return;
		}
		
		this.lastCheckpoint = route.get(route.size() - 1);
		roadInfo.reset();
		notifyListeners();
	}
	
	public void clearListeners() {
		listeners.clear();
	}
	
	public void setRoadSegment(NearestCheckpoint roadSegment) {
		this.roadSegment = roadSegment;
	}
	
	public void setWaypoint(Checkpoint wp) {
		this.waypoint = wp;
	}
	
	public void onLocationChanged(Location location) {
		if (roadSegment == null || location == null) {
			return;
		}
		
		if (SpeedUtils.msToKmh(location.getSpeed()) > 7) {
			checkOffRoad(roadSegment);
			checkNearDestination(location);
			checkDirection(roadSegment, location);
		}
	}
	
	private void checkOffRoad(NearestCheckpoint roadSegment) {
		if (roadInfo.isNearDestination() || roadInfo.isTurnBack()) {
			return;
		}
		
		// Listeners are notified only when the distance crosses 50 in either direction, not on
		// every fix beyond it.
		if (roadSegment.getDistance() > 50) {
			if (!roadInfo.isOffRoad()) {
				DebugLog.warning("RoadAnalysis - WYJECHAŁEŚ Z TRASY: " + roadSegment.getDistance());
				roadInfo.setOffRoad(true);
				notifyListeners();
			}
		} else if (roadInfo.isOffRoad()) {
			DebugLog.warning("RoadAnalysis - WJECHAŁEŚ NA TRASĘ");
			roadInfo.setOffRoad(false);
			notifyListeners();
		}
	}
	
	private void checkNearDestination(Location location) {
		if (route == null || lastCheckpoint == null || roadInfo.isOffRoad()) {
			return;
		}
		
		if (roadInfo.isTurnBack()) {
			return;
		}
		
		// With no waypoint the flag is only ever raised below 150, and moving away does not lower
		// it; while a waypoint is set, the proximity test is skipped and any raised flag is
		// cleared.
		if (waypoint == null) {
			double distance = GeoUtils.distanceMetersFromLocation(location, lastCheckpoint.getCoordinates());
			if (distance < 150) {
				if (!roadInfo.isNearDestination()) {
					roadInfo.setNearDestination(true);
					notifyListeners();
				}
			}
		} else {
			if (roadInfo.isNearDestination()) {
				roadInfo.setNearDestination(false);
				notifyListeners();
			}
		}
	}
	
	
	private void checkDirection(NearestCheckpoint roadSegment, Location location) {
		if (roadSegment == null || roadSegment.getCheckpoint() == null || location == null) {
			return;
		}
		
		if (roadInfo.isOffRoad()) {
			return;
		}
		
		if (roadInfo.isNearDestination()) {
			return;
		}
		
		int segmentBearing = GeoUtils.bearingTo(location, roadSegment.getSegmentEnd());
		
		// Fixes at 1.4 or below leave both the counter and the flag unchanged.
		if (location.getSpeed() > 1.4f) {
			if (!RouteGeometry.isOutsideAngleTolerance(location.getBearing(), segmentBearing, 25)) {
				bearingMismatchCount++;
				
				if (!roadInfo.isTurnBack()) {
					// The flag goes up on the 40th qualifying fix in a row; further such fixes
					// only keep incrementing the counter.
					if (bearingMismatchCount >= 40) {
						roadInfo.setTurnBack(true);
						notifyListeners();
					}
				}
			} else {
				bearingMismatchCount = 0;
				if (roadInfo.isTurnBack()) {
					roadInfo.setTurnBack(false);
					notifyListeners();
				}
			}
		}
	}
	
	/**
	 * Every listener receives the same RoadInfo instance the analyzer keeps mutating.
	 */
	private void notifyListeners() {
		for (RoadStateListener rsl : listeners) {
			rsl.onRoadInfoChanged(roadInfo);
		}
	}
	
	/**
	 * contains keeps a listener from being registered twice, so it is called once per change.
	 */
	public void addListener(RoadStateListener rsl) {
		if (!listeners.contains(rsl)) {
			listeners.add(rsl);
		}
	}
}
