/*
 * Turns each location fix into decisions about which pois to announce, working on the pois list
 * inherited from PoiAnalyzer. onLocationChanged runs four steps in a fixed order. recordMove feeds
 * a five-sample speed history, and updatePoiDistances writes distance, course and approach speed
 * onto every poi. processPois runs shouldInform and hands passing pois to onPoiReady, and
 * removeFarPois prunes the list. This class reads, removes from and clears shownPoiIds but never
 * adds to it, so marking a poi as shown is left to subclasses. Section start and end pois share an
 * id and move through their SectionPoiState steps inside shouldInform.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import android.location.Location;

import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.poiroute.RouteAnalyzerBase;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PoiTypeAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiPreferences;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

/**
 * Base analyzer driven by location fixes. Each fix updates the distance, bearing and approach
 * speed of every poi, passes the pois that pass shouldInform to onPoiReady, then drops far pois.
 * Subclasses decide what a ready poi does.
 */
public abstract class LocationPoiAnalyzer extends PoiAnalyzer {

    /**
     * Shared by all section pois and increased once per call that lands in the out-of-polygon
     * branch of shouldInform. After more than 10 such calls, the poi being checked is marked
     * OUT_OFF_POLYGON.
     */
    private short skipCount;

    /**
     * Last known device location for speed computation.
     */
    protected Location lastLocation;

    /**
     * Store all post that will be exclude from analyzer.
     */
    protected List<Long> shownPoiIds = new ArrayList<>();

    /**
     * Store all post that will be exclude from analyzer.
     */
    protected List<Long> excludedPois = new ArrayList<>();

    /**
     * List of car speeds used to compute average car speed.
     */
    protected Deque<Float> speedHistory = new LinkedList<>();
    private List<PoiUpdateListener> listeners = new ArrayList<>();
    protected InformStatus poiStore = new InformStatus();
    /**
     * Null unless configure was called with a non-null value; every read below checks for null
     * first or sits in the non-null branch.
     */
    protected RouteAnalyzerBase notifier;

    public LocationPoiAnalyzer(PoiAnalyzerListener host) {
        super(host);
    }

    /**
     * Records change in location and stores the latest speed sample. Average is being
     * computed from last values.
     *
     * @param currentLocation current location
     */
    private void recordMove(Location currentLocation) {
        // The first fix records no sample. It only becomes lastLocation at the end of
        // onLocationChanged.
        if (lastLocation != null) {
            // A fix with exactly the same coordinates adds no sample, so repeated fixes do not
            // weigh on the average.
            if (Double.compare(lastLocation.getLongitude(), currentLocation.getLongitude()) == 0 &&
                    Double.compare(lastLocation.getLatitude(), currentLocation.getLatitude()) == 0) {
                // No move recorded.
                return;
            }

            // This SpeedUtils.computeAcceleration value is what getAvgCarSpeed averages and what
            // isSpeedSimilarToAverage compares with a poi's average approach speed.
            float currentCarAcceleration = SpeedUtils.computeAcceleration(lastLocation, currentLocation);
            // At most five samples are kept. The oldest one at the head is dropped before the new
            // one is appended at the tail.
            if (speedHistory.size() == 5) {
                speedHistory.pop();
            }
            speedHistory.addLast(currentCarAcceleration);
        }
    }

    /**
     * Mean of up to five stored samples, or 0 when there are none. For example, 10, 12 and 14 give
     * 12.
     */
    public float getAvgCarSpeed() {
        float sum = 0;
        Iterator speedIterator = speedHistory.iterator();

        int i = 0;
        while (speedIterator.hasNext()) {
            // Elements are floats boxed in recordMove, so this unboxing cast never meets null.
            float next = (Float) speedIterator.next();
            ++i;
            sum += next;
        }

        // An empty history returns the zero sum instead of dividing by zero.
        return i > 0 ? sum / i : sum;
    }

