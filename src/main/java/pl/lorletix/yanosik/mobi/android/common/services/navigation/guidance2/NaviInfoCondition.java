/*
 * Test that guidance rules apply to one checkpoint's navi info together with its distance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo;

public interface NaviInfoCondition {
	public boolean matches (NaviInfo naviInfo, double distance);
}
