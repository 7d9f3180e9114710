/*
 * Guidance rule that holds condition lists for three consecutive checkpoints together with the
 * actions to emit and the actions to suppress.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import java.util.ArrayList;
import java.util.List;

public class Rule {

	public List<NaviInfoCondition> conditionsFirst;
	public List<NaviInfoCondition> conditionsSecond;
	public List<NaviInfoCondition> conditionsThird;
	/**
	 * actionsFirst are returned when the rule fires; actionsSecond are blocked for later rules
	 * until the engine is reset.
	 */
	public List<NaviInfoType> actionsFirst;
	public List<NaviInfoType> actionsSecond;
	public RepeatPolicy firingMode;

	public Rule() {
		this.conditionsFirst = new ArrayList<NaviInfoCondition>();
		this.conditionsSecond = new ArrayList<NaviInfoCondition>();
		this.conditionsThird = new ArrayList<NaviInfoCondition>();
		this.actionsFirst = new ArrayList<NaviInfoType>();
		this.actionsSecond = new ArrayList<NaviInfoType>();
		// By default a rule fires at most once per checkpoint.
		firingMode = RepeatPolicy.ONCE;
	}

	/**
	 * Each list is checked against its own checkpoint: first against the current navi info and its
	 * distance, second against the next one and distanceToNext, third against the one after and
	 * segmentLength. All conditions must hold, so empty lists match anything.
	 */
	public boolean matches(CheckpointDistances cd) {
		for (NaviInfoCondition c : conditionsFirst) {
			if (!c.matches(cd.currentNaviInfo, cd.distanceToCheckpoint)) {
				return false;
			}
		}
		for (NaviInfoCondition c : conditionsSecond) {
			if (!c.matches(cd.nextNaviInfo, cd.distanceToNext)) {
				return false;
			}
		}
		for (NaviInfoCondition c : conditionsThird) {
			if (!c.matches(cd.nextNextNaviInfo, cd.segmentLength)) {
				return false;
			}
		}
		return true;
	}
}
