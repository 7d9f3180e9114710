/*
 * Three route-state flags that RoadAnalyzer mutates in place and hands to listeners; the
 * constructor clears them all.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class RoadInfo {

	private boolean nearDestination;
	private boolean turnBack;
	private boolean offRoad;

	public RoadInfo() {
		reset();
	}

	public void reset() {
		this.nearDestination = false;
		this.turnBack = false;
		this.offRoad = false;
	}

	public String toString() {
		return String.format("RoadInfo: offRoad=%s, turnBack=%s, nearDestiantion=%s", offRoad, turnBack, nearDestination);
	}

	/**
	 * True only when none of the three flags is set, e.g. false as soon as nearDestination is
	 * raised.
	 */
	public boolean isOnRoute() {
		return !nearDestination && !turnBack && !offRoad;
	}

	public boolean isNearDestination() {
		return nearDestination;
	}

	public void setNearDestination(boolean nearDestination) {
		this.nearDestination = nearDestination;
	}

	public boolean isTurnBack() {
		return turnBack;
	}

	public void setTurnBack(boolean turnBack) {
		this.turnBack = turnBack;
	}

	public boolean isOffRoad() {
		return offRoad;
	}

	/**
	 * Only this setter logs the full state after the change.
	 */
	public void setOffRoad(boolean offRoad) {
		this.offRoad = offRoad;
		DebugLog.debug(toString());
	}
}
