package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo.NaviType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TurnLanes;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.LaneGuidance;

class TurnLanesListener extends LaneGuidance {

	final MapController controller;

	TurnLanesListener(MapController controller) {
		this.controller = controller;
	}

	@Override
	public void update(List<TurnLanes> lanes, NaviType type) {
		// Lanes are shown and kept only while no alert holds the overlay (alerts hide the lanes);
		// otherwise the update is dropped and the earlier values stay.
		if (!controller.overlayManager.isAlertVisible()) {
			controller.navStateView.setTurnLanes(lanes, type);
			this.turnLanes = lanes;
			this.naviType = type;
		}
	}

	@Override
	public void reset() {
		controller.navStateView.hideTurnLanes();
		turnLanes = null;
		naviType = null;
	}
}
