/*
 * Distance test for guidance rules that compares only the distance it is given and ignores the
 * navigation info.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo;

public class DistanceCondition implements NaviInfoCondition {

	private DistanceComparison comparison;
	private double threshold;

	public DistanceCondition(DistanceComparison comparison, double threshold) {
		this.comparison = comparison;
		this.threshold = threshold;
	}

	@Override
	public boolean matches(NaviInfo ni, double distance) {
		// LESS_THAT includes the threshold (100 against 100 matches), MORE_THAT excludes it, and
		// NONE never matches, so a rule holding a NONE condition can never fire.
		if (comparison == DistanceComparison.LESS_THAT) {
			return distance <= threshold;
		} else if (comparison == DistanceComparison.MORE_THAT) {
			return distance > threshold;
		} else {
			return false;
		}
	}

}
