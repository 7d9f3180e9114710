/*
 * Drives the sync run of GamificationInitService from network replies, keeping its progress in
 * that service's fields. A GET reply for achievements starts a chain: a dashboard request, then a
 * widgets request carrying a device id and the dashboard's widgets, then parseWidgetData on the
 * recommendation reply. Once both replies are stored, a later GET reply compares the server's sum
 * of default values with the local pointSum. A match stores the profile points and sync time and
 * broadcasts a widget refresh. A OneTimeActionResponseMessage records the uploaded distance. A
 * failed step or a non-OK GET schedules a delayed restart and stops the service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gamification;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServiceResultCode;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardWidgetsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RecommendationWidgetResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ResultCode2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ResultCodeResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardControl;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class InitMessageListener implements MessageListener {
    final GamificationInitService service;

    InitMessageListener(GamificationInitService service) {
        this.service = service;
    }

    @Override
    public void onRequest(NetworkMessage request) {
        // Only the four request types this run sends are acted on; other requests passed to this
        // listener are ignored.
        MessageType type = MessageType.fromRequestClass(request.getClass());
        if (type == MessageType.ACHIEVEMENTS_REQUEST_MESSAGE || type == MessageType.DASHBOARD_REQUEST_MESSAGE || type == MessageType.DASHBOARD_WIDGETS_REQUEST_MESSAGE || type == MessageType.ONE_TIME_ACTION_REQUEST_MESSAGE) {
            DebugLog.debug("GamificationInitService - onMessageFail - " + type);
            // Any failed step ends this run; scheduleDelayedStart arranges a later attempt.
            GamificationInitService.scheduleDelayedStart();
            service.stopSelf();
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 response, NetworkMessage request) {
        if (response instanceof AchievementResponseMessage) {
            AchievementResponseMessage r = ((AchievementResponseMessage) response);
            DebugLog.debug("GamificationInitService - onMessageReceived - " + "AchievementResponseMessage" + " - " + r.getOperationType() + " | " + r.getStatusType());
            // Only GET replies matter here; ACHIEVING and REMOVE replies are handled by
            // GamificationServiceListener.
            if (r.getOperationType() == AchievementAction.GET) {
                if (r.getStatusType() == ServiceResultCode.OK) {
                    // otrzymana odpowiedz bez widgetow, wysylamy je
                    if (service.dashboardResponse == null || service.recommendationResponse == null) {
                        // While either response is null, widgets have not been fetched in this run,
                        // so the GET reply starts the dashboard chain. The dashboard and widget
                        // branches below act only once achievementGroups is non-null.
                        service.achievementGroups = r.getAchievementGroups();

                        // A DashboardRequestMessage goes out for each CREATE_ACCOUNT entry in a
                        // PROFILE group. With no such entry nothing is sent, and this branch
                        // neither stops the service nor schedules a retry.
                        for (UserAchievementGroup group : service.achievementGroups) {
                            if (group.getGroupType() == AchievementGroup.PROFILE) {
                                for (UserAchievement userAchievement : group.getAchievementList()) {
                                    if (userAchievement.getAchievementType() == GamificationAchievement.CREATE_ACCOUNT) {
                                        DashboardRequestMessage message = new DashboardRequestMessage();
                                        message.setNick(Activation.currentNick);
                                        // The reply returns to this listener as a
                                        // DashboardResponseMessage.
                                        service.networkService.send(message, 3, 0, 5000L);
                                    }
                                }
                            }
                        }
                    }
                    // sprawdzenie czy suma z serwera jest rowna sumie z local db
                    else {
                        // Both responses are set, so this GET reply is used only to compare point
                        // sums.
                        int serverProfilePointsSum = service.sumProfileValues(r.getAchievementGroups());
                        // The match uses the default-value sum, while the stored profile points
                        // use the value sum. Example: defaults 120 against a local pointSum of 120
                        // is accepted; 110 against 120 stores nothing, and the service only stops.
                        int serverProfilePointsDefaultSum = service.sumProfileDefaults(r.getAchievementGroups());

                        DebugLog.debug("GamificationInitService - onMessageReceived - " + "AchievementResponseMessage" + " - server: " + serverProfilePointsSum + " | server max:" + serverProfilePointsDefaultSum + " | localSum " + service.pointSum);
                        if (serverProfilePointsDefaultSum == service.pointSum) {
                            // -1 means profile points were never stored; an existing value is not
                            // overwritten here.
                            if (AppPreferences.getInt(PreferenceKey.GAMIFICATION_PROFILE_POINTS) == -1) {
                                AppPreferences.putInt(PreferenceKey.GAMIFICATION_PROFILE_POINTS, serverProfilePointsSum);
                            }
                            AppPreferences.putLong(PreferenceKey.GAMIFICATION_SYNC_LAST_TIMESTAMP, SntpClock.now());
                            Intent i = new Intent();
                            i.setAction("pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationServiceReceiver");
                            i.putExtra("extraWidgetType", DashboardWidget2.GAMIFICATION_WIDGET);
                            // Ordered broadcast with the same action and widget extra that
                            // GamificationService uses, asking for a refresh of the gamification
                            // widget.
                            service.sendOrderedBroadcast(i, null);
                        }
                        // Stops whether or not the sums matched, which ends the run.
                        service.stopSelf();
                    }
                } else {
                    // Any non-OK GET reply ends the run and retries later.
                    GamificationInitService.scheduleDelayedStart();
                    service.stopSelf();
                }
            }

        } else if (response instanceof DashboardResponseMessage && service.dashboardResponse == null && service.achievementGroups != null) {
            // Only the first dashboard response after the groups are known is used; setting
            // dashboardResponse blocks any repeat.
            DebugLog.debug("GamificationInitService - onMessageReceived - DashboardResponseMessage");
            service.dashboardResponse = (DashboardResponseMessage) response;
            // The telephony device id is used; when it is null, the Wi-Fi MAC address is used if
            // connection info exists, and otherwise the title stays null.
            TelephonyManager tManager = (TelephonyManager) MainApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = tManager.getDeviceId();
            if (deviceId == null) {
                WifiManager wManager = (WifiManager) MainApplication.getContext().getSystemService(Context.WIFI_SERVICE);
                deviceId = wManager.getConnectionInfo() != null ? wManager.getConnectionInfo().getMacAddress() : deviceId;
            }
            DashboardWidgetsRequestMessage message = new DashboardWidgetsRequestMessage();
            message.setTitle(deviceId);
            message.setNick(Activation.currentNick);
            // The dashboard's widget list is forwarded; the reply that follows is handled in the
            // RecommendationWidgetResponseMessage branch.
            message.setWidgets(service.dashboardResponse.getWidgets());
            service.networkService.send(message, 3, 0, 5000L);
        } else if (response instanceof RecommendationWidgetResponseMessage && service.recommendationResponse == null && service.achievementGroups != null) {
            DebugLog.debug("GamificationInitService - onMessageReceived - DashboardWidgetsResponseMessage");
            // After this both responses are non-null, so the next GET reply goes to the sum check.
            service.recommendationResponse = (RecommendationWidgetResponseMessage) response;
            ArrayList<DashboardWidgetData> x = service.recommendationResponse.getWidgets();

            // Widget handling is left to the service's parseWidgetData; this branch does not stop
            // the service.
            service.parseWidgetData(x);
        } else if (response instanceof OneTimeActionResponseMessage) {
            // Reply to the distance upload sent by InitServiceConnection; a null model skips the
            // whole branch.
            ResultCodeResponseMessage r = ((OneTimeActionResponseMessage) response).getModelTotalKm();
            if (r != null) {
                ResultCode2 s = r.getResultCode();
                DebugLog.debug("GamificationInitService - onMessageReceived - StatisticsKilometersResponseMessage - status: " + s + " | " + AppPreferences.getInt(PreferenceKey.SENT_TOTAL_DISTANCE_DB));
                // Example: TOTAL_DISTANCE_TO_SEND 1500 and SENT_TOTAL_DISTANCE_DB -1 set the
                // latter to 1500. This turns shouldSendDistance in InitServiceConnection false on
                // the next start. A value already recorded is left as it is.
                if (s == ResultCode2.OK && AppPreferences.getInt(PreferenceKey.SENT_TOTAL_DISTANCE_DB) == -1) {
                    AppPreferences.putInt(PreferenceKey.SENT_TOTAL_DISTANCE_DB, AppPreferences.getInt(PreferenceKey.TOTAL_DISTANCE_TO_SEND));
                    DashboardControl.clearRefreshTime();
                    Intent i = new Intent();
                    i.setAction("pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationServiceReceiver");
                    i.putExtra("extraWidgetType", DashboardWidget2.STATISTICS_WIDGET);
                    service.sendOrderedBroadcast(i, null);
                }
                // Stops for any result code, so a run that uploads distance never reaches the
                // achievement GET.
                service.stopSelf();
            }
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 response) {
    }
}
