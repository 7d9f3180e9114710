/*
 * Announces a single poi and keeps its InformStatus current while the driver approaches and passes
 * it. The constructor plays the opening announcement, except for section-end types and the
 * auto-stop type, which announces once within 2000 m. Each update call fills the status with
 * distance, relative bearing and countdown seconds, plays section and proximity sounds, and starts
 * or cancels a PoiInfoTimer countdown based on whether the poi lies behind. When the countdown
 * ends, the poi leaves range or a section closes, closeInfo hands the poi to the PoiCallback
 * listener, which removes this info, and then stops it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import android.location.Location;

import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.AppLanguage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiNotifyTracker;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiSoundNotifier;
import pl.lorletix.yanosik.mobi.android.common.services.poi.SectionPoiAchievements;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceBucket;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

public class NormalPoiInfo {
    private Poi poi;
    private PoiNotifyTracker tracker;
    /**
     * Whether the double beep at 100 m has already played for this announcement.
     */
    private boolean reminded;
    /**
     * Seconds left in the closing countdown as set by PoiInfoTimer, or -1 while no countdown runs.
     */
    int remainingSeconds = -1;
    private TimedRepeater timer;
    private PoiCallback listener;
    private InformStatus poiInfo;
    /**
     * Consecutive updates that found the poi behind the vehicle while moving; two in a row start
     * the countdown.
     */
    private int slowTicks;
    /**
     * Consecutive updates that found the poi in front; two in a row cancel the countdown.
     */
    private int straightTicks;
    private boolean autoStopTriggered;

    public NormalPoiInfo(PoiCallback listener, Poi poi) {
        this.poi = poi;
        this.listener = listener;
        this.poiInfo = new InformStatus(poi);

        if (!poi.getPoiType().equals(PoiType.AUTOSTOPPOI) && !poi.getPoiType().equals(PoiType.SECTION_POI_END) && !poi.getPoiType().equals(PoiType.GAMING_SECTION_POI_END)) {
            announceStart(poi);
        }
    }

    /**
     * Called once per location; the status is marked active the first time the poi is within 350 m
     * and stays active after that.
     */
    public InformStatus update(Location loc) {
        this.poiInfo.setStatus(InformStatusType.INFORMING);
        int distance = GeoUtils.distanceMetersFromLocation(loc, this.poi.getCoordinates());
        int angle = GeoUtils.relativeBearing(loc, this.poi.getCoordinates());
        if (distance <= 350) {
            this.poiInfo.setActive(true);
        }
        this.poiInfo.setAlertRadius(this.remainingSeconds);
        this.poiInfo.setDistance(distance);
        this.poiInfo.setCourse(angle);
        if (poi.getPoiType().equals(PoiType.AUTOSTOPPOI) && distance <= 2000 && !autoStopTriggered) {
            announceStart(this.poi);
            autoStopTriggered = true;
        }
        announceProgress(distance);
        // Section start and end pois are set to omit on every update and never get the
        // behind-the-vehicle countdown.
        if (poi.getPoiType().equals(PoiType.SECTION_POI_START) || poi.getPoiType().equals(PoiType.GAMING_SECTION_POI_START) ||
                poi.getPoiType().equals(PoiType.SECTION_POI_END) || poi.getPoiType().equals(PoiType.GAMING_SECTION_POI_END)) {
            this.poi.setOmit(true);
        } else {
            evaluateApproach(loc, angle, distance);
        }
        // The tracker is created on the first update after construction or stop and only fed
        // positions afterwards.
        if (this.tracker == null) {
            this.tracker = new PoiNotifyTracker();
            this.tracker.setNotifyPoi(loc, this.poi);
        } else {
            this.tracker.updateGpsPosition(loc, distance);
        }

        return this.poiInfo;
    }

    // starts the closing countdown once the poi lies between 90 and 270 degrees, stops it when back in front
    private void evaluateApproach(Location loc, int angle, int distance) {
        // The auto-stop type closes beyond 10000 m and starts its 10 s countdown at once when
        // behind between 100 and 300 m, with no speed or tick requirement.
        if (this.poi.getPoiType().equals(PoiType.AUTOSTOPPOI)) {
            boolean approachingCoordinates = distance < 300;
            if (distance > 10000) {
                closeInfo();
            } else if (approachingCoordinates && angle > 90 && angle < 270 && distance > 100) {
                this.startTimer();
                this.slowTicks = 0;
            }

            return;
        }

        if (distance > 2000) {
            this.closeInfo();
            return;
        }

        // Example: at 15 km/h, angle 180 and 150 m, the first update sets slowTicks to 1 and the
        // second starts a 30 s countdown; an angle of 45 on two updates cancels it again.
        if (loc.getSpeed() >= SpeedUtils.kmhToMs(10.0F) && angle > 90 && angle < 270 && distance > 100) {
            ++this.slowTicks;
            if (this.slowTicks >= 2) {
                this.startTimer();
                this.slowTicks = 0;
            }
            this.straightTicks = 0;
        } else if (angle >= 0 && angle <= 90 || angle >= 270 && angle <= 360) {
            ++this.straightTicks;
            if (this.straightTicks >= 2) {
                this.stopTimer();
                this.straightTicks = 0;
            }
            this.slowTicks = 0;
        } else {
            this.slowTicks = 0;
            this.straightTicks = 0;
        }
    }

    private void announceStart(Poi poi) {
        this.reminded = false;
        // Plays unless the poi is a section-start type that is already omitted; the distance
        // spoken is the poi's own stored distance, not the live one.
        if (!poi.getPoiType().equals(PoiType.SECTION_POI_START) && !poi.getPoiType().equals(PoiType.GAMING_SECTION_POI_START) || !poi.isOmit()) {

            PoiSoundNotifier.playPoiBeep();
            PoiSoundNotifier.announcePoi(poi);

            if (AppLanguage.getLanguage().equals("lt")) {
                PoiSoundNotifier.playSoundResource(SoundIds.in);
            }

            PoiSoundNotifier.playSoundResource(DistanceBucket.getDistanceResource(poi.getDistance()));

            PoiSoundNotifier.announceSpeedLimit(poi.getSpeedLimit());
        }
    }

    private void announceProgress(int distance) {
        // Omitted pois get no progress sounds; each section branch sets omit so its sound plays
        // once.
        if (!poi.isOmit()) {
            if (poi.getSectionPoiState().equals(SectionPoiState.END_REMIND)) {
                poi.setOmit(true);
                PoiSoundNotifier.playPoiBeep();
                PoiSoundNotifier.playSoundResource(SoundIds.in);

                PoiSoundNotifier.playSoundResource(DistanceBucket.getDistanceResource(poi.getDistance()));

                PoiSoundNotifier.playSoundResource(SoundIds.section_speed_camera_finish);
            } else if (poi.getSectionPoiState().equals(SectionPoiState.END_BEGIN)) {
                if (poi.getPoiType().equals(PoiType.SECTION_POI_END)) {
                    poi.setOmit(true);
                    PoiSoundNotifier.playSoundResource(SoundIds.section_speed_camera_start);
                } else if (poi.getPoiType().equals(PoiType.GAMING_SECTION_POI_END)) {
                    poi.setOmit(true);
                    PoiSoundNotifier.playSoundResource(SoundIds.gaming_section_speed_camera_start);
                }
            } else {
                // A closed section plays its finish sound, ends section achievement tracking and
                // closes this info, returning before the 100 m beep check.
                if (poi.getSectionPoiState().equals(SectionPoiState.END_CLOSE)) {
                    if (poi.getPoiType().equals(PoiType.SECTION_POI_END)) {
                        poi.setOmit(true);
                        PoiSoundNotifier.playSoundResource(SoundIds.section_speed_camera_finish);
                    } else if (poi.getPoiType().equals(PoiType.GAMING_SECTION_POI_END)) {
                        poi.setOmit(true);
                        PoiSoundNotifier.playSoundResource(SoundIds.gaming_section_speed_camera_finish);
                    }
                    SectionPoiAchievements.startSectionEnd();
                    closeInfo();
                    return;
                } else if (poi.getSectionPoiState().equals(SectionPoiState.OUT_OFF_POLYGON)){
                    closeInfo();
                }
            }

            // The double beep plays once per announcement when within 100 m; announceStart resets
            // the flag.
            if (distance <= 100 && !reminded) {
                reminded = true;
                PoiSoundNotifier.playDoubleBeep();
            }
        }
    }


    /**
     * Clearing the tracker and tick counters lets a later update start tracking from scratch.
     */
    public void stop() {
        this.poiInfo.setStatus(InformStatusType.END_INFORM);
        this.stopTimer();
        this.tracker = null;
        this.slowTicks = 0;
        this.straightTicks = 0;
    }

    /**
     * The listener is told first so the analyzer can remove this info from its lists; stop runs
     * afterwards.
     */
    final void closeInfo() {
        DebugLog.debug("NormalPoiInfo - close");
        this.listener.onPoi(this.poi);
        this.stop();
    }

    /**
     * A countdown already running is left alone, so repeated triggers while the poi stays behind
     * don't restart it.
     */
    private void startTimer() {
        int secondsToStay;
        if (poi.getPoiType().equals(PoiType.AUTOSTOPPOI)) {
            secondsToStay = 10;
        } else {
            secondsToStay = 30;
        }

        if (this.timer == null) {
            // Auto-stop pois count down 10 s and others 30 s, ticking every second.
            this.timer = new PoiInfoTimer(this, TimeUnit.SECONDS.toMillis(secondsToStay), TimeUnit.SECONDS.toMillis(1L));
            this.timer.start();
        }

    }

    private void stopTimer() {
        if (this.timer != null) {
            this.remainingSeconds = -1;
            this.timer.stop();
            this.timer = null;
        }

    }

    public Poi getPoi() {
        return this.poi;
    }

    public InformStatus getPoiInfo() {
        return this.poiInfo;
    }
}