    @Override
    public void onLocationChanged(Location currentLocation) {

        // Order matters. recordMove and updatePoiDistances compare against the previous fix, so
        // lastLocation is replaced only at the end. Distances must be fresh before processPois and
        // removeFarPois use them.
        recordMove(currentLocation);
        // Each step takes and releases the pois lock on its own, so the list can change between
        // steps; recordMove and the final copy run without the lock.
        updatePoiDistances(currentLocation);
        processPois(currentLocation);
        removeFarPois(currentLocation);
        // A copy is stored, so later changes to the caller's Location object do not change it.
        lastLocation = new Location(currentLocation);
    }

    /**
     * Updates distances to poi in order to be currently analyzed.
     *
     * @param loc current location
     */
    private void updatePoiDistances(Location loc) {
        // Every pass over pois holds this lock, and removeFarPois removes entries under it.
        synchronized (pois) {
            for (AbstractPoi abstractPoi : pois) {
                // The list is expected to hold only Poi instances; any other AbstractPoi would
                // throw ClassCastException here and in the other passes over pois.
                Poi poi = (Poi) abstractPoi;
                // The distance is in whole metres; most comparisons in shouldInform read it back
                // through getDistance.
                int distance = GeoUtils.distanceMetersFromLocation(loc, poi.getCoordinates());
                // compute speed towards poi every loop
                if (lastLocation != null) {
                    // When the position has not changed, the previous speed toward the poi is
                    // kept.
                    if (Double.compare(lastLocation.getLongitude(), loc.getLongitude()) != 0 ||
                            Double.compare(lastLocation.getLatitude(), loc.getLatitude()) != 0) {
                        // getDistance still holds the previous distance because setDistance runs
                        // after this. Times are in ms, so 500 m down to 470 m over 2000 ms gives
                        // 30*1000/2000 = 15 m/s. The value is positive when approaching.
                        float currentSpeedTowardsPoi =
                                ((poi.getDistance() - distance) * 1000.0F) / (loc.getTime() - lastLocation.getTime());
                        // For a receding poi the value is negative, for example 470 m then 500 m
                        // over 2000 ms gives -15 m/s. Only this latest value is set here; the
                        // checks later read getAvgSpeedToPoi instead.
                        poi.setSpeedToPoi(currentSpeedTowardsPoi);
                    }
                }

                // On the first fix no approach speed is computed, but the distance is still
                // stored, so the second fix has a baseline to compare against.
                poi.setDistance(distance);
                // shouldInform treats a course of 0–60 or 300–360 as "ahead".
                poi.setCourse(GeoUtils.relativeBearing(loc, poi.getCoordinates()));
            }
        }
    }

    /**
     * Main cycle of analysis, checks all pois, with regard to other parameters.
     *
     * @param loc location of current device
     */
    private void processPois(Location loc) {
        // onPoiReady is called while this lock is held.
        synchronized (pois) {
            // iterate through points of interest
            for (final AbstractPoi abstractPoi : pois) {
                Poi poi = (Poi) abstractPoi;
                // Pois already shown are skipped. Section end pois still go through, because their
                // state keeps advancing after they are first shown.
                if (shownPoiIds.contains(poi.getPoiId())) {
                    if (!poi.getPoiType().equals(PoiType.SECTION_POI_END) && !poi.getPoiType().equals(
                            PoiType.GAMING_SECTION_POI_END)) {
                        // Start and end share an id, so once either is marked as shown the start
                        // is skipped from then on, while the end keeps being checked.
                        continue;
                    }
                }

                // shouldInform may change poi state even when it returns false.
                if (!shouldInform(loc, poi)) {
                    continue;
                }

                // Several pois can become ready on the same fix and are handed over in list order,
                // on the thread that delivered the fix.
                onPoiReady(loc, poi);
            }
        }
    }

