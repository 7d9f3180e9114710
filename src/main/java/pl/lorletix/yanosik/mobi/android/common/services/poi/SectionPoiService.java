/*
 * Judges two kinds of passage by average speed against a limit: a road section bounded by start
 * and end polygons, and a single action POI. Start intents drive it: a POI_ID intent loads a
 * section, a section-end intent finalizes it, and an ACTION_POI Poi arms action tracking. Between
 * those intents, SectionPoiLocationListener updates the package-private counters and calls
 * handleLocation on each GPS fix from the LocationService bound in onCreate. Results go out as a
 * local "sectionPoiReceiver" broadcast plus preference, dashboard and gamification updates.
 * stopIfIdle stops the service once neither kind is pending.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.ClickEventReporter;
import pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationService;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageFileCache;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeatureType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GamificationActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RewardType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PoiTypeAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.time.PromoCampaign;
import pl.lorletix.yanosik.mobi.android.common.time.PromoPeriodChecker;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardControl;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;

public class SectionPoiService extends Service {
    /**
     * These ride counters are package-private because SectionPoiLocationListener updates them
     * directly on each GPS fix; onCreate and every new POI_ID intent reset them.
     */
    int offPolygonCount = 0;
    int sampleCount = 0;
    // 0 - section ride in progress, 1 - left the section polygons
    int state = 0;
    /**
     * Mean of speedSum over sampleCount, where sampleCount also counts fixes inside the start
     * polygon that add nothing to speedSum.
     */
    float avgSpeed = 0f;
    float speedSum = 0f;
    int maxSpeed = 0;
    /**
     * Section boundaries from the start intent; while either is null the listener skips all
     * section speed and polygon checks.
     */
    Polygon startPolygon;
    Polygon endPolygon;
    private int speedLimit;
    private PoiType sectionPoiType;
    /**
     * Reset to FAIL at the start of every onStartCommand; only finishRide can raise it to OK.
     */
    private SectionPoiResultType result;
    /**
     * Action POI being tracked; while non-null, stopIfIdle keeps the service running.
     */
    private Poi poi;
    private long poiId = 0;
    /**
     * Running speed mean for the current action POI, reset whenever a new ACTION_POI intent
     * arrives.
     */
    private float actionAvgSpeed = 0;
    private float actionSpeedSum = 0;
    private int actionSamplesCount = 0;
    LocationService locationService;
    private ServiceConnection serviceConnection = new SectionPoiServiceConnection(this);
    LocationCallback locationListener = new SectionPoiLocationListener(this);

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.debug("SectionPoiAchievementsService onCreate");
        // BIND_AUTO_CREATE creates LocationService if needed; fixes only start arriving after
        // SectionPoiServiceConnection registers locationListener.
        bindService(new Intent(MainApplication.getContext(), LocationService.class), serviceConnection, BIND_AUTO_CREATE);
        // Counters are reset when the service is created and again when a new section starts.
        offPolygonCount = 0;
        sampleCount = 0;
        avgSpeed = 0f;
        speedSum = 0f;
        maxSpeed = 0;
        state = 0;
    }

    private void finishRide() {
        DebugLog.debug("SectionPoiAchievementsService onDestroy");

        switch (state) {
            case 0:
                // A ride with no samples stays FAIL. The one km/h tolerance means that with
                // speedLimit 50 an average of 51.0 passes (51 > 51 is false), while 51.5 fails.
                if (sampleCount != 0 && !(avgSpeed > speedLimit + 1)) {
                    result = SectionPoiResultType.OK;
                }
                break;
            // Leaving the polygons (state 1) only logs and falls through, so no result is reported
            // or broadcast for such a ride.
            case 1:
                DebugLog.debug("SectionPoiAchievementsService close polygon");
            default:
                break;
        }
        if (state == 0) {
            // Any exception from the campaign check, the message sending or the event report is
            // logged and swallowed, so the broadcast and bookkeeping below still run.
            try {
                if (PromoPeriodChecker.isActive(PromoCampaign.TICKETS_CAMPAIGN)) {
                    if (result == SectionPoiResultType.OK) {
                        if ((sectionPoiType == PoiType.GAMING_SECTION_POI_START)
                                || (sectionPoiType == PoiType.GAMING_SECTION_POI_END)
                                || (sectionPoiType == PoiType.SECTION_POI_START)
                                || (sectionPoiType == PoiType.SECTION_POI_END)
                                ) {
                            OneTimeActionRequestMessage oneTimeActionRequestMessage = new OneTimeActionRequestMessage();
                            final GamificationActionRequestMessage gamificationActionRequestMessage = new GamificationActionRequestMessage();
                            gamificationActionRequestMessage.setOperationType(RewardType.POINT);
                            oneTimeActionRequestMessage.setModelExtra(gamificationActionRequestMessage);
                            NetworkSender.sendWithInitialDelay(oneTimeActionRequestMessage, 3, 0, 5 * 1000L);
                            DebugLog.debug("SectionPoiAchievements sending: " + gamificationActionRequestMessage.toString());
                        }
                    }
                }
                ClickEventReporter.reportSectionPoi(FeatureType.SECTION_POI.name(), poiId, maxSpeed, avgSpeed, speedLimit, result.getLabel(), sectionPoiType);
            } catch (Exception e) {
                DebugLog.error(e);
            }
            final Intent intent = new Intent("sectionPoiReceiver");

            // The broadcast goes out for OK and FAIL alike and carries the section type along with
            // the result.
            PoiRideResult poiRideResult = new PoiRideResult(result, sectionPoiType);
            intent.putExtra("pl.lorletix.yanosik.mobi.android.common.services.poi.PoiRideResult", poiRideResult);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

            // Only a passing ride on one of the four section types raises the local section count,
            // clears the dashboard refresh time and awards SECTION_FINISH.
            if (result == SectionPoiResultType.OK) {
                if ((sectionPoiType == PoiType.GAMING_SECTION_POI_START)
                        || (sectionPoiType == PoiType.GAMING_SECTION_POI_END)
                        || (sectionPoiType == PoiType.SECTION_POI_START)
                        || (sectionPoiType == PoiType.SECTION_POI_END)
                        ) {
                    AppPreferences.addInt(PreferenceKey.LOCAL_SECTION_COUNT, 1);
                    DashboardControl.clearRefreshTime();
                    GamificationService.achieve(GamificationAchievement.SECTION_FINISH);
                }

            }
        }
        // Clearing the type ends the section; if no action POI is pending, stopIfIdle then stops
        // the service.
        sectionPoiType = null;
        stopIfIdle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unbindService throws IllegalArgumentException when the connection is not registered,
            // so the exception is caught and logged so that destruction can finish.
            unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            DebugLog.error(e);
        }
        // Detaching the listener keeps later fixes from changing this instance's counters.
        if (locationService != null) {
            locationService.removeListener(locationListener);
            locationService = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // While the application is flagged as stopped, any start request just stops the service.
        if (MainApplication.isStopped) {
            stopSelf();
        } else {
            result = SectionPoiResultType.FAIL;
            DebugLog.debug("SectionPoiAchievementsService onStartCommand");
            // An ACTION_POI Poi returns early, so any section extras in the same intent are
            // ignored; Poi items of other types fall through to the section handling.
            if (intent.hasExtra("pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi")) {
                Poi item = intent.getParcelableExtra("pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi");
                if (item.getPoiType().equals(PoiType.ACTION_POI)) {
                    poi = item;
                    // Counters restart so that samples from an earlier action POI do not mix into
                    // this one.
                    actionAvgSpeed = 0f;
                    actionSpeedSum = 0f;
                    actionSamplesCount = 0;
                    return START_NOT_STICKY;
                }
            }

            // The end flag wins over a POI id carried in the same intent.
            if (intent.getBooleanExtra(SectionPoiAchievements.EXTRA_SECTION_POI_END, false)) {
                finishRide();
            } else {
                if (intent.hasExtra(SectionPoiAchievements.EXTRA_POI_ID)) {
                    poiId = intent.getLongExtra(SectionPoiAchievements.EXTRA_POI_ID, 0);
                    // A new section resets every ride counter and the state before it loads the
                    // limit, polygons and type; a missing speed limit extra gives 0.
                    offPolygonCount = 0;
                    sampleCount = 0;
                    avgSpeed = 0f;
                    speedSum = 0f;
                    maxSpeed = 0;
                    state = 0;
                    speedLimit = intent.getIntExtra(SectionPoiAchievements.EXTRA_SPEED_LIMIT, 0);
                    startPolygon = (Polygon) intent.getSerializableExtra(SectionPoiAchievements.EXTRA_POLYGON_START);
                    endPolygon = (Polygon) intent.getSerializableExtra(SectionPoiAchievements.EXTRA_POLYGON_END);
                    sectionPoiType = (PoiType) intent.getSerializableExtra(SectionPoiAchievements.EXTRA_POI_TYPE);
                    DebugLog.debug("SectionPoiAchievements poi id " + poiId);
                    DebugLog.debug("SectionPoiAchievements limit " + speedLimit);
                    DebugLog.debug("SectionPoiAchievements polygon start" + startPolygon.toString());
                    DebugLog.debug("SectionPoiAchievements polygon end" + endPolygon.toString());
                }
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // start intents are still pending.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service is driven only by start intents.
        return null;
    }

    /**
     * SectionPoiListener calls this on each GPS fix while the global GPS location is set; it does
     * nothing when no action POI is armed.
     */
    void handleLocation(Location loc) {
        if (poi != null) {
            final int distanceTo = GeoUtils.distanceMetersFromLocation(loc, poi.getCoordinates());
            final int speed = SpeedUtils.msToKmh(loc.getSpeed());

            DebugLog.debug("SectionPoiAchievementsService onGpsSchoolPoi - distanceTo: " + distanceTo
                    + " | speed: " + speed
                    + " | actionAvgSpeed: " + actionAvgSpeed
            );

            // Detection radius in metres is 75 for ACCIDENT and 100 for SCHOOL; any other action
            // type keeps 0, so only a fix exactly on the POI counts.
            int detectDistance = 0;
            switch (poi.getPoiTypeAction()) {
                case ACCIDENT:
                    detectDistance = 75;
                    break;
                case SCHOOL:
                    detectDistance = 100;
                    break;
            }

            // Inside the radius each fix adds to the running mean: speeds 30, 40 and 50 give a sum
            // of 120 over 3 samples, a mean of 40. The first fix outside the radius ends tracking,
            // even one received before the driver ever entered it.
            if (distanceTo <= detectDistance) {
                actionSamplesCount++;
                actionSpeedSum += speed;
                actionAvgSpeed = actionSpeedSum / actionSamplesCount;
            } else {
                finishActionPoi();
            }

        }
    }

    private void finishActionPoi() {
        DebugLog.debug("SectionPoiAchievementsService onSchoolPoiEnd - actionSamplesCount: "
                + actionSamplesCount
        );

        // Fewer than three samples produce no result, broadcast or report, and the POI is simply
        // dropped below.
        if (poi != null && actionSamplesCount >= 3) {
            SectionPoiResultType rideResult = SectionPoiResultType.FAIL;
            // Uses the same one km/h tolerance as sections: with a limit of 30, an average of 31.0
            // passes but 31.2 fails.
            if (actionAvgSpeed <= poi.getSpeedLimit() + 1) {
                rideResult = SectionPoiResultType.OK;
            }

            final Intent intent = new Intent("sectionPoiReceiver");
            PoiRideResult poiRideResult = new PoiRideResult(rideResult, poi);
            intent.putExtra("pl.lorletix.yanosik.mobi.android.common.services.poi.PoiRideResult", poiRideResult);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

            // A passing action POI increments the same LOCAL_SECTION_COUNT that sections use, and
            // awards SAFE_PASSAGE.
            if (rideResult == SectionPoiResultType.OK) {
                AppPreferences.addInt(PreferenceKey.LOCAL_SECTION_COUNT, 1);
                DashboardControl.clearRefreshTime();
                GamificationService.achieve(GamificationAchievement.SAFE_PASSAGE);
            }
            ClickEventReporter.reportActionPoi(FeatureType.ACTION_POI.name(), poi.getPoiId(), poi.getSpeedLimit(), actionAvgSpeed, poi.getSpeedLimit(), rideResult.getLabel(), poi.getPoiTypeAction());
            DebugLog.debug("SectionPoiAchievementsService onSchoolPoiEnd - rideResult: "
                    + rideResult
                    + " | actionAvgSpeed: " + actionAvgSpeed
                    + " | getSpeedLimit: " + poi.getSpeedLimit()
            );
        }
        // Cleared whatever the outcome, so later fixes do nothing until a new ACTION_POI intent
        // arrives.
        poi = null;
        stopIfIdle();

    }

    /**
     * Stops the service only when neither an action POI nor a section ride is pending, so
     * overlapping ones keep it alive until the last one finishes. Both finish paths and the
     * listener call it.
     */
    final void stopIfIdle() {
        DebugLog.debug("SectionPoiAchievementsService stopService"
                + " - "
                + (poi == null ? "null" : poi.getPoiType())
                + " | poiType: "
                + (sectionPoiType == null ? "null" : sectionPoiType)
        );
        if (poi == null && sectionPoiType == null) {
            stopSelf();
            DebugLog.debug("SectionPoiAchievementsService stopService - stopping!");
        }
    }

    /**
     * Reads the cached achievements response and returns the default value of the first
     * SAFE_PASSAGE achievement found in any group, whatever poiTypeAction is; the argument only
     * selects the fallback.
     */
    public static int getActionAchievementValue(PoiTypeAction poiTypeAction) {
        final NetworkMessage2 networkMessage2 = MessageFileCache.getInstance().readMessage(MessageType.ACHIEVEMENTS_RESPONSE_MESSAGE);
        if (networkMessage2 != null && networkMessage2 instanceof AchievementResponseMessage) {
            final AchievementResponseMessage achievementResponseMessage = (AchievementResponseMessage) networkMessage2;
            final List<UserAchievementGroup> achievementGroups = achievementResponseMessage.getAchievementGroups();
            for (final UserAchievementGroup achievementGroup : achievementGroups) {
                final List<UserAchievement> achievementList = achievementGroup.getAchievementList();
                for (final UserAchievement userAchievement : achievementList) {
                    if (userAchievement.getAchievementType() == GamificationAchievement.SAFE_PASSAGE) {
                        return userAchievement.getValueDefault();
                    }
                }
            }


        }

        // fallback when no achievements response is cached
        int pointsPerActionPoi = 0;
        // Used when no response is cached or no achievement matches: ACCIDENT gives 7, SCHOOL
        // gives 6 and other types give 0.
        switch (poiTypeAction) {
            case ACCIDENT:
                pointsPerActionPoi = 7;
                break;
            case SCHOOL:
                pointsPerActionPoi = 6;
                break;
        }
        return pointsPerActionPoi;
    }

    /**
     * Uses the same cache lookup, matching the given achievement type; groups are scanned in order
     * and the first match wins.
     */
    public static int getSectionAchievementValue(GamificationAchievement gamificationAchievement) {
        final NetworkMessage2 networkMessage2 = MessageFileCache.getInstance().readMessage(MessageType.ACHIEVEMENTS_RESPONSE_MESSAGE);
        if (networkMessage2 != null && networkMessage2 instanceof AchievementResponseMessage) {
            final AchievementResponseMessage achievementResponseMessage = (AchievementResponseMessage) networkMessage2;
            final List<UserAchievementGroup> achievementGroups = achievementResponseMessage.getAchievementGroups();
            for (final UserAchievementGroup achievementGroup : achievementGroups) {
                final List<UserAchievement> achievementList = achievementGroup.getAchievementList();
                for (final UserAchievement userAchievement : achievementList) {
                    if (userAchievement.getAchievementType() == gamificationAchievement) {
                        return userAchievement.getValueDefault();
                    }
                }
            }


        }

        // fallback when no achievements response is cached
        int pointsPerActionPoi = 0;
        // Fallback gives 50 for SECTION_FINISH and 0 for any other achievement.
        switch (gamificationAchievement) {
            case SECTION_FINISH:
                pointsPerActionPoi = 50;
                break;
        }
        return pointsPerActionPoi;
    }



}
