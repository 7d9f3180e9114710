/*
 * Tracks one advertisement POI at a time and drives its notice. The first POI passed to onPoiReady
 * becomes the advert, is wrapped in an InformStatus and is sent to the host as a one-element list
 * with reset set. Each location update refreshes its distance and relative bearing, resends the
 * list and feeds a PoiNotifyTracker. An AdsTimer countdown starts once the advert is within 100 m
 * or lies behind a moving vehicle. reset drops the advert and sends an empty list; it is reached
 * from the timer's end, from the distance checks, and from pause, stop and destroy.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import android.location.Location;

import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiNotifyTracker;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

public class AdsPoiAnalyzer extends LocationPoiAnalyzer {
    /**
     * Distances here are in meters, matching GeoUtils.distanceMetersFromLocation, and MIN_SPEED is
     * in km/h. The two intervals are in milliseconds, since AdsTimer divides the time left by
     * 1000.
     */
    private static final int MAX_DISTANCE = 2000;
    private static final int ALERT_RADIUS = 100;
    private static final int OUT_OF_SCREEN_TIME_INTERVAL = 10000;
    private static final int TICK_INTERVAL = 1000;
    private static final int MIN_SPEED = 10;
    private static final int MIN_DISMISS_RADIUS = 1000;
    /**
     * Null means no advert is tracked; while it is set, onPoiReady ignores further POIs.
     */
    private Poi advertPoi = null;
    private PoiNotifyTracker overlay;
    /**
     * Package-private so AdsTimer can write the countdown into it; reset leaves it pointing at the
     * last status.
     */
    InformStatus informStatus = null;
    private List<InformStatus> pendingAnalyzers = new LinkedList<>();
    private boolean nearby;
    private TimedRepeater timer = null;

    public AdsPoiAnalyzer(PoiAnalyzerListener host) {
        super(host);
    }


    @Override
    protected void configure(PoiFilter filter) {
        filter.setType(PoiListType.ADVERTISEMENT_POI);
        // Runs from the base constructor before this class's fields are initialized, so it may
        // only touch the filter.
        filter.setMaxDistance(AppConfig.getConfigItemC().getMaxDistance());
    }


    @Override
    public void onTimeChanged(long seconds) {

    }

    @Override
    public void onDistanceChanged(int meters) {

    }

    @Override
    protected void onPoiReady(Location currentLocation, Poi poi) {
        if (advertPoi == null) {
            advertPoi = poi;
            informStatus = new InformStatus(poi);
            DebugLog.debug("AdsPoiAnalyzer - onInformArea: " + poi.toString());
            pendingAnalyzers.clear();
            pendingAnalyzers.add(informStatus);
            sendPois(pendingAnalyzers, true);
        }
    }


    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        if (advertPoi != null) {
            int dist = GeoUtils.distanceMetersFromLocation(location, advertPoi.getCoordinates());
            int relAngle = GeoUtils.relativeBearing(location, advertPoi.getCoordinates());

            // E.g. at 80 m for the first time, nearby becomes true and the countdown starts; the
            // flag then arms the 1000 m dismissal below.
            if (dist <= ALERT_RADIUS && !nearby) {
                nearby = true;
                startTimer();
            }
            if (location.getSpeed() >= SpeedUtils.kmhToMs(MIN_SPEED) && relAngle > 90 && relAngle < 270) {
                // moving and the advert is already behind: start the closing countdown
                startTimer();
            } else if (nearby && dist > MIN_DISMISS_RADIUS) {
                reset();
            } else if (dist > MAX_DISTANCE) {
                // Because these are else-branches, neither distance check fires while the advert
                // is behind a moving vehicle; the countdown ends it then.
                reset();
            }

            // After a reset above, these writes reach the old status, but the list sent is already
            // empty.
            informStatus.setDistance(dist);
            informStatus.setCourse(relAngle);
            sendPois(pendingAnalyzers, false);

            if (advertPoi == null) {
                // advert dismissed above; nothing to track
            } else if (overlay == null) {
                overlay = new PoiNotifyTracker();
                overlay.setNotifyPoi(location, advertPoi);
            } else {
                overlay.updateGpsPosition(location, dist);
            }

        }
    }

    private void startTimer() {
        // Later calls do nothing while a countdown runs, so repeated location updates do not
        // restart it.
        if (timer == null) {
            timer = new AdsTimer(this, OUT_OF_SCREEN_TIME_INTERVAL, TICK_INTERVAL);
            timer.start();
        }
    }

    @Override
    public void reset() {
        if (advertPoi != null) {
            // The dropped advert's id goes into the inherited shownPoiIds, and the empty list
            // below is sent with reset set.
            shownPoiIds.add(advertPoi.getPoiId());
            advertPoi = null;
        }
        if (timer != null) {
            timer.stop();
            timer = null;
        }

        overlay = null;
        nearby = false;
        pendingAnalyzers.clear();
        sendPois(pendingAnalyzers, true);
    }

    @Override
    public void onPause() {
        reset();
    }

    @Override
    public void onStop() {
        reset();
    }

    @Override
    public void onDestroy() {
        reset();
    }
}