    /**
     * Checks if poi ready to be show to user. Includes rules of showing autostop and speedpoi
     *
     * @param loc current location
     * @param poi for analysis
     * @return true if poi should be shown
     */
    protected boolean shouldInform(Location loc, Poi poi) {
        // Branches by type: autostop, action, ordinary, then section start/end. This is not a pure
        // check, because it changes section state, omit flags and the extended-notify state. An
        // action poi triggers its action and returns false.
        boolean result = false;

        // Returning here touches no section state, omit flag or skip counter.
        if (poi == null || !poi.isInform()) {
            return false;
        }
        // Android reports 0 when the fix carries no speed, which fails the 10 km/h test below for
        // ordinary pois.
        float speedMs = loc.getSpeed();
        // This is the relative bearing that updatePoiDistances wrote earlier on this same fix.
        float curCourse = poi.getCourse();

        if (poi.getPoiType().equals(PoiType.AUTOSTOPPOI)) {
            // With a route notifier, an autostop counts up to 7000 m if the notifier matches it.
            // Without one, it counts only within 500 m of the fix.
            if (notifier != null) {
                DebugLog.debug("PoiAnalyzer: AUTOSTOP: " + poi.getDistance());
                if (notifier != null) {
                    // Distance here is the value stored by updatePoiDistances. The notifier is
                    // consulted first, so it runs even when the poi is beyond 7000 m.
                    result = notifier.matchesPoiOrDefault(poi, false) && poi.getDistance() <= 7000; //AUTOSTOP zawsze ma 7km, niezaleznie od innych parametrow
                }
            } else {
                // The distance is recomputed instead of read from getDistance; both come from the
                // same fix, so the values agree.
                if (GeoUtils.distanceMetersFromLocation(loc, poi.getCoordinates()) <= 500) {
                    result = true;
                } else {
                    // Without a notifier, an autostop beyond 500 m is not shown, so it is
                    // announced only at close range.
                    result = false;
                }
            }
        } else if (poi.getPoiType().equals(PoiType.ACTION_POI)
                && PoiPreferences.isPoiTypeEnabled(PoiType.ACTION_POI)) {
            //OPcja poi akcji
            PoiTypeAction.onAction(poi);
        } else if (!poi.getPoiType().equals(PoiType.SECTION_POI_END) && !poi.getPoiType().equals(
                PoiType.GAMING_SECTION_POI_END) && !poi.getPoiType().equals(PoiType.SECTION_POI_START) && !poi
                .getPoiType().equals(PoiType.GAMING_SECTION_POI_START)) {
            // ACTION_POI also reaches this branch when its type is disabled in PoiPreferences, and
            // then follows the ordinary rules.
            boolean inform = true;
            // An ordinary poi needs a speed of at least 10 km/h, a course within 60° of ahead, and
            // a distance under 2000 m. Otherwise it is not shown.
            if (speedMs >= SpeedUtils.kmhToMs(10)
                    && ((curCourse >= 0 && curCourse <= 60) || (curCourse >= 300 && curCourse <= 360))
                    && poi.getDistance() < 2000) {
                // A poi with a polygon is shown only while the fix lies inside that polygon.
                if (poi.getPolygon().count() > 0) {
                    // With direction inform on, an advertisement inside its polygon is shown only
                    // for a course above 300 or below 60. A course of exactly 60 or 300 passes the
                    // outer check but fails here.
                    if (poi.getPoiType().equals(PoiType.ADVERTISEMENT) && poi.isDirectionInformEnabled()) { //czy advertisement i czy directionInformEnabled jest true
                        if (Polygon.isCoordinatesInPolygon(poi.getPolygon(), new Coordinates(loc))) { //sprawdzenie czy w polygonie
                            if (!(curCourse > 300) && !(curCourse < 60)) {
                                inform = false;
                            }
                        } else inform = false;
                    } else if (!Polygon.isCoordinatesInPolygon(poi.getPolygon(), new Coordinates(loc))) {
                        // Other polygon pois skip the speed-based distance limit below; only the
                        // outer speed, course and 2000 m checks apply to them.
                        inform = false;
                    }
                } else {
                    //dystans górny do wyliczania informacji w zależności od predkości
                    int distanceForInfo = distanceForSpeed((int) loc.getSpeed());
                    // The limit is the distance covered in 40 s at the current speed. For example,
                    // 25 m/s gives 1000 m.
                    if (poi.getDistance() <= distanceForInfo) {
                        // At 20 m/s the limit is 800 m, so a poi at 700 m is decided here, while
                        // one at 900 m goes to the extended branch below.
                        if (notifier == null) {
                            // Without a notifier, the optional average check requires the poi's
                            // approach speed to be within 15% of the car average.
                            if (AppConfig.compareAverageSpeed) {
                                // The 15% tolerance is relative to the car average: with an
                                // average of 20, the approach average must lie strictly between 17
                                // and 23.
                                if (isSpeedSimilarToAverage(poi, .15f)) {
                                    inform = true;
                                } else {
                                    inform = false;
                                }
                            } else {
                                // With the comparison off, a poi within the speed-based distance
                                // is shown without any speed check.
                                inform = true;
                            }
                        } else {
                            // With a notifier, the average speed check is skipped and the notifier
                            // alone decides.
                            inform = notifier.matchesPoiOrDefault(poi, true);
                        }
                        {
                            DebugLog.debug(
                                    "PoiAnalyzer - extended " + poi.getPoiType() + " | id: " + poi.getPoiId() +
                                            " | --inExtended : -- " + inform);
                        }
                    } else {
                        // Beyond the normal distance, a single early "extended" notice may be
                        // shown. It needs the preference to be on, a distance within 1600 m, a
                        // speed of about 50–110 km/h, a 4% speed match, and a non-stationary speed
                        // control, speed camera or inspection poi.
                        if (AppPreferences.getBoolean(PreferenceKey.INFORM_EXTENDED_NOTIFY) &&
                                poi.getExtendedNotifyState() == AbstractPoi.ExtendedNotifyStateType.NOT_SHOWN &&
                                poi.getDistance() <= 1600 && isSpeedSimilarToAverage(poi, 0.04f)
                                && SpeedUtils.msToKmh(loc.getSpeed()) >= 49.99
                                && SpeedUtils.msToKmh(loc.getSpeed()) < 110 && !poi.isStationary() && (poi.getCourse() > 45
                                || poi.getCourse() < 315) && (poi.getPoiType() == PoiType.SPEED_CONTROL ||
                                poi.getPoiType() == PoiType.SPEED_CAMERA ||
                                poi.getPoiType() == PoiType.INSPECTION)) {
                            {
                                DebugLog.debug(
                                        "PoiAnalyzer - extended " + poi.getPoiType() + " | id: " + poi
                                                .getPoiId() + " | -- inExtended --");
                            }
                            // With no notifier, the extended notice is allowed outright.
                            if (notifier == null || notifier.matchesPoiOrDefault(poi, true)) {
                                // Moving to SHOWING means the NOT_SHOWN check blocks a second
                                // extended notice.
                                poi.setExtendedNotify(AbstractPoi.ExtendedNotifyStateType.SHOWING);
                            } else {
                                // The notifier rejected the poi, so its state stays NOT_SHOWN and
                                // a later fix may still offer the extended notice.
                                inform = false;
                            }
                        } else {
                            // Any failed condition ends here with false, including a poi that is
                            // already in SHOWING.
                            inform = false;
                        }
                    }
                }
            } else {
                inform = false;
            }
            // Only the ordinary branch copies inform into result; the action branch returns the
            // initial false.
            result = inform;
        } else if (!poi.getSectionPoiState().equals(SectionPoiState.END_BEGIN) && !poi.getSectionPoiState().equals
                (SectionPoiState.START_BEGIN) || Polygon.isCoordinatesInPolygon(poi.getPolygon(), new Coordinates(loc))) {
            // Section pois reach here when they are in neither START_BEGIN nor END_BEGIN, or when
            // the fix is inside their polygon. Nothing happens unless the poi is ahead.
            if (curCourse >= 0 && curCourse <= 60 || curCourse >= 300 && curCourse <= 360) {
                // Entering the polygon of a closed end poi resets every poi to UNKNOWN and clears
                // shownPoiIds, so the section can be announced again.
                if (AppConfig.resetSectionPois) {
                    // This check runs only when resetSectionPois is on; with it off, END_CLOSE is
                    // final in this class.
                    if (Polygon.isCoordinatesInPolygon(poi.getPolygon(), new Coordinates(loc))) {
                        DebugLog.info("PoiAnalyzer SectionPoi isInPolygon Type: " + poi.getPoiType() +
                                " state" + poi.getSectionPoiState() + " id " + poi.getPoiId() + " distance "
                                + poi.getDistance() + " distance to infrom " + getInformDistance());
                        // Either end type triggers the reset, and only while in END_CLOSE.
                        if (poi.getPoiType().equals(PoiType.SECTION_POI_END)
                                && poi.getSectionPoiState().equals(SectionPoiState.END_CLOSE)
                                || poi.getPoiType().equals(PoiType.GAMING_SECTION_POI_END)
                                && poi.getSectionPoiState().equals(SectionPoiState.END_CLOSE)) {
                            // Every poi in the list is set to UNKNOWN, not only this section's
                            // pair. The current end poi then finds no partner with a known state
                            // below, so it returns false on this fix.
                            for (AbstractPoi p : pois) {
                                ((Poi) p).setSectionPoiState(SectionPoiState.UNKNOWN);
                                shownPoiIds.clear();
                            }
                        }
                    }
                }
                //logika dla poczatkowych POI bez "reszty ponizej"
                if (!poi.getPoiType().equals(PoiType.SECTION_POI_END) && !poi.getPoiType().equals(
                        PoiType.GAMING_SECTION_POI_END)) {
                    // A start poi outside its polygon gets no transition here; if it is in
                    // START_BEGIN, the outer condition has already sent it to the skip-count
                    // branch.
                    if (Polygon.isCoordinatesInPolygon(poi.getPolygon(), new Coordinates(loc))) { //czy dane polygon
                        // A start poi goes from UNKNOWN to START_BEGIN only if its end poi exists
                        // with a course under 120 or over 240. It returns true once.
                        if (poi.getSectionPoiState().equals(SectionPoiState.UNKNOWN)) {
                            // The end poi must still be in the list; removeFarPois keeps section
                            // pois only up to 20 km.
                            Poi sectionPoiEnd = findSectionEndPoi(pois, poi.getPoiId());
                            if (sectionPoiEnd != null) {
                                // An end poi at course 200 lies behind, so the start stays UNKNOWN
                                // and is checked again on the next fix.
                                if (sectionPoiEnd.getCourse() < 120 || sectionPoiEnd.getCourse() > 240) {
                                    poi.setSectionPoiState(SectionPoiState.START_BEGIN);
                                    DebugLog.debug("PoiAnalyzer SectionPoi " + poi.getSectionPoiState());
                                    poi.setOmit(false);
                                    // The start is announced once; later in-polygon fixes go
                                    // through the START_BEGIN check instead.
                                    result = true;
                                }
                            }
                        } else if (poi.getSectionPoiState().equals(SectionPoiState.START_BEGIN)) {
                            // Within 50 m it becomes START_CLOSE and is omitted. The result stays
                            // false.
                            if (poi.getDistance() <= 50) {
                                // No branch in this class moves a start poi on from START_CLOSE,
                                // so it produces no more results until a reset.
                                poi.setSectionPoiState(SectionPoiState.START_CLOSE);
                                poi.setOmit(true);
                                DebugLog.debug("PoiAnalyzer SectionPoi " + poi.getSectionPoiState());
                            }
                        }
                    }
                } else { //dla END
                    if (Polygon.isCoordinatesInPolygon(poi.getPolygon(), new Coordinates(loc))) {
                        // End state chain: UNKNOWN, then END_BEGIN, then END_REMIND within inform
                        // distance, then END_CLOSE within 50 m or on leaving the polygon. Each
                        // step needs a poi with the same id, a different type and a known state,
                        // and returns true once.
                        if (poi.getSectionPoiState().equals(SectionPoiState.UNKNOWN)) {
                            // the matching section poi must already have a known state
                            for (AbstractPoi p : pois) {
                                // Any poi with this id but another type, such as the section
                                // start, counts as the partner once it has left UNKNOWN.
                                if (p.getPoiId() == poi.getPoiId() && p.getPoiType() != poi.getPoiType()
                                        && !((Poi) p).getSectionPoiState().equals(SectionPoiState.UNKNOWN)) {
                                    poi.setSectionPoiState(SectionPoiState.END_BEGIN);
                                    DebugLog.debug("PoiAnalyzer SectionPoi " + poi.getSectionPoiState());
                                    poi.setOmit(false);
                                    // The loop breaks at the first partner, so further pois with
                                    // the same id do not change the outcome.
                                    result = true;
                                    break;
                                }
                            }
                        } else if (poi.getSectionPoiState().equals(SectionPoiState.END_BEGIN)) {
                            // With the best location at 30 m/s the remind distance is 1200 m, so a
                            // poi at 1100 m moves to END_REMIND.
                            if (poi.getDistance() <= getInformDistance()) {
                                for (AbstractPoi p : pois) {
                                    if (p.getPoiId() == poi.getPoiId() && p.getPoiType() != poi.getPoiType()
                                            && !((Poi) p).getSectionPoiState().equals(SectionPoiState.UNKNOWN)) {
                                        poi.setSectionPoiState(SectionPoiState.END_REMIND);
                                        DebugLog.debug(
                                                "PoiAnalyzer SectionPoi " + poi.getSectionPoiState());
                                        poi.setOmit(false);
                                        // Returns true again, so onPoiReady sees this end poi a
                                        // second time, now in END_REMIND.
                                        result = true;
                                        break;
                                    }
                                }
                            }
                        } else if (poi.getSectionPoiState().equals(SectionPoiState.END_REMIND)) {
                            // Only the resetSectionPois loop above moves an end poi on from
                            // END_CLOSE.
                            if (poi.getDistance() <= 50) {
                                for (AbstractPoi p : pois) {
                                    if (p.getPoiId() == poi.getPoiId() && p.getPoiType() != poi.getPoiType()
                                            && !((Poi) p).getSectionPoiState().equals(SectionPoiState.UNKNOWN)) {
                                        poi.setSectionPoiState(SectionPoiState.END_CLOSE);
                                        DebugLog.debug(
                                                "PoiAnalyzer SectionPoi " + poi.getSectionPoiState());
                                        poi.setOmit(false);
                                        // This is the third true for the same end poi, now in
                                        // END_CLOSE.
                                        result = true;
                                        break;
                                    }
                                }
                            }
                        }
                    } else { // nie dane polygon
                        // Leaving the polygon while in END_REMIND closes the section at once.
                        if (poi.getSectionPoiState().equals(SectionPoiState.END_REMIND)) {
                            // A poi in END_BEGIN that leaves the polygon is not handled here; the
                            // outer condition sends it to the skip-count branch below.
                            for (AbstractPoi p : pois) {
                                if (p.getPoiId() == poi.getPoiId() && p.getPoiType() != poi.getPoiType()
                                        && !((Poi) p).getSectionPoiState().equals(SectionPoiState.UNKNOWN)) {
                                    poi.setSectionPoiState(SectionPoiState.END_CLOSE);
                                    DebugLog.debug("PoiAnalyzer SectionPoi " + poi.getSectionPoiState());
                                    poi.setOmit(false);
                                    result = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else { // polygonOmit
            // The fix is outside the polygon of a poi in START_BEGIN or END_BEGIN. The result
            // stays false.
            if (skipCount > 10) {
                // Starting from 0, with two section pois reaching this branch on every fix, each
                // fix adds 2, so on the sixth fix the second poi sees 11 and is marked.
                // OUT_OFF_POLYGON matches no branch above, so in this class only the reset loop
                // can move it back to UNKNOWN.
                poi.setSectionPoiState(SectionPoiState.OUT_OFF_POLYGON);
                DebugLog.debug("PoiAnalyzer SectionPoi " + poi.getSectionPoiState());
                poi.setOmit(false);
            } else {
                // Once the counter is above 10 it stops growing, and every later call that reaches
                // this branch marks its poi at once.
                skipCount++;
            }
        }
        return result;
    }

    /**
     * True only when both averages are positive and their difference is below factor times the car
     * average. For example, car 20 with factor 0.15 gives a limit of 3, so a poi average of 18.5
     * (difference 1.5) passes.
     */
    private boolean isSpeedSimilarToAverage(Poi poi, float SPEED_TO_POI_DIFF) {
        // An empty speed history gives a car average of 0, so this check fails until recordMove
        // has stored a sample.
        if (poi.getAvgSpeedToPoi() > 0 && getAvgCarSpeed() > 0) {
            float speedDiff = Math.abs(poi.getAvgSpeedToPoi() - getAvgCarSpeed());
            DebugLog.debug("PoiAnalyzer - calculateAvg: " + poi.getPoiType() + ": " + speedDiff +
                    "; SPEED_TO_POI_DIFF*getAvgCarSpeed(): " + getAvgCarSpeed() * SPEED_TO_POI_DIFF);
            // The comparison is strict, so a difference exactly equal to the limit fails.
            if (speedDiff < getAvgCarSpeed() * SPEED_TO_POI_DIFF) {
                DebugLog.debug("PoiAnalyzer - calculateAvg: " + poi.getPoiType() + ": TRUE -------- !!! ----------");
                return true;
            } else {
                DebugLog.debug("PoiAnalyzer - calculateAvg: " + poi.getPoiType() + ": FALSE -------- !!! ----------");
                return false;
            }
        } else {
            DebugLog.debug("PoiAnalyzer - calculateAvg: " + poi.getPoiType() + "; " + poi.getAvgSpeedToPoi() + " ; " +
                    getAvgCarSpeed());
            return false;
        }
    }

    /**
     * Uses the speed of LocationController's best location, not the fix being analyzed. Falls back
     * to 1000 m when there is none.
     */
    private int getInformDistance() {

        if (LocationController.getBestLocation() != null) {
            // The speed is truncated to whole m/s before scaling, so 12.9 m/s gives 480 m.
            return distanceForSpeed((int) LocationController.getBestLocation().getSpeed());
        }
        // 1000 m is the limit that distanceForSpeed gives for 25 m/s.
        return 1000;
    }

    /**
     * Compute distance from given speed.
     *
     * @param speedMs speed in m/s
     * @return distance in meters
     */
    public int distanceForSpeed(int speedMs) {
        // speedMs*3.6/3600*1000 reduces to speedMs, so the result is speedMs*40 metres, the
        // distance covered in 40 s. Callers cast the speed to int first, so 25.9 m/s gives 1000 m.
        double addon = 40;
        double distance = ((speedMs * 3.6) / 3600) * addon * 1000.0d;
        // Math.round is used rather than a cast because the double arithmetic may land just below
        // the whole number.
        return (int) Math.round(distance);
    }

    /**
     * Removes pois which are 10 km or more away. Autostop pois within 7 km and
     * section pois within 20 km are kept.
     *
     * @param loc current location
     */
    private void removeFarPois(Location loc) {
        synchronized (pois) {
            List<Poi> unusedPois = new ArrayList<Poi>();

            for (AbstractPoi abstractPoi : pois) {
                Poi poi = (Poi) abstractPoi;
                // Excluded pois are never pruned here, and their shown marker is never dropped by
                // distance.
                if (excludedPois.contains(poi.getPoiId())) {
                    continue;
                }

                // The distance is recomputed from the fix; after updatePoiDistances on the same
                // fix it matches getDistance.
                int distance = GeoUtils.distanceMetersFromLocation(loc, poi.getCoordinates());
                // Autostops within 7 km and section pois of either kind are kept while within 20
                // km. Beyond that they fall through to the normal limits.
                if ((poi.getPoiType().equals(PoiType.AUTOSTOPPOI) && distance <= 7000) || poi.getPoiType().equals(
                        PoiType.GAMING_SECTION_POI_END) || poi.getPoiType().equals(PoiType.GAMING_SECTION_POI_START)
                        || poi.getPoiType().equals(PoiType.SECTION_POI_END) || poi.getPoiType().equals(PoiType
                        .SECTION_POI_START)) { // close autostop
                    if (distance <= 20000) { // 20km
                        continue;
                    }
                }
                // Beyond 2 km the shown marker is dropped, so the poi can be announced again on a
                // later approach.
                if (distance > 2000 && shownPoiIds.contains(poi.getPoiId())) {
                    // Logged at warning level each time a shown marker is dropped this way.
                    DebugLog.warning("removeUnusedPois (2 km): " + poi.toString());
                    // Long.valueOf selects remove(Object) rather than remove(int index).
                    shownPoiIds.remove(Long.valueOf(poi.getPoiId()));
                }
                // An ordinary poi at 12 km is removed. A section poi at 15 km is kept and one at
                // 25 km is removed. An autostop at 8 km stays and one at 12 km is removed.
                if (distance >= 10000) {
                    unusedPois.add(poi);
                }
            }

            // Removal happens after the loop so the list is not changed during its own for-each
            // iteration.
            for (Poi unuPoi : unusedPois) {

                // pois.remove drops the first element equal to unuPoi, as decided by Poi's equals.
                pois.remove(unuPoi);
                // A section's start and end share an id, so the marker dropped here is shared by
                // both.
                shownPoiIds.remove(Long.valueOf(unuPoi.getPoiId()));
            }
        }
    }

    @Override
    public void onPoisChanged(PoiListType poiType, List<AbstractPoi> poisList) {
        // Forwards the change to each listener in list order.
        Iterator<PoiUpdateListener> iterator = listeners.iterator();
        // poisList goes to the listeners unchanged; this method neither takes the pois lock nor
        // updates the pois list.
        while (iterator.hasNext()) {
            PoiUpdateListener l = iterator.next();
            l.onPoisChanged(poiType, poisList);
        }
    }

    /**
     * Find poi with give id with type as {@link PoiType#SECTION_POI_END}
     * {@link PoiType#GAMING_SECTION_POI_END}.
     *
     * @param pois . list of pois which are used in application
     * @param id   . object with that id will be searched in given list as object with
     *             corresponding END POI type
     * @return searched end poi or null if not exists in given list
     */
    protected Poi findSectionEndPoi(List<AbstractPoi> pois, long id) {
        // Returns the first end poi with that id.
        for (AbstractPoi abstractPoi : pois) {
            // Start pois with the same id are passed over, so the order of start and end in the
            // list does not matter.
            if (abstractPoi.getPoiId() == id && (abstractPoi.getPoiType().equals(PoiType.SECTION_POI_END)
                    || abstractPoi.getPoiType().equals(PoiType.GAMING_SECTION_POI_END))) {
                return (Poi) abstractPoi;
            }
        }
        return null;
    }

    /**
     * While a notifier is set, autostop and ordinary pois must also pass its matchesPoiOrDefault.
     * Passing null restores the distance-only rules.
     */
    public void configure(RouteAnalyzerBase analyzerBase) {
        // Takes effect from the next shouldInform call.
        this.notifier = analyzerBase;
    }

    /**
     * Called under the pois lock for each poi that passed shouldInform on this fix.
     */
    protected abstract void onPoiReady(Location analyzedLocation, Poi poi);
}
