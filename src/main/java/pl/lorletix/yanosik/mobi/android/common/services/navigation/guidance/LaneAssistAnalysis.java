/*
 * Prepares turn-lane guidance for a route and decides, for each location fix, whether to show
 * lanes or hide them. analyzeCheckpoints copies the route into a static list. It then runs a
 * backward pass that spreads turn lanes from a maneuver checkpoint onto the CONTINUE checkpoints
 * before it. analyze looks up the driver's current checkpoint in that list by id and calls the
 * listener's update or reset. Both methods hold the same per-instance lock, so within one instance
 * a fix is never checked against a list that is still being built. analyze needs
 * analyzeCheckpoints to have run first.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance;

import android.location.Location;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.RoadClass;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.GuideIconResolver;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.IconId;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

public class LaneAssistAnalysis {
    public LaneGuidance listener = null;
    /**
     * Static, so it is shared by every instance while the lock is per instance; it stays null
     * until the first analyzeCheckpoints, and findCheckpoint dereferences it directly.
     */
    private static ArrayList<Checkpoint> analyzedCheckpoints = null;
    private final Object lock = new Object();
    private final LinkedHashMap<RoadClass, Integer> distanceLimits = new DistanceLimits(this);

    public void setListener(LaneGuidance listener) {
        this.listener = listener;
    }

    public void analyze(Location location, Checkpoint original) {
        if(location == null || original == null) {
            return;
        }

        synchronized (lock) {
            // Looks up the prepared copy, which may carry propagated lanes, rather than the
            // checkpoint passed in.
            Checkpoint checkpoint = findCheckpoint(analyzedCheckpoints, original);

            if(checkpoint != null) {
                Coordinates l = new Coordinates(location);
                // The limit comes from the checkpoint's own road class, for example 1200 m on
                // HIGHWAY.
                int distanceLimit = distanceLimits.get(RoadClass.fromId(checkpoint.getRoadClass()));

                // Shows lanes when the checkpoint's informDistance plus the driver's distance to
                // it fits the limit, lanes exist and the navi type matches. With a straight guide
                // icon it must be CONTINUE or ROUNDABOUT_STRAIGHT, otherwise the current
                // NaviInfoManager type. Example on HIGHWAY: informDistance 700 plus 400 m gives
                // 1100, which is within 1200, so lanes are shown.
                if (checkpoint.getInformDistance() + GeoUtils.distanceMeters(l, checkpoint.getCoordinates()) <= distanceLimit && !checkpoint.getTurnLanes().isEmpty() &&
                        (checkpoint.getNaviInfo().getNaviInfoType() == (isStraightManeuver() ? NaviInfo.NaviType.CONTINUE : NaviInfoManager.currentNaviType) ||
                        checkpoint.getNaviInfo().getNaviInfoType() == ( isStraightManeuver() ? NaviInfo.NaviType.ROUNDABOUT_STRAIGHT : NaviInfoManager.currentNaviType))) {
                    // A CONTINUE checkpoint is reported to the listener as STRAIGHT.
                    NaviInfo.NaviType type =
                            checkpoint.getNaviInfo().getNaviInfoType() == NaviInfo.NaviType.CONTINUE ?
                            NaviInfo.NaviType.STRAIGHT : checkpoint.getNaviInfo().getNaviInfoType();
                    DebugLog.debug("LaneAssistAnalysis - {SHOW} - checkpointId["+checkpoint.getCheckpointId()+
                            "], getTurnLanes{"+checkpoint.getTurnLanes()+"}, navigation["+type+"]");

                    if(listener != null) {
                        listener.update(checkpoint.getTurnLanes(), type);
                    }
                } else {
                    // Any failed condition hides the lanes, so they disappear once the driver
                    // moves out of range.
                    DebugLog.debug("LaneAssistAnalysis - {HIDE} - checkpointId["+checkpoint.getCheckpointId()+"], " +
                            "getTurnLanes{"+checkpoint.getTurnLanes()+"}");

                    if(listener != null) {
                        listener.reset();
                    }
                }
            }
        }
    }

    // walks the route backwards and copies turn lanes onto preceding CONTINUE checkpoints
    // of the same road class that lie within the road class distance limit
    private void runAlgorithm(List<Checkpoint> checkpoints) {
        DebugLog.debug("LaneAssistAnalysis - laneAssistantAlgorithm() ===========================");

        // Works on new Checkpoint objects built from each input, so the setters below change these
        // objects rather than the caller's list entries.
        analyzedCheckpoints = new ArrayList<>(checkpoints.size());
        for(int i = 0; i < checkpoints.size(); i++) {
            analyzedCheckpoints.add(i, new Checkpoint(checkpoints.get(i)));
        }

        // Starts the iterator at the end so the route is walked from its last checkpoint back to
        // its first.
        ListIterator<Checkpoint> cass = analyzedCheckpoints.listIterator(analyzedCheckpoints.size());

        int accumulatedDistance = 0;
        Checkpoint previous = null;
        while(cass.hasPrevious()) {
            Checkpoint current = cass.previous();
            // The last checkpoint has nothing after it and only seeds previous.
            if(previous == null) {
                previous = current;
                continue;
            }

            int distanceBetweenCheckpointMeters = GeoUtils.distanceMeters(current.getCoordinates(), previous.getCoordinates());
            // Sums the gaps walked back since the last reset, so the value is the distance from
            // current to the checkpoint whose lanes are being spread.
            accumulatedDistance = accumulatedDistance + distanceBetweenCheckpointMeters;

            int distanceLimit = distanceLimits.get(RoadClass.fromId(current.getRoadClass()));

            // Example with CITY_ROAD (limit 520): lanes at B, CONTINUE checkpoint A 300 m before
            // it gets B's lanes, navi info and informDistance 300. Z, 250 m before A, reaches 550,
            // which is over the limit, so it gets nothing and the sum resets.
            if(current.getTurnLanes().isEmpty() && !previous.getTurnLanes().isEmpty() &&
                    accumulatedDistance <= distanceLimit &&
                    current.getRoadClass() == previous.getRoadClass() && current.getNaviInfo().getNaviInfoType() == NaviInfo.NaviType.CONTINUE) {
                current.setTurnLanes(previous.getTurnLanes());
                current.setNaviInfo(previous.getNaviInfo());
                current.setInformDistance(accumulatedDistance);
            } else {
                // A checkpoint that already has lanes and lies within 60 m of the next one of the
                // same class takes that one's navi info when previous.isEmptySinceCreate() is
                // false.
                if(!current.getTurnLanes().isEmpty() && distanceBetweenCheckpointMeters <= 60 && !previous.isEmptySinceCreate() &&
                        current.getRoadClass() == previous.getRoadClass() && current.getNaviInfo().getNaviInfoType() == NaviInfo.NaviType.CONTINUE) {
                    current.setNaviInfo(previous.getNaviInfo());
                }
                // Resets so the next propagation measures from a new starting checkpoint.
                accumulatedDistance = 0;
            }
            previous = current;
        }
    }

    /**
     * Linear search by checkpoint id; returns null when no id matches, which makes analyze do
     * nothing for that fix.
     */
    private static Checkpoint findCheckpoint(List<Checkpoint> checkpoints, Checkpoint searched) {
        for(int i = 0; i < checkpoints.size(); i++) {
            if(checkpoints.get(i).getCheckpointId() == searched.getCheckpointId()) {
                return checkpoints.get(i);
            }
        }

        return null;
    }

    private boolean isStraightManeuver() {
        // Straightness is judged from the guide image currently shown, compared with the three
        // straight icons.
        int currentGuideResId = NaviInfoManager.info.getGuideImage();
        if(currentGuideResId == GuideIconResolver.getGuideIcon(IconId.CROSS_STRAIGHTR) ||
                currentGuideResId == GuideIconResolver.getGuideIcon(IconId.ROUNDABOUT_STRAIGHTR) ||
                currentGuideResId == GuideIconResolver.getGuideIcon(IconId.TRAFFIC_LIGHT_STRAIGHTR)) {
            return true;
        }
        return false;
    }

    public void analyzeCheckpoints(List<Checkpoint> checkpoints) {
        // The before and after logging only runs with lane assist enabled; the algorithm itself
        // always runs.
        if(AppConfig.laneAssistEnabled) {
            DebugLog.debug("LaneAssistAnalysis - [BEFORE ALGORITHM] ----------------------------------");
            for(Checkpoint checkpoint : checkpoints) {
                DebugLog.debug("LaneAssistAnalysis - [BEFORE ALGORITHM] - informDistance[" + checkpoint.getInformDistance() + "], ID[" +
                        checkpoint.getCheckpointId() + "], roadClass[" + checkpoint.getRoadClass() + "], " +
                        "highestRoadClass[" + checkpoint.getHighestAdjacentSegmentRoadclass() + "], " +
                        "turnLanes[" + checkpoint.getTurnLanes() + "], navi[" +
                        checkpoint.getNaviInfo().getNaviInfoType() + "], distance[" +checkpoint.getDistance() + "], " +
                        "Coords[" + checkpoint.getCoordinates() + "]");
            }
        }

        synchronized (lock) {
            runAlgorithm(checkpoints);
        }

        if(AppConfig.laneAssistEnabled) {
            DebugLog.debug("LaneAssistAnalysis - [AFTER ALGORITHM] ----------------------------------");

            // Reads the static list after the lock is released.
            for(Checkpoint checkpoint : analyzedCheckpoints) {
                DebugLog.debug("LaneAssistAnalysis - [AFTER ALGORITHM] - informDistance[" + checkpoint.getInformDistance() + "], ID[" +
                        checkpoint.getCheckpointId() + "], roadClass[" + checkpoint.getRoadClass() + "], " +
                        "highestRoadClass[" + checkpoint.getHighestAdjacentSegmentRoadclass() + "], " +
                        "turnLanes[" + checkpoint.getTurnLanes() + "], navi[" +
                        checkpoint.getNaviInfo().getNaviInfoType() + "], distance[" +checkpoint.getDistance() + "] ,Coords[" + checkpoint.getCoordinates() + "]");
            }
        }
    }
}
