package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo;

/**
 * Tests the turn type derived from a checkpoint's navi info, either requiring it or excluding it.
 */
public class NaviInfoTypeCondition implements NaviInfoCondition {

	private boolean mustMatch;
	private TurnType naviInfoType;

	public NaviInfoTypeCondition(boolean mustMatch, TurnType naviInfoType) {
		super();
		this.mustMatch = mustMatch;
		this.naviInfoType = naviInfoType;
	}

	@Override
	public boolean matches(NaviInfo naviInfo, double distance) {
		// a missing navi info always satisfies the condition
		if (naviInfo != null) {
			TurnType type = TurnType.fromNaviType(naviInfo.getNaviInfoType());
			// With mustMatch the turn type must equal the configured one; otherwise it must
			// differ. Example: an excluding condition rejects exactly that type and passes every
			// other.
			if (mustMatch) {
				if (type != naviInfoType) {
					return false;
				}
			} else {
				if (type == naviInfoType) {
					return false;
				}
			}
		}
		return true;
	}

}
