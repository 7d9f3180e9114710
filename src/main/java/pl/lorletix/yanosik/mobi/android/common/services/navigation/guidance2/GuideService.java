/*
 * Turns route checkpoints and location fixes into voice announcements, maneuver icons and a
 * distance text on the model. updateNavigation picks the current and next checkpoints that need
 * guidance from the list given to setCheckpoints. onLocationChanged then passes their distances to
 * a RuleEngine built by VoiceRuleFactory, and runAction carries out each selected NaviInfoType.
 * Both paths do nothing until the module is active and a non-null navigation state is set that is
 * neither off-road nor turn-back. Static fields, shared by every instance, remember the last two
 * checkpoints announced for the current and the next maneuver, so repeats are suppressed across
 * restarts until resetStaticState.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationModule;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.RoadInfo;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestCheckpoint;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;
import pl.lorletix.yanosik.mobi.android.common.util.WakeLocks;

public class GuideService extends NavigationModule {

	/**
	 * Icon resource of the current maneuver, set only by ACTUAL_IMAGE_INFO.
	 */
	public int actualImageId;
	public int nextImageId;
	public String distanceText;
	/**
	 * Holds the exit number of the current maneuver, not a distance.
	 */
	public int distance;
	private List<CheckpointListener> checkpointListeners;
	/**
	 * First checkpoint needing guidance, counted from the nearest checkpoint; null forces
	 * onLocationChanged to return early.
	 */
	private Checkpoint currentCheckpoint = null;
	/**
	 * Second checkpoint needing guidance, refreshed only when currentCheckpoint changes.
	 */
	private Checkpoint nextCheckpoint = null;
	/**
	 * The current checkpoint from before the last change, null after refresh.
	 */
	private Checkpoint previousCheckpoint = null;

	private RuleEngine ruleEngine;
	/**
	 * Set when updateNavigation finds no guidance checkpoint ahead; location updates then show
	 * only the distance to the route end.
	 */
	private boolean noCheckpointAhead;

	/**
	 * Last nearest checkpoint received, kept even while inactive so refresh can replay it.
	 */
	private NearestCheckpoint navigationInfo;
	private RoadInfo navigationState;
	/**
	 * Set after the next maneuver's full announcement so the following ACTUAL_FULL_AUDIO_INFO
	 * skips announceIn; any actual-maneuver announcement clears it.
	 */
	private boolean fullAudioPending;


	/**
	 * flaga informująca czy cyy mapa informuje
	 */
	private boolean announcing;

	/**
	 * Each pair of last and before-last ids, plus the action type, lets runAction skip an
	 * announcement for a checkpoint already announced with the same action among the last two.
	 */
	private static int lastActualCheckpointId = -1;
	private static int lastNextCheckpointId = -1;
	private static int lastBeforeActualCheckpointId = -1;
	private static int lastBeforeNextCheckpointId = -1;
	private static NaviInfoType lastActualAction = null;
	private static NaviInfoType lastNextAction = null;

	/**
	 * Added to the displayed distance; DISTANCE_MINUS_500 sets it to -500 and every other action
	 * resets it to 0.
	 */
	private double distanceOffset;

	private List<Checkpoint> checkpoints;

	public void resetStaticState() {
		lastActualCheckpointId = -1;
		lastNextCheckpointId = -1;
		lastBeforeActualCheckpointId = -1;
		lastBeforeNextCheckpointId = -1;
		lastActualAction = null;
		lastNextAction = null;
	}

	public GuideService(NaviInfoManager manager) {
		super(manager);
		this.checkpointListeners = new ArrayList<CheckpointListener>();
		this.ruleEngine = new VoiceRuleFactory().createRules();
	}

	public void clearListeners() {
		checkpointListeners.clear();
		currentCheckpoint = null;
	}

	@Override
	public void onStart() {
		currentCheckpoint = null;
		actualImageId = 0;
		nextImageId = 0;
		distance = 0;

	}

	@Override
	public void onStop() {
		currentCheckpoint = null;
	}

	/**
	 * Going off-road clears the static repeat memory so announcements can play again after
	 * rejoining the route.
	 */
	public void setNavigationState(RoadInfo navigationState) {
		this.navigationState = navigationState;
		if (navigationState.isOffRoad()) {
			resetStaticState();
		}
	}

	public void setCheckpoints(List<Checkpoint> checkpoints) {
		this.checkpoints = checkpoints;
	}

	/**
	 * Location updates only evaluate rules; the checkpoints themselves come from updateNavigation.
	 */
	public void onLocationChanged(Location location) {
		if (!isActive() || navigationState == null) {
			return;
		}

		// Near the destination this branch is skipped and, with no current checkpoint, the method
		// returns below.
		if (noCheckpointAhead && !navigationState.isNearDestination()) {
			showDistanceToEnd(location);
			return;
		}
		if (currentCheckpoint == null || navigationState.isOffRoad() || navigationState.isTurnBack()) {
			return;
		}
		CheckpointDistances cd = new CheckpointDistances(location, previousCheckpoint, currentCheckpoint, nextCheckpoint);

		// Returns null when no rule matches; actions run in the order the rule lists them.
		List<NaviInfoType> actions = ruleEngine.select(cd);
		if (actions != null) {
			for (NaviInfoType naviInfoType : actions) {
				runAction(naviInfoType, cd);
			}
		}
		// Example: 1230 m to the next checkpoint with the -500 offset displays 0.7 km, since 730 m
		// falls in the 700 m step.
		this.distanceText = formatDistance(cd.distanceToNext + distanceOffset);
		if (!navigationState.isNearDestination()) {
			// The text is blanked while no announcement is active, for example after a NONE
			// action.
			if (!announcing || noCheckpointAhead) {
				getModel().showGuideDistance("");
			} else {
				getModel().showGuideDistance(distanceText);
			}
		}
	}

	/**
	 * Clearing currentCheckpoint makes updateNavigation treat the same checkpoint as new, which
	 * resets the rule engine so its rules can fire again.
	 */
	public void refresh() {
		if (navigationInfo != null) {
			currentCheckpoint = null;
			updateNavigation(this.navigationInfo);
		}
	}

	public void updateNavigation(NearestCheckpoint navigationInfo) {
		this.navigationInfo = navigationInfo;

		if (!isActive())
			return;
		if (navigationState == null || navigationState.isOffRoad() || navigationState.isTurnBack()) {
			return;
		}

		// Listeners are notified before the state checks below, so they also receive null when
		// nothing lies ahead.
		Checkpoint checkpoint = findCheckpoint(navigationInfo.getCheckpoint(), 1);
		notifyListeners(checkpoint);
		if (checkpoint == null) {
			noCheckpointAhead = true;
			return;
		}
		noCheckpointAhead = false;

		// Rules and the next checkpoint are reset only on a change of checkpoint id, so repeated
		// updates for the same checkpoint keep fired rules suppressed.
		if (currentCheckpoint == null || currentCheckpoint.getCheckpointId() != checkpoint.getCheckpointId()) {
			previousCheckpoint = currentCheckpoint;
			currentCheckpoint = checkpoint;
			ruleEngine.reset();
			nextCheckpoint = findCheckpoint(navigationInfo.getCheckpoint(), 2);
		}
	}

	public void addListener(CheckpointListener listener) {
		// Duplicates are detected with contains, that is with equals.
		if (!checkpointListeners.contains(listener)) {
			this.checkpointListeners.add(listener);
		}
	}

	private void notifyListeners(Checkpoint checkpoint) {
		for (CheckpointListener l : checkpointListeners) {
			l.onCheckpoint(checkpoint);
		}
	}

	private void runAction(NaviInfoType actionType, CheckpointDistances cd) {
		if (noCheckpointAhead) {
			return;
		}
		if (cd.nextNaviInfo == null) {
			return;
		}
		// Every action marks guidance as announcing; only NONE clears it, so the last action in a
		// batch decides.
		announcing = true;
		distanceOffset = 0;
		DebugLog.debug("GuideService - runAction");
		WakeLocks.startNaviLock();
		GuidanceMapper actualData = wrapNaviInfo(cd.nextNaviInfo, cd.distanceToNext);
		GuidanceMapper nextData = wrapNaviInfo(cd.nextNextNaviInfo, cd.segmentLength);

		if (actionType == NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO) {
			DebugLog.debug("GuidesService lastActualCheckpoint: " + lastActualCheckpointId + ", lastBeforeActualCheckpoint: " + lastBeforeActualCheckpointId
					+ " | lastactualActionType: " + lastActualAction);
			DebugLog.debug("GuidesService actual checkpoint: " + cd.getCurrent().getCheckpointId() + " | Action type: ACTUAL_SIMPLE_AUDIO_INFO");
			// Example: with last id 8 and before-last id 7, checkpoint 7 with the same action type
			// stays silent, while checkpoint 9, or a different last action type, plays.
			if ((lastActualCheckpointId != cd.getCurrent().getCheckpointId() && lastBeforeActualCheckpointId != cd.getCurrent().getCheckpointId())
					|| lastActualAction != NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO) {
				actualData.voiceMessage.announceCurrent();
				DebugLog.debug("GuidesService PLAY!!!");
				fullAudioPending = false;
				lastActualAction = NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO;
				lastBeforeActualCheckpointId = lastActualCheckpointId;
				lastActualCheckpointId = cd.getCurrent().getCheckpointId();
			}
		} else if (actionType == NaviInfoType.ACTUAL_FULL_AUDIO_INFO) {
			DebugLog.debug("GuidesService lastActualCheckpoint: " + lastActualCheckpointId + ", lastBeforeActualCheckpoint: " + lastBeforeActualCheckpointId
					+ " | lastactualActionType: " + lastActualAction);
			DebugLog.debug("GuidesService actual checkpoint: " + cd.getCurrent().getCheckpointId() + " | Action type: ACTUAL_FULL_AUDIO_INFO");
			if ((lastActualCheckpointId != cd.getCurrent().getCheckpointId() && lastBeforeActualCheckpointId != cd.getCurrent().getCheckpointId())
					|| lastActualAction != NaviInfoType.ACTUAL_FULL_AUDIO_INFO) {
				if (!fullAudioPending) {
					actualData.voiceMessage.announceIn();
				}
				DebugLog.debug("GuidesService PLAY!!!");
				fullAudioPending = false;
				lastActualAction = NaviInfoType.ACTUAL_FULL_AUDIO_INFO;
				lastBeforeActualCheckpointId = lastActualCheckpointId;
				lastActualCheckpointId = cd.getCurrent().getCheckpointId();
			}
		} else if (actionType == NaviInfoType.NEXT_SIMPLE_AUDIO_INFO) {
			if (nextData != null) {
				DebugLog.debug("GuidesService lastNextCheckpoint: " + lastNextCheckpointId + ", lastBeforeNextCheckpoint: " + lastBeforeNextCheckpointId
						+ " | lastNextActionType: " + lastNextAction);
				DebugLog.debug("GuidesService next checkpoint: " + cd.getNext().getCheckpointId() + " | Action type: NEXT_SIMPLE_AUDIO_INFO");
				if ((lastNextCheckpointId != cd.getNext().getCheckpointId() && lastBeforeNextCheckpointId != cd.getNext().getCheckpointId())
						|| lastNextAction != NaviInfoType.NEXT_SIMPLE_AUDIO_INFO) {
					nextData.voiceMessage.announceNext();
					DebugLog.debug("GuidesService PLAY!!!");
					lastNextAction = NaviInfoType.NEXT_SIMPLE_AUDIO_INFO;
					lastBeforeNextCheckpointId = lastNextCheckpointId;
					lastNextCheckpointId = cd.getNext().getCheckpointId();
				}
			}
		} else if (actionType == NaviInfoType.NEXT_FULL_AUDIO_INFO) {
			if (nextData != null) {
				DebugLog.debug("GuidesService lastNextCheckpoint: " + lastNextCheckpointId + ", lastBeforeNextCheckpoint: " + lastBeforeNextCheckpointId
						+ " | lastNextActionType: " + lastNextAction);
				DebugLog.debug("GuidesService next checkpoint: " + cd.getNext().getCheckpointId() + " | Action type: NEXT_FULL_AUDIO_INFO");
				if ((lastNextCheckpointId != cd.getNext().getCheckpointId() && lastBeforeNextCheckpointId != cd.getNext().getCheckpointId())
						|| lastNextAction != NaviInfoType.NEXT_FULL_AUDIO_INFO) {
					// Set before announcing so the following actual full announcement is not
					// spoken twice.
					fullAudioPending = true;
					nextData.voiceMessage.announceNextIn();
					DebugLog.debug("GuidesService PLAY!!!");
					lastNextAction = NaviInfoType.NEXT_FULL_AUDIO_INFO;
					lastBeforeNextCheckpointId = lastNextCheckpointId;
					lastNextCheckpointId = cd.getNext().getCheckpointId();
				}
			}
		} else if (actionType == NaviInfoType.STRAIGHTR_AUDIO_INFO) {
			DebugLog.debug("GuidesService lastActualCheckpoint: " + lastActualCheckpointId + ", lastBeforeActualCheckpoint: " + lastBeforeActualCheckpointId
					+ " | lastactualActionType: " + lastActualAction);
			DebugLog.debug("GuidesService actual checkpoint: " + cd.getCurrent().getCheckpointId() + " | Action type: STRAIGHTR_AUDIO_INFO");
			if ((lastActualCheckpointId != cd.getCurrent().getCheckpointId() && lastBeforeActualCheckpointId != cd.getCurrent().getCheckpointId())
					|| lastActualAction != NaviInfoType.STRAIGHTR_AUDIO_INFO) {
				actualData.voiceMessage.announceSequence();
				DebugLog.debug("GuidesService PLAY!!!");
				lastActualAction = NaviInfoType.STRAIGHTR_AUDIO_INFO;
				lastBeforeActualCheckpointId = lastActualCheckpointId;
				lastActualCheckpointId = cd.getCurrent().getCheckpointId();
			}
		} else if (actionType == NaviInfoType.ACTUAL_IMAGE_INFO) {
			actualImageId = actualData.maneuverIcon.getIconResId();
			distance = actualData.exitNumber;
			NaviInfoManager.currentNaviType = actualData.guideText.naviInfo.getNaviInfoType();
			getModel().showGuideImageWithExit(actualImageId, distance);
		} else if (actionType == NaviInfoType.NEXT_ACTUAL_IMAGE_INFO) {
			if (nextData != null) {
				nextImageId = actualData.maneuverIcon.getIconResId();
				getModel().showNextGuideImage(nextImageId);
			}
		} else if (actionType == NaviInfoType.NEXT_IMAGE_INFO) {
			if (nextData != null) {
				nextImageId = nextData.maneuverIcon.getIconResId();
				getModel().showNextGuideImage(nextImageId);
			}
		} else if (actionType == NaviInfoType.STRAIGHTR_IMAGE_INFO) {
			int iconId = GuideIconResolver.getGuideIcon(IconId.CROSS_STRAIGHTR);
			getModel().showGuideImage(iconId);
			// The next icon is shown only when no maneuver follows the next checkpoint.
			if (nextData == null && cd != null && cd.nextNaviInfo != null) {
				if (GuidanceMapper.needsGuidance(cd.nextNaviInfo)) {
					nextImageId = actualData.maneuverIcon.getIconResId();
					getModel().showNextGuideImage(nextImageId);
				}
			}
		} else if (actionType == NaviInfoType.NEXT_STRAIGHTR_IMAGE_INFO) {
			int iconId = GuideIconResolver.getGuideIcon(IconId.CROSS_STRAIGHTR);
			getModel().showNextGuideImageOnly(iconId);
		} else if (actionType == NaviInfoType.NONE) {
			announcing = false;
		} else if (actionType == NaviInfoType.DISTANCE_MINUS_500) {
			// Must be the last action of a batch to survive, because each later action resets the
			// offset to 0.
			distanceOffset = -500;
		}
	}

	/**
	 * Measures straight-line distance from the fix to the last checkpoint in the list; nothing is
	 * shown when the list is null or empty.
	 */
	private void showDistanceToEnd(Location location) {
		if (checkpoints != null && !checkpoints.isEmpty()) {
			int index = checkpoints.size() - 1;
			this.distanceText = formatDistance(GeoUtils.distanceMetersFromLocation(location, checkpoints.get(index).getCoordinates()));
			int iconId = GuideIconResolver.getGuideIcon(IconId.CROSS_STRAIGHTR);
			getModel().showGuideDistanceText(iconId, distanceText);
		}
	}

	/**
	 * Rounds to whole meters first. At 1000 m or more it shows tenths of a kilometer (1234 m gives
	 * 12.34, rounded to 12, so 1.2 km). Below that it truncates down to a 50 m step (749 m gives
	 * 700 m). A value of 999.6 rounds to 1000 and shows 1.0 km.
	 */
	private String formatDistance(double distance) {
		double meters = Math.round(distance);
		if (meters >= 1000) {
			double km = Math.round(meters * 10 / 1000);
			km = km / 10;
			return km + " km";
		} else {
			int repm = (int) meters / 50;
			return repm * 50 + " m";
		}
	}

	/**
	 * Scans the list from the entry whose id equals the source id, counting only entries whose
	 * navi info needs guidance, and returns the number-th one. The source itself counts when it
	 * qualifies. Returns null when the list is unset, the id is absent or too few entries qualify.
	 */
	private Checkpoint findCheckpoint(Checkpoint sourceCheckpoint, int number) {
		boolean found = false;
		int count = 0;
		if (checkpoints != null) {
			for (Checkpoint candidate : checkpoints) {
				if (candidate.getCheckpointId() == sourceCheckpoint.getCheckpointId()) {
					found = true;
				}
				if (found) {
					if (candidate.getNaviInfo() != null) {
						if (GuidanceMapper.needsGuidance(candidate.getNaviInfo())) {
							count++;
							if (count == number) {
								return candidate;
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * A null navi info yields null, so callers check the next maneuver's data before using it.
	 */
	private GuidanceMapper wrapNaviInfo(NaviInfo naviInfo, double distance) {
		if (naviInfo != null) {
			return new GuidanceMapper(naviInfo, distance);
		} else {
			return null;
		}
	}

}
