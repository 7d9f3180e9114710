/*
 * Recomputes the user's profile achievements from dashboard widget data and queues the resulting
 * changes through GamificationService. onCreate binds NetworkService unless the application is
 * stopped. The package-visible fields are shared with the connection, listener and send task that
 * the constructor creates. parseWidgetData needs achievementGroups set and the database opened
 * first. It clears the stored profile types, checks each widget to achieve or remove matching
 * achievements and total their default points, handles the distance achievement, then posts
 * GamificationSendTask, which waits for GamificationService to finish before requesting
 * achievements from the server.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gamification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.CarDetailsWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.OrlenVitayWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.RecommendationWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.WidgetFactory;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.WidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RecommendationWidgetResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.ChainedAchievement;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.AchievementList;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.AchievementType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class GamificationInitService extends Service {

    /**
     * Created in onCreate; parseWidgetData and GamificationSendTask post the send task on it, and
     * onDestroy removes it.
     */
    Handler handler;
    NetworkService networkService;
    /**
     * Every lookup helper below reads this directly, so it must be set before parseWidgetData
     * runs.
     */
    List<UserAchievementGroup> achievementGroups;
    DashboardResponseMessage dashboardResponse;
    RecommendationWidgetResponseMessage recommendationResponse;

    private GamificationDatabase database;
    private ServiceConnection serviceConnection;

    MessageListener networkListener;

    /**
     * Holds the total default points of the profile achievements currently met, rebuilt from zero
     * on each parseWidgetData call.
     */
    int pointSum = 0;
    Runnable refreshRunnable;

    /**
     * Each of the three helpers keeps a reference to this service so it can reach the service's
     * fields.
     */
    public GamificationInitService() {
        refreshRunnable = new GamificationSendTask(this);
        serviceConnection = new InitServiceConnection(this);
        networkListener = new InitMessageListener(this);
    }

    @Override
    public void onCreate() {
        DebugLog.debug("GamificationInitService - onCreate()");
        super.onCreate();
        handler = new Handler();
        // A stopped application gets no database and no binding; onDestroy then catches the
        // IllegalArgumentException that unbinding an unbound connection throws.
        if (MainApplication.isStopped) {
            stopSelf();
        } else {
            database = GamificationDatabase.getInstance(getApplicationContext());
            bindService(new Intent(MainApplication.getContext(), NetworkService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onDestroy() {
        DebugLog.debug("GamificationInitService - onDestroy()");
        super.onDestroy();
        // Drops any pending send task so it cannot run after the service is gone.
        handler.removeCallbacks(refreshRunnable);
        try {
            unbindService(serviceConnection);
        } catch (IllegalArgumentException ex) {
            DebugLog.error(ex);
        }
        // Guards against a connection that never delivered the network service.
        if (networkService != null) {
            networkService.removeListener(networkListener);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.debug("GamificationInitService - onStartCommand() - " + MainApplication.isStopped);
        if (MainApplication.isStopped) {
            stopSelf();
        }
        // START_NOT_STICKY keeps the system from restarting the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    public static void scheduleDelayedStart() {
        DebugLog.debug("GamificationInitService - startShort()");
        AlarmManager alarmManager = (AlarmManager) MainApplication.context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(MainApplication.context, GamificationInitService.class);
        // Request code 150 with the same intent lets cancelScheduledStart rebuild a matching
        // PendingIntent and cancel this alarm.
        PendingIntent pi = PendingIntent.getService(MainApplication.context, 150, i, 0);
        // Fires 15 000 ms from now, waking the device if needed.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (15 * 1000), pi);
    }

    public static void start() {
        DebugLog.debug("GamificationInitService - start()");
        Intent service = new Intent(MainApplication.getContext(), GamificationInitService.class);
        MainApplication.getContext().startService(service);
    }

    void parseWidgetData(ArrayList<DashboardWidgetData> list) {
        // count and sumPoints stay 0 unless the distance achievement is obtained, and are used
        // only for the distance request and its log line.
        int totalDistance, count = 0, sumPoints = 0;

        // Clears the stored rows for the eight profile types before the widgets are re-evaluated.
        int rows = database.deleteAchievementTypes();
        DebugLog.debug("GamificationInitService - parseWidgetData - widgets: " + list.size() + " | rows: " + rows);

        pointSum = 0;

        for (DashboardWidgetData item : list) {
            // Widget types the factory does not handle yield null and are skipped; a widget whose
            // data fails to parse adds no points.
            WidgetModel model = WidgetFactory.create(item.getType());
            if (model != null) {
                try {
                    model.load(item);
                    pointSum += sumWidgetPoints(model);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }

        // A logged-in user has met CREATE_ACCOUNT. It is queued if not yet counted as reached, and
        // its default points are added either way.
        if (Activation.getInstance().isUserLoggedIn()) {
            if (!isAchievementReached(GamificationAchievement.CREATE_ACCOUNT)) {
                GamificationService.achieve(GamificationAchievement.CREATE_ACCOUNT);
            }
            pointSum += getDefaultValue(GamificationAchievement.CREATE_ACCOUNT);
        }


        // Gives the number of whole multiples of the KILOMETERS_PROMOTION default already
        // recorded, or -1 if the type is absent.
        int reachedDistance = getAchievementProgress(GamificationAchievement.KILOMETERS_PROMOTION);

        totalDistance = AppPreferences.getInt(PreferenceKey.TOTAL_DISTANCE);
        AchievementList achievementList = new AchievementList();
        achievementList.addAchievement(AchievementType.DISTANCE_ACHIEVEMENTS, totalDistance);

        // Assumes the first entry is the distance achievement just added and is a
        // ChainedAchievement, otherwise the cast throws.
        ChainedAchievement distanceAchievement = (ChainedAchievement) achievementList.getAchievements().get(0);

        if (distanceAchievement.isObtained()) {
            count = distanceAchievement.getStartValue();
            AppPreferences.putInt(PreferenceKey.DISTANCE_ACHIEVEMENT_ID, distanceAchievement.getDistance());
            // Only the gap is sent: a start value of 5 against 3 already recorded queues a request
            // with count 5 - 3 = 2.
            if (count > reachedDistance) {
                sumPoints = count - reachedDistance;
                AchievementRequestMessage message = new AchievementRequestMessage();
                message.setCount(sumPoints);
                message.setOperationType(AchievementAction.ACHIEVING);
                message.setType(GamificationAchievement.KILOMETERS_PROMOTION);
                // The nick is lower-cased to match the lowercase reserved entries; reserved nicks
                // send no distance request.
                if (!ReservedNames.contains(Activation.currentNick.toLowerCase())) {
                    GamificationService.startWithRequest(message);
                }
            }
            DebugLog.debug("GamificationInitService - KILOMETERS_PROMOTION - count: " + count + " | " + totalDistance + " | sumPoints: " + sumPoints + " | id :" + distanceAchievement.getDistance());

        } else {
            DebugLog.debug("GamificationInitService - KILOMETERS_PROMOTION - settingLevel id: " + 2000);

            // With no distance achievement obtained, the stored distance id falls back to 2000.
            AppPreferences.putInt(PreferenceKey.DISTANCE_ACHIEVEMENT_ID, 2000);
        }

        DebugLog.debug("GamificationInitService - parseWidgetData - pointSum: " + pointSum);
        // The send task runs 5 000 ms later and keeps re-posting itself until GamificationService
        // is destroyed.
        handler.postDelayed(refreshRunnable, 5000);
    }

    /**
     * Each condition below follows one pattern. When it holds, the achievement is queued unless
     * already reached, and its default points are added. When it fails, a reached achievement is
     * removed. The recommendation widget adds no points and only sends the count not yet recorded.
     */
    private int sumWidgetPoints(WidgetModel model) {
        int itemSum = 0;

        if (model instanceof CarDetailsWidgetModel) {
            if (((CarDetailsWidgetModel) model).getCar() != null) {
                if (!isAchievementReached(GamificationAchievement.ADD_CAR)) {
                    GamificationService.achieve(GamificationAchievement.ADD_CAR);
                }
                itemSum += getDefaultValue(GamificationAchievement.ADD_CAR);
            } else {
                if (isAchievementReached(GamificationAchievement.ADD_CAR)) {
                    GamificationService.removeAchievement(GamificationAchievement.ADD_CAR);
                }
            }

            if (((CarDetailsWidgetModel) model).getOffer() != null) {
                if (!isAchievementReached(GamificationAchievement.OC_CALCULATION)) {
                    GamificationService.achieve(GamificationAchievement.OC_CALCULATION);
                }
                itemSum += getDefaultValue(GamificationAchievement.OC_CALCULATION);
            } else {
                if (isAchievementReached(GamificationAchievement.OC_CALCULATION)) {
                    GamificationService.removeAchievement(GamificationAchievement.OC_CALCULATION);
                }
            }

            // A zero time means no date. Otherwise the insurance end must fall after today's
            // midnight and before the midnight one year, one month and two days ahead.
            if (((CarDetailsWidgetModel) model).getInsuranceEndDate().getTime() > 0 &&
                    isWithinRange(((CarDetailsWidgetModel) model).getInsuranceEndDate().getTime(), 1, 1)) {
                if (!isAchievementReached(GamificationAchievement.CAR_INSURANCE)) {
                    GamificationService.achieve(GamificationAchievement.CAR_INSURANCE);
                }
                itemSum += getDefaultValue(GamificationAchievement.CAR_INSURANCE);
            } else {
                if (isAchievementReached(GamificationAchievement.CAR_INSURANCE)) {
                    GamificationService.removeAchievement(GamificationAchievement.CAR_INSURANCE);
                }
            }

            // Applies the same check to the inspection date, with a window of three years and two
            // days.
            if (((CarDetailsWidgetModel) model).getInspectionDate().getTime() > 0 &&
                    isExpiringSoon(((CarDetailsWidgetModel) model).getInspectionDate().getTime(), 3)) {
                if (!isAchievementReached(GamificationAchievement.CAR_INSPECTION)) {
                    GamificationService.achieve(GamificationAchievement.CAR_INSPECTION);
                }
                itemSum += getDefaultValue(GamificationAchievement.CAR_INSPECTION);
            } else {
                if (isAchievementReached(GamificationAchievement.CAR_INSPECTION)) {
                    GamificationService.removeAchievement(GamificationAchievement.CAR_INSPECTION);
                }
            }
            DebugLog.debug("GamificationInitService - CarDetailsWidgetModel");
        } else if (model instanceof OrlenVitayWidgetModel) {
            if (((OrlenVitayWidgetModel) model).isCardSent()) {
                if (!isAchievementReached(GamificationAchievement.ADD_VITAY)) {
                    GamificationService.achieve(GamificationAchievement.ADD_VITAY);
                }
                itemSum += getDefaultValue(GamificationAchievement.ADD_VITAY);
            } else {
                if (isAchievementReached(GamificationAchievement.ADD_VITAY)) {
                    GamificationService.removeAchievement(GamificationAchievement.ADD_VITAY);
                }
                DebugLog.debug("GamificationInitService - OrlenVitayWidgetModel");
            }
        } else if (model instanceof RecommendationWidgetModel) {
            RecommendationWidgetModel recommendationWidgetModel = (RecommendationWidgetModel) model;
            int reachedRec = getAchievementProgress(GamificationAchievement.RECOMMENDATION);
            if (recommendationWidgetModel.getRecommendCount() > 0) {
                DebugLog.debug("GamificationInitService - recommendationWidgetModel - diff = " + (recommendationWidgetModel.getRecommendCount() - reachedRec));
                // Sends only new recommendations: a widget count of 7 against 4 recorded queues a
                // request with count 3.
                if (recommendationWidgetModel.getRecommendCount() > reachedRec) {
                    AchievementRequestMessage message = new AchievementRequestMessage();
                    message.setCount(recommendationWidgetModel.getRecommendCount() - reachedRec);
                    message.setOperationType(AchievementAction.ACHIEVING);
                    message.setType(GamificationAchievement.RECOMMENDATION);
                    GamificationService.startWithRequest(message);
                }
            }
        }
        return itemSum;
    }

    /**
     * Looks only in PROFILE groups and returns the first matching entry's default value, or 0 if
     * the type is not listed there.
     */
    private int getDefaultValue(GamificationAchievement type) {
        for (UserAchievementGroup group : achievementGroups) {
            if (group.getGroupType() == AchievementGroup.PROFILE) {
                for (UserAchievement achievement : group.getAchievementList()) {
                    if (achievement.getAchievementType() == type) {
                        return achievement.getValueDefault();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Unlike getDefaultValue, this searches every group and decides on the first matching entry,
     * which counts as reached when its value is at least its default. An absent type counts as not
     * reached.
     */
    private boolean isAchievementReached(GamificationAchievement type) {
        for (UserAchievementGroup group : achievementGroups) {
            for (UserAchievement achievement : group.getAchievementList()) {
                if (achievement.getAchievementType() == type) {
                    return achievement.getValue() >= achievement.getValueDefault();
                }
            }
        }
        return false;
    }

    /**
     * Adds the current values of all entries in PROFILE groups.
     */
    int sumProfileValues(List<UserAchievementGroup> group) {
        int sum = 0;
        for (UserAchievementGroup group1 : group) {
            if (group1.getGroupType() == AchievementGroup.PROFILE) {
                for (UserAchievement achievement : group1.getAchievementList()) {
                    sum += achievement.getValue();
                }
            }
        }
        return sum;
    }

    /**
     * Adds the default of each PROFILE entry whose current value is positive. For example, values
     * 0, 5 and 10 with defaults 5, 5 and 10 give 5 + 10 = 15.
     */
    int sumProfileDefaults(List<UserAchievementGroup> group) {
        int sum = 0;
        for (UserAchievementGroup group1 : group) {
            if (group1.getGroupType() == AchievementGroup.PROFILE) {
                for (UserAchievement achievement : group1.getAchievementList()) {
                    if (achievement.getValue() > 0) {
                        sum += achievement.getValueDefault();
                    }
                }
            }
        }
        return sum;
    }

    /**
     * Uses integer division, so a value of 250 with a default of 100 gives 2; returns -1 when no
     * group lists the type.
     */
    private int getAchievementProgress(GamificationAchievement type) {
        int diff;
        for (UserAchievementGroup group : achievementGroups) {
            for (UserAchievement achievement : group.getAchievementList()) {
                if (achievement.getAchievementType() == type) {
                    diff = achievement.getValue() / achievement.getValueDefault();
                    return diff;
                }
            }
        }
        return -1;
    }

    /**
     * Cancels the pending alarm from scheduleDelayedStart and also stops an instance that is
     * already running.
     */
    public static void cancelScheduledStart() {
        Intent i = new Intent(MainApplication.getContext(), GamificationInitService.class);
        PendingIntent pi = PendingIntent.getService(MainApplication.getContext(), 150, i, 0);
        AlarmManager alarmManager = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pi);

        Intent service = new Intent(MainApplication.getContext(), GamificationInitService.class);
        MainApplication.getContext().stopService(service);
    }

    /**
     * Checks a window from today's midnight to the midnight yearsAhead years and two days ahead.
     */
    private boolean isExpiringSoon(long timeToCheck, int yearsAhead) {
        return isWithinRange(timeToCheck, yearsAhead, 0);
    }

    /**
     * min is today's local midnight in SntpClock time. max is now plus yearsAhead years, two days
     * and monthsDiff months, cut back to that day's midnight. Both bounds are exclusive, so a time
     * exactly at either midnight fails.
     */
    private boolean isWithinRange(long timeToCheck, int yearsAhead, int monthsDiff) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeToCheck);

        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(SntpClock.now());
        min.set(Calendar.MINUTE, 0);
        min.set(Calendar.HOUR_OF_DAY, 0);
        min.set(Calendar.SECOND, 0);
        min.set(Calendar.MILLISECOND, 0);

        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(SntpClock.now());
        max.add(Calendar.YEAR, yearsAhead);
        max.add(Calendar.DAY_OF_YEAR, 2);
        max.add(Calendar.MONTH, monthsDiff);
        max.set(Calendar.MINUTE, 0);
        max.set(Calendar.HOUR_OF_DAY, 0);
        max.set(Calendar.SECOND, 0);
        max.set(Calendar.MILLISECOND, 0);

        return !cal.after(min) || !cal.before(max) ? false : true;
    }
}
