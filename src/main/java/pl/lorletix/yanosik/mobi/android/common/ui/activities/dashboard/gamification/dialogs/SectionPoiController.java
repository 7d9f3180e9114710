/*
 * Coordinates the POI-section achievement dialog and the email gift dialog for an activity that
 * forwards its lifecycle callbacks here. loadTickets takes ticket data from the cached
 * gamification widget model and binds NetworkService. NetworkServiceConnection then stores the
 * service and registers GiftMessageListener, whose responses post the Show*Task runnables.
 * sendGift sends through the bound service, so it has effect only after binding.
 * onSaveInstanceState records which dialog was showing and dismisses both, and onActivityResult
 * reopens one based on those flags.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.GamificationWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.WidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageFileCache;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.City;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardWidgetsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GamificationActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionGamificationTickets;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RecommendationWidgetResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RewardType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.time.PromoCampaign;
import pl.lorletix.yanosik.mobi.android.common.time.PromoPeriodChecker;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.ShareDialogController;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;

/**
 * Klasa obsługująca okna osiągnięć i kuponów w sekcji POI.
 */
public class SectionPoiController {

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; both methods must use
     * the same key.
     */
    private static final String KEY_GAMIFICATION_TICKETS = "pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionGamificationTickets";
    private static final String KEY_SECTION_POI_DIALOG_VISIBLE = "pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.sectionpoi.SectionPoiAchievemtnController.extraSectionPoiDialogVisible";

    /**
     * Listener of the achievement dialog. It also receives every activity result and has its
     * dialogs dismissed in onDestroy.
     */
    private ShareDialogController gamificationWidget;

    /**
     * Shown when a higher ticket limit is seen, after returning from certain screens, or on
     * restore. The gift result tasks dismiss it.
     */
    PoiSectionDialog achievementDialog;
    ///////////////////////////////////////////////////////////////////////////
    // Dialogi i komponenty widoku
    ///////////////////////////////////////////////////////////////////////////

    EmailFormDialog poiDialog;

    //Serwis sieciowy
    NetworkService networkService;

    /**
     * Used to bind the service, post UI tasks and anchor croutons.
     */
    Activity activity;

    // /////////////////////////////////////////////////////////////////////////
    // Stan widoku
    // /////////////////////////////////////////////////////////////////////////

    private OneTimeActionGamificationTickets tickets;

    /**
     * Written only in onSaveInstanceState and read in onActivityResult to decide whether to reopen
     * a dialog.
     */
    private boolean achievementDialogVisible = false;

    /**
     * Chooses between the email dialog and the achievement dialog for the fixed request code in
     * onActivityResult.
     */
    private boolean poiDialogVisible = false;

