/*
 * Turns a POI ride result into the resource ids and points shown in a bar info view. The result
 * type picks the confirm icon and, for OK, the action's achievement value. The POI's action then
 * decides between section handling, keyed on the POI type, and action handling, keyed on the
 * action, each choosing title, icon and an OK or fail text. All choices end in one updateInfo
 * call.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.presenter;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PoiTypeAction;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiRideResult;
import pl.lorletix.yanosik.mobi.android.common.services.poi.SectionPoiResultType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.SectionPoiService;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.info.BarInfoRenderer;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class PoiRideResultPresenter implements PoiRideResultListener {

	private BarInfoRenderer view;

	public PoiRideResultPresenter(BarInfoRenderer view) {
		this.view = view;
	}

	@Override
	public void onRideResult(PoiRideResult result) {
		// Zero stays in any id or value no branch sets, for example title and icon for an action
		// other than ACCIDENT or SCHOOL, and those zeros reach the renderer.
		int titleRes = 0;
		int iconRes = 0;
		int confirmRes = 0;
		int achievementTextRes = 0;
		int achievementValue = 0;
		final Poi poi = result.getPoi();
		final PoiTypeAction action = poi.getPoiTypeAction();
		switch (result.getResult()) {
			case OK:
				confirmRes = DrawableRes.ic_bar_info_good;
				if (action == PoiTypeAction.UNKNOWN) {
					achievementValue = 0;
				} else {
					achievementValue = SectionPoiService.getActionAchievementValue(action);
				}
				break;
			case FAIL:
				confirmRes = DrawableRes.ic_bar_info_bad;
				break;
		}
		if (action == PoiTypeAction.UNKNOWN) {
			if (poi.getPoiType() == PoiType.SECTION_POI_START || poi.getPoiType() == PoiType.SECTION_POI_END) {
				titleRes = StringRes.gamification_bar_info_section_title;
				iconRes = DrawableRes.poi_section_white;
				// For section start or end POIs this replaces the value set above, whether the
				// result was OK or FAIL; gaming sections keep the result-switch value, which is 0
				// for an UNKNOWN action.
				achievementValue = SectionPoiService.getSectionAchievementValue(GamificationAchievement.SECTION_FINISH);
			} else if (poi.getPoiType() == PoiType.GAMING_SECTION_POI_START || poi.getPoiType() == PoiType.GAMING_SECTION_POI_END) {
				titleRes = StringRes.gamification_bar_info_gamification_section_title;
				iconRes = DrawableRes.poi_section_white;
			}
			if (result.getResult() == SectionPoiResultType.OK) {
				achievementTextRes = StringRes.gamification_bar_info_section_ok;
			} else { //SectionPoiResultType.FAIL
				achievementTextRes = StringRes.gamification_bar_info_section_fail;
			}
		} else {
			switch (action) {
				case ACCIDENT:
					iconRes = DrawableRes.poi_action_accident;
					titleRes = StringRes.gamification_bar_info_accident_title;
					break;
				case SCHOOL:
					iconRes = DrawableRes.poi_action_school;
					titleRes = StringRes.gamification_bar_info_school_title;
					break;
			}
			// Any result other than OK takes the fail text here, as in the section branch.
			if (result.getResult() == SectionPoiResultType.OK) {
				achievementTextRes = StringRes.gamification_bar_info_ride_ok;
			} else { //SectionPoiResultType.FAIL
				achievementTextRes = StringRes.gamification_bar_info_ride_fail;
			}
		}
		view.updateInfo(iconRes, confirmRes, achievementTextRes, titleRes, achievementValue);

	}

}
