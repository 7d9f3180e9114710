/*
 * Builds, from one NaviInfo and the distance to its road event, three matching descriptions of the
 * same maneuver: sound ids in voiceMessage, an icon turn type and direction in maneuverIcon, and
 * string ids in guideText. The constructor does all the work in one pass. It sets the turn type,
 * then the direction, then the exit ordinal, then rounds the distance to choose a distance sound
 * and the DistanceAnnouncement ids. Callers then read the public fields. The static needsGuidance
 * filter lets callers skip plain straight or continue legs without building a mapper.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class GuidanceMapper {
	public VoiceMessageBuilder voiceMessage = new VoiceMessageBuilder();
	public ManeuverIcon maneuverIcon = new ManeuverIcon();
	public GuideText guideText = new GuideText();
	/**
	 * Raw exit number copied from NaviInfo; only 1 to 8 get an ordinal sound and text, so any
	 * other value is kept here but not voiced.
	 */
	public int exitNumber;

	/**
	 * True for every type except STRAIGHT and CONTINUE, so ROUNDABOUT_STRAIGHT still needs
	 * guidance even though it gets the same straight sound and icon.
	 */
	public static boolean needsGuidance(NaviInfo naviInfo) {
		return (naviInfo.getNaviInfoType() != NaviInfo.NaviType.STRAIGHT) && (naviInfo.getNaviInfoType() != NaviInfo.NaviType.CONTINUE);
	}

	public GuidanceMapper(NaviInfo naviInfo, double distanceToRoadEvent) {
		// guideText keeps the NaviInfo itself, not a copy of selected fields, so later reads see
		// that object's current state.
		guideText.naviInfo = naviInfo;
		NaviInfo.NaviType naviType = naviInfo.getNaviInfoType();
		setRoadEvent(naviType);
		setDirection(naviType);

		// Exit numbers 1 to 8 set both the landmark sound and the ordinal text. Any other value,
		// such as 0, a negative number or 9, sets landmarkId to 0 and leaves guideText.exitNumber
		// at its default.
		exitNumber = naviInfo.getExitNumber();
		if (exitNumber == 1) {
			voiceMessage.landmarkId = SoundIds.first_exit;
			guideText.exitNumber = StringRes.guide_first;
		} else if (exitNumber == 2) {
			voiceMessage.landmarkId = SoundIds.second_exit;
			guideText.exitNumber = StringRes.guide_second;
		} else if (exitNumber == 3) {
			voiceMessage.landmarkId = SoundIds.third_exit;
			guideText.exitNumber = StringRes.guide_third;
		} else if (exitNumber == 4) {
			voiceMessage.landmarkId = SoundIds.fourth_exit;
			guideText.exitNumber = StringRes.guide_fourth;
		} else if (exitNumber == 5) {
			voiceMessage.landmarkId = SoundIds.fifth_exit;
			guideText.exitNumber = StringRes.guide_fifth;
		} else if (exitNumber == 6) {
			voiceMessage.landmarkId = SoundIds.sixth_exit;
			guideText.exitNumber = StringRes.guide_sixth;
		} else if (exitNumber == 7) {
			voiceMessage.landmarkId = SoundIds.seventh_exit;
			guideText.exitNumber = StringRes.guide_seventh;
		} else if (exitNumber == 8) {
			voiceMessage.landmarkId = SoundIds.eight_exit;
			guideText.exitNumber = StringRes.guide_eight;
		} else {
			voiceMessage.landmarkId = 0;
		}

		// The cast applies before the division, so this is integer division that rounds down to
		// whole hundreds: 349.7 becomes 300. Anything below 100 becomes 50.
		double distance = distanceToRoadEvent < 100 ? 50 : (int) distanceToRoadEvent / 100 * 100;

		// Only 50 and multiples of 100 from 100 to 1000 get a distanceId. A result of 1100 and
		// above leaves it null, and announceIn and announceNextIn then throw when they play it.
		if (distance == 50) {
			// Example: 349.7 rounds to 300 and selects d300, while 99.9 becomes 50 and selects
			// d50.
			voiceMessage.distanceId = SoundIds.d50;
		} else if (distance == 100) {
			voiceMessage.distanceId = SoundIds.d100;
		} else if (distance == 200) {
			voiceMessage.distanceId = SoundIds.d200;
		} else if (distance == 300) {
			voiceMessage.distanceId = SoundIds.d300;
		} else if (distance == 400) {
			voiceMessage.distanceId = SoundIds.d400;
		} else if (distance == 500) {
			voiceMessage.distanceId = SoundIds.d500;
		} else if (distance == 600) {
			voiceMessage.distanceId = SoundIds.d600;
		} else if (distance == 700) {
			voiceMessage.distanceId = SoundIds.d700;
		} else if (distance == 800) {
			voiceMessage.distanceId = SoundIds.d800;
		} else if (distance == 900) {
			voiceMessage.distanceId = SoundIds.d900;
		} else if (distance == 1000) {
			voiceMessage.distanceId = SoundIds.d1000;
		}

		// The same rounded distance feeds DistanceAnnouncement, whose ids become pendingIds;
		// announceSequence plays those ids in order and appends the straight sound.
		DistanceAnnouncement distanceAnnouncement = new DistanceAnnouncement(distance);
		voiceMessage.pendingIds = distanceAnnouncement.announcementIds;

	}

	/**
	 * Maps the navigation type to three parallel values: a maneuver sound, an icon direction and a
	 * text id. Each roundabout variant shares the sound, icon and text of the plain turn, and only
	 * setRoadEvent tells the two apart.
	 */
	private void setDirection(NaviInfo.NaviType naviType) {
		if (naviType == NaviInfo.NaviType.STRAIGHT || naviType == NaviInfo.NaviType.ROUNDABOUT_STRAIGHT) {
			voiceMessage.maneuverId = SoundIds.straight;
			maneuverIcon.direction = Direction.STRAIGHTR;
			guideText.actionId = StringRes.guide_straight;
		} else if (naviType == NaviInfo.NaviType.SLIGHT_RIGHT) {
			voiceMessage.maneuverId = SoundIds.slightly_right;
			maneuverIcon.direction = Direction.SLIGHTLY_RIGHT;
			guideText.actionId = StringRes.guide_slightly_right;
		} else if (naviType == NaviInfo.NaviType.RIGHT || naviType == NaviInfo.NaviType.ROUNDABOUT_RIGHT) {
			voiceMessage.maneuverId = SoundIds.right;
			maneuverIcon.direction = Direction.RIGHT;
			guideText.actionId = StringRes.guide_right;
		} else if (naviType == NaviInfo.NaviType.SHARP_RIGHT) {
			voiceMessage.maneuverId = SoundIds.sharply_right;
			maneuverIcon.direction = Direction.SHARPLY_RIGHT;
			guideText.actionId = StringRes.guide_sharply_right;
		} else if (naviType == NaviInfo.NaviType.TURN_AROUND || naviType == NaviInfo.NaviType.ROUNDABOUT_TURN_BACK) {
			voiceMessage.maneuverId = SoundIds.turn_back;
			maneuverIcon.direction = Direction.TURN_BACK;
			guideText.actionId = StringRes.guide_turn_back;
		} else if (naviType == NaviInfo.NaviType.SHARP_LEFT) {
			voiceMessage.maneuverId = SoundIds.sharply_left;
			maneuverIcon.direction = Direction.SHARPLY_LEFT;
			guideText.actionId = StringRes.guide_sharply_left;
		} else if (naviType == NaviInfo.NaviType.LEFT || naviType == NaviInfo.NaviType.ROUNDABOUT_LEFT) {
			voiceMessage.maneuverId = SoundIds.left;
			maneuverIcon.direction = Direction.LEFT;
			guideText.actionId = StringRes.guide_left;
		} else if (naviType == NaviInfo.NaviType.SLIGHT_LEFT) {
			voiceMessage.maneuverId = SoundIds.slightly_left;
			maneuverIcon.direction = Direction.SLIGHTLY_LEFT;
			guideText.actionId = StringRes.guide_slightly_left;
		} else if (naviType == NaviInfo.NaviType.KEEP_RIGHT) {
			voiceMessage.maneuverId = SoundIds.pull_right;
			maneuverIcon.direction = Direction.LANE_RIGHT;
			guideText.actionId = StringRes.guide_pull_right;
		} else if (naviType == NaviInfo.NaviType.KEEP_LEFT) {
			voiceMessage.maneuverId = SoundIds.pull_left;
			maneuverIcon.direction = Direction.LANE_LEFT;
			guideText.actionId = StringRes.guide_pull_left;
		} else {
			// Any type not listed, CONTINUE among them, gets a 0 sound and an UNKNOWN icon and
			// leaves guideText.actionId unset.
			voiceMessage.maneuverId = 0;
			maneuverIcon.direction = Direction.UNKNOWN;
		}
	}

	/**
	 * One TurnType value is derived once and stored in all three outputs, so the voice, the icon
	 * and the text always agree on the kind of road event.
	 */
	private void setRoadEvent(NaviInfo.NaviType naviType) {
		TurnType turnType = TurnType.fromNaviType(naviType);
		voiceMessage.roadEventType = turnType;
		maneuverIcon.maneuver = turnType;
		guideText.maneuverType = turnType;
	}

}