    public SectionPoiController(Activity activity) {
        this.activity = activity;

        achievementDialog = new PoiSectionDialog(activity);
        achievementDialog.setActivity(activity);
        achievementDialog.setLevel(this);
        // Created here and owned by this controller, so that onDestroy can dismiss its dialogs.
        gamificationWidget = new ShareDialogController(activity);
        achievementDialog.setListener(gamificationWidget);

        poiDialog = new EmailFormDialog(activity);
        poiDialog.setActivity(activity);
        poiDialog.setContentView(LayoutIds.dialog_section_poi_email);
        poiDialog.setListener(this);

        // Żądanie informacji o dostępnej ilości kuponów
        if (!Activation.getInstance().isUserLoggedIn()) {
            // Anonymous users ask for tickets at most once per day. For example, with a stored
            // time of 0 the difference exceeds the 86,400,000 ms of one day, so a request is
            // tried.
            long last = AppPreferences.getLong(PreferenceKey.WIDGET_GAMIFICATION_TIMESTAMP);
            if ((System.currentTimeMillis() - last) > TimeUnit.DAYS.toMillis(1)) {
                // The timestamp moves only when a request was actually queued, so outside the
                // promotion the check repeats on the next construction.
                if (requestTicketsIfDue()) {
                    AppPreferences.putLong(
                            PreferenceKey.WIDGET_GAMIFICATION_TIMESTAMP,
                            System.currentTimeMillis());
                }
            }
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // Metody delegowane z Activity
    // /////////////////////////////////////////////////////////////////////////

    public void onResume() {
        // Each resume reloads the model and may call bindService again with the same connection.
        loadTickets();
    }

    public void onStop() {
        // NoOp
    }

    public void onDestroy() {
        // unbindService throws IllegalArgumentException when the connection was never bound, for
        // example when loadTickets found no tickets.
        try {
            activity.unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            // usługa nie była powiązana
        }
        // Removing the listener needs the reference that NetworkServiceConnection set. Clearing it
        // makes sendGift stop sending.
        if (networkService != null) {
            networkService.removeListener(networkListener);
            networkService = null;
        }
        gamificationWidget.dismissDialogs();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share controller sees every result before any dialog is reopened.
        gamificationWidget.handleActivityResult(requestCode, resultCode, data);

        // The flag is set only by onSaveInstanceState, so a result reopens a dialog only if one
        // was open when state was saved.
        if (achievementDialogVisible) {
            // po powrocie z wywołanego ekranu ponownie pokaż zamknięte okno
            if (requestCode == FacebookSdk.getCallbackRequestCodeOffset()) {
                achievementDialog.show();
            } else if (requestCode == AppConfig.getScreenCode()) {
                achievementDialog.show();
            } else if (1582884234 == requestCode) {
                if (poiDialogVisible) {
                    poiDialog.show();
                } else {
                    achievementDialog.show();
                }
            }
        }
    }

    /**
     * Does nothing unless MainApplication.isInitialized() returns true or the widget model holds
     * tickets. It runs on every onResume and after each widget response, so bindService can be
     * called again with the same connection.
     */
    final void loadTickets() {
        if (MainApplication.isInitialized()) {
            WidgetModel widgetModel = DashboardService.loadWidgetModel(DashboardWidget2.GAMIFICATION_WIDGET);

            if (widgetModel instanceof GamificationWidgetModel) {
                // The tickets field feeds showPoiDialog and showLastSeenAchievement, so it must be
                // set before either is used.
                tickets = ((GamificationWidgetModel) widgetModel).getTickets();

                if (tickets != null) {
                    achievementDialog.setTickets(tickets);

                    Intent intent = new Intent(MainApplication.getContext(), NetworkService.class);
                    // BIND_AUTO_CREATE creates the service if needed. NetworkServiceConnection
                    // finishes the setup asynchronously.
                    activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

                    showLastSeenAchievement();
                }
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (achievementDialog != null) {
            outState.putParcelable(KEY_GAMIFICATION_TICKETS, achievementDialog.getTickets());
            outState.putBoolean(KEY_SECTION_POI_DIALOG_VISIBLE, achievementDialog.isShowing());

            // The flags are captured before dismiss, which would make isShowing return false.
            achievementDialogVisible = achievementDialog.isShowing();
            poiDialogVisible = poiDialog.isShowing();

            // Both dialogs close before state is saved. onRestoreInstanceState or onActivityResult
            // reopens them later.
            achievementDialog.dismiss();
            poiDialog.dismiss();
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only the achievement dialog is restored. A missing key reads as false, so nothing is
        // shown.
        boolean visible = savedInstanceState.getBoolean(KEY_SECTION_POI_DIALOG_VISIBLE);
        if (visible) {
            achievementDialog
                    .setTickets((OneTimeActionGamificationTickets) savedInstanceState
                            .getParcelable(KEY_GAMIFICATION_TICKETS));
            achievementDialog.show();
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // Konfiguracyjne
    /////////////////////////////////////////////////////////////////////////

    /**
     * Zażądaj kuponów, jeśli dostępne.
     */
    public static boolean requestTicketsIfDue() {
        boolean requestExecuted = false;

		/* request only in active promo */
        if (PromoPeriodChecker.isActive(PromoCampaign.TICKETS_CAMPAIGN)) {
            // Capacity 1 because only the gamification widget is requested.
            List<DashboardWidget> providers = new ArrayList<DashboardWidget>(1);
            // Fallback widget id, replaced by the id of the first gamification widget in the
            // cached widget response.
            int providerId = 11;

            NetworkMessage2 recomms = MessageFileCache.getInstance().readMessage(
                    MessageType.DASHBOARD_WIDGETS_RESPONSE_MESSAGE);
            if (recomms instanceof RecommendationWidgetResponseMessage) {
                for (DashboardWidgetData widget : ((RecommendationWidgetResponseMessage) recomms)
                        .getWidgets()) {
                    if (widget.getType() == DashboardWidget2.GAMIFICATION_WIDGET) {
                        providerId = widget.getId();
                        break;
                    }
                }
            }

            String identifier;
            TelephonyManager tm = (TelephonyManager) MainApplication.getContext().getSystemService(
                    Context.TELEPHONY_SERVICE);
            // The identifier is the telephony device id, else the Wi-Fi MAC address, else null
            // when there is no connection info.
            String id = tm.getDeviceId();
            if (id == null) {
                WifiManager manager = (WifiManager) MainApplication.getContext()
                        .getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = manager.getConnectionInfo();
                if (info != null) {
                    identifier = info.getMacAddress();
                } else {
                    identifier = id;
                }
            } else {
                identifier = id;
            }

            providers.add(new DashboardWidget(DashboardWidget2.GAMIFICATION_WIDGET, providerId));
            DashboardWidgetsRequestMessage request = new DashboardWidgetsRequestMessage();
            request.setTitle(identifier);
            request.setNick(Activation.currentNick);
            request.setWidgets(providers);

            // Sent through the static NetworkSender, so this static method does not need the bound
            // NetworkService and can run from the constructor.
            NetworkSender.sendWithInitialDelay(request, 3, 0, 1500);

            // True means a request was queued; the constructor uses this to advance the daily
            // timestamp.
            requestExecuted = true;
        }

        return requestExecuted;
    }

    /////////////////////////////////////////////////////////////////////////
    // Komunikacja sieciowa
    /////////////////////////////////////////////////////////////////////////

    private ServiceConnection serviceConnection = new NetworkServiceConnection(this);

    /**
     * Nasłuchuj zwrotek z próśb o wynik.
     */
    MessageListener networkListener = new GiftMessageListener(this);

    /**
     * Prześlij wynik danej osobie.
     */
    public void sendGift(String email, City category) {
        // The result returns to GiftMessageListener.onMessageReceived as a
        // OneTimeActionResponseMessage with a GIFT operation type.
        OneTimeActionRequestMessage request = new OneTimeActionRequestMessage();
        GamificationActionRequestMessage model = new GamificationActionRequestMessage();
        model.setOperationType(RewardType.GIFT);
        model.setEmail(email);
        model.setCategory(category);
        request.setModelExtra(model);

        // Before NetworkServiceConnection binds the service, or after onDestroy, the request is
        // dropped without notice.
        if (networkService != null) {
            networkService.send(request, 3, 0, 5000);
        }
    }

    /**
     * Pokaż nowe okno POI.
     */
    public void showPoiDialog() {
        // tickets stays null until loadTickets finds tickets, so this needs a prior successful
        // load.
        poiDialog.setCities(tickets.getPools());
        poiDialog.show();
    }

    private void showLastSeenAchievement() {
        if (tickets != null) {
            int lastSeen = AppPreferences
                    .getInt(PreferenceKey.SECTION_POI_LAST_SEEN_ACHIEVEMENT);

            // Shows the dialog once per higher limit. With 2 stored and a limit of 5, it shows the
            // dialog and stores 5; the next call finds 5 > 5 false. A claimed ticket set never
            // shows it.
            if ((tickets.getTicketLimit() > lastSeen) && !tickets.isClaimed()) {
                // Posted to the UI thread because loadTickets can run from GiftMessageListener's
                // callback thread.
                activity.runOnUiThread(new ShowAchievementTask(this));
                AppPreferences.putInt(PreferenceKey.SECTION_POI_LAST_SEEN_ACHIEVEMENT,
                        tickets.getTicketLimit());
            }
        }
    }
}
