/*
 * Abstract holder for the current turn lanes and navigation type, both null until set; subclasses
 * define how update stores new values and reset clears them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo.NaviType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TurnLanes;

public abstract class LaneGuidance {

	public List<TurnLanes> turnLanes = null;
	public NaviType naviType = null;

	public abstract void update(List<TurnLanes> turnLanes, NaviType naviType);

	public abstract void reset();
}
