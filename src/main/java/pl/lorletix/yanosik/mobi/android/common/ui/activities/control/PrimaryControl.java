/*
 * Base controller shared by the app's driving screens. For its host activity it builds the
 * overlay, POI buttons, status bar and top alert bar, then connects the activity to the location,
 * POI-analyzer and car-park services and to many local broadcasts. The constructor sets up views
 * and OBD subscriptions and registers the background-alerts receiver. start registers receivers
 * and binds services, stop undoes them, and destroy releases the constructor's receiver and
 * dialog. DashboardActivity gets only the GPS-provider receiver and the OBD subscriptions. Helper
 * objects in this package, built with this instance, reach its package-private fields such as
 * progressDialog and gpsDialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.background.BackgroundAlertsControl;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.CarParkDetectionService;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrController;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordListener;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordService;
import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayManager;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeatureType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServicePlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportEventRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.FeatureClickEvent;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatusManager;
import pl.lorletix.yanosik.mobi.android.common.services.obd.subscription.BusObdSubscription;
import pl.lorletix.yanosik.mobi.android.common.services.obd.subscription.ObdSubscription;
import pl.lorletix.yanosik.mobi.android.common.services.obd.callback.ObdStateCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerService;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiLoadCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiNotifier;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.RoutePoiAnalyzer;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsData;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsManager;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.facebook.FacebookLoginActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.GamificationStartSummaryActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.SummaryMapActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.AutoConfigurationDialog;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.BetaTestDialog;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.SimpleStyledDialog;
import pl.lorletix.yanosik.mobi.android.common.ui.drawer.DrawerSettingsController;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.ObdEventRegistration;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.ObdLiveRegistrar;
import pl.lorletix.yanosik.mobi.android.common.ui.views.MessageInfoView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.OnObdTilesLoadedListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeedTextView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SysInfoView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.TextMessageView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.TopBarInfoController;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.PoiButtons;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.resources.AnimResources;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

/**
 * Expected call order is the constructor, then matched start and stop pairs, then destroy; start
 * uses presenter and obdController, which only the constructor creates.
 */
public abstract class PrimaryControl {

    /**
     * Null until setScreen is called; updateRoutePoi acts only when this is MAP or SUMMARY_MAP.
     */
    StartScreenType screen;

    private ObdEventRegistration presenter;

    private ObdSubscription obdController;

    // dvr listener / receiver

    ProgressDialog progressDialog;

    /**
     * Created lazily by startDvrPanel and kept across stop and start; stop only detaches its
     * record listener, and destroy unregisters its state receiver.
     */
    private DvrController dvrService;

    public Activity activity;

    /**
     * Static, so it is shared by every controller: the und_rec receiver is registered at most once
     * while the flag is set, and stop leaves it set while the foreground-screen-off preference is
     * true.
     */
    private static boolean ucvrReceiverRegistered = false;

    /**
     * Receives DVR status callbacks and drives progressDialog through tasks posted to the UI
     * thread.
     */
    private RecordListener dvrListener = new ServiceProgressListener(this);

    /**
     * When true, the next non-forced showGpsDialog call skips the dialog; showGpsDialog clears it
     * on every run, and so does onActivityResult for its request code.
     */
    boolean gpsAlertSuppressed = false;

    private pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.PoiButtonsListener buttonListener = new PoiButtonsListener(this);

    ConnectionStatus networkStatus;

    /**
     * Static, so a running countdown outlives this instance; startTimer creates it only when it is
     * null, and stop stops it and clears it.
     */
    private static TimedRepeater countdownTimer;

    public DrawerSettingsController menu;

    /**
     * Flip-flop state for the route POI alert, toggled in updateRoutePoi.
     */
    private boolean routeAlertActive;

    /**
     * Built lazily by showGpsDialog; saveState dismisses it and nulls it, so after a restore a
     * fresh dialog is built.
     */
    SimpleStyledDialog gpsDialog;

    private ServiceConnection carParkServiceConnection = new CarParkServiceConnection(this);

    private BroadcastReceiver routePoisReceiver = new PoiTypeReceiver(this);

    private BroadcastReceiver nearChReceiver = new NearChReceiver(this);

    protected SysInfoView sysInfoBar;

    private ServiceConnection locationServiceConnection = new ServiceBindingListener(this);

    PoiAnalyzerService poiAnalyzer;

    protected TextMessageView statusBar;

    private BroadcastReceiver trackMessagesReceiver = new RouteAlertReceiver(this);

    /**
     * Created only for non-dashboard activities; the constructor and reloadPoi feed it
     * RouteService.routePois, or clear it when that is null.
     */
    RoutePoiAnalyzer poiLoader;

    private pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.RoutePoiListener poiRequestListener = new RoutePoiListener(this);

    LocationCallback locationUpdateListener = new GpsLocationListener(this);

    public PoiButtons menuButtons;

    public MainScreenController overlayManager;

    /**
     * stop removes locationUpdateListener from this service and then drops the reference.
     */
    LocationService gpsService;

    GpsStatus gpsStatus;

    // poi

    protected void updateRoutePoi(ServicePlaceType poi, String distance, boolean alert,
            boolean friends, int id) {
        // Only the MAP and SUMMARY_MAP screens take route POI updates; on any other screen the
        // call does nothing.
        if (getScreen() == StartScreenType.MAP || getScreen() == StartScreenType.SUMMARY_MAP) {
            // EMPTY means there is nothing to show, so the bubble is hidden rather than updated.
            if (poi == ServicePlaceType.EMPTY) {
                overlayManager.getBubbleView().hideBubble(BubbleType.ROUTE_POI);
            } else {
                // When no entry is found, the bubble is still shown below, unchanged.
                MenuEntry entry = overlayManager.getBubbleView().findBubble(BubbleType.ROUTE_POI);
                if (entry != null) {
                    // Only restaurants and petrol stations pass an icon resource through setCount;
                    // other place types keep whatever was set before.
                    if (poi == ServicePlaceType.RESTAURANT) {
                        entry.setCount(DrawableRes.ic_restaurant);
                    }
                    if (poi == ServicePlaceType.PETROL_STATION) {
                        entry.setCount(DrawableRes.ic_petrol_station);
                    }
                    // A null or empty distance keeps the current title.
                    if (distance != null && distance.length() > 0) {
                        entry.setTitle(distance);
                    }
                    if (alert) {
                        // Toggles on consecutive alert calls with a nonzero id, and id 0 always
                        // forces it off. Example: two alert calls with id 5 and distance "2 km".
                        // The first sets the title to "" and the priority to 5. The second sets
                        // the title back to "2 km" and the priority to 0.
                        if (id != 0 && !routeAlertActive) {
                            routeAlertActive = true;
                        } else {
                            routeAlertActive = false;
                        }
                        if (routeAlertActive) {
                            entry.setTitle("");
                            entry.setPriority(id);
                        } else {
                            if (distance != null && distance.length() > 0) {
                                entry.setTitle(distance);
                            }
                            entry.setPriority(0);
                        }
                        // Any alert gets the red circle, whichever state the toggle is in.
                        entry.setIcon(activity.getResources().getDrawable(DrawableRes.background_alert_circle_red));
                    } else {
                        // A non-alert update resets priority and icon but leaves routeAlertActive
                        // as it was, so the next alert with a nonzero id turns it on only if it
                        // was off.
                        entry.setPriority(0);
                        entry.setIcon(activity.getResources().getDrawable(DrawableRes.background_alert_circle_transparent));
                    }
                }
                overlayManager.getBubbleView().showBubble(BubbleType.ROUTE_POI);
            }
        }
    }

    private BroadcastReceiver nerkReceiver = new NetworkStatusReceiver(this);

    private BroadcastReceiver pingReceiver = new RouteResultReceiver(this);

    /**
     * Does nothing until setMenu has supplied a drawer controller.
     */
    public void toggleMenu() {
        if (menu != null) {
            menu.toggleDrawer();
        }
    }

    private BroadcastReceiver playFinishedReceiver = new GuideEndReceiver(this);

    private BroadcastReceiver statisticsReceiver = new StatisticsReceiver(this);

    public void start() {
        // The monthly gamification summary is skipped in debug mode and before the application is
        // initialized.
        if (MainApplication.isInitialized() && !AppConfig.isDebugMode()) {
            GamificationStartSummaryActivity.launchIfNewMonth(activity);
        }
        // Non-forced, so the dialog shows only when GPS is off, the alert is not suppressed and
        // the application is not marked active.
        showGpsDialog(false);
        // Provider changes are a system broadcast, so this receiver goes on the application
        // context instead of the in-process local manager; stop unregisters it the same way.
        activity.getApplicationContext().registerReceiver(providersChangedReceiver,
                new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        // The OBD registration and subscription run for every activity type, DashboardActivity
        // included.
        presenter.register();
        obdController.start();
        // For DashboardActivity none of the receivers, bindings or views below are set up,
        // matching the same test in the constructor and in stop.
        if (!(activity instanceof DashboardActivity)) {
            registerLocalReceiver(sectionPoiReceiver, "sectionPoiReceiver");
            registerLocalReceiver(statisticsReceiver, "statistics");
            registerLocalReceiver(nerkReceiver, "nerk_stu");
            registerLocalReceiver(pingReceiver, "ping_stu");
            registerLocalReceiver(textMessageReceiver, "text_message_receiver");
            // The same receiver listens on two actions; the single unregister call in stop removes
            // it from both.
            registerLocalReceiver(textMessageReceiver, "thanks_message_receiver");
            // The static flag keeps a second controller from registering the und_rec receiver
            // again.
            if (!ucvrReceiverRegistered) {
                registerLocalReceiver(ucvrReceiver, "und_rec");
                ucvrReceiverRegistered = true;
                DebugLog.debug("UCVR Receiver Register");
            }
            registerLocalReceiver(highwayReceiver, "pl.lorletix.yanosik.mobi.android.HIGHWAY_ACTION");
            registerLocalReceiver(playFinishedReceiver, "pl.lorletix.yanosik.mobi.android.ACTION_PLAY_FINSHED");
            registerLocalReceiver(trackMessagesReceiver,
                    "pl.lorletix.yanosik.mobi.android.action.autostopTrack.newMessages");
            registerLocalReceiver(routePoisReceiver, "route-pois-receiver");
            registerLocalReceiver(carParkingReceiver, "pl.lorletix.yanosik.mobi.android.action.CAR_PARKING");
            registerLocalReceiver(nearChReceiver, "near-ch-rec");
            // The DVR state receiver and the sys-info animation apply only when the DVR mode is
            // YANOSIK_WITH_DVR and the config reports DVR available; stop checks the same
            // condition before unregistering.
            if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_WITH_DVR
                    .getValue() && AppConfig.getConfigItemC().isDvrAvailable()) {
                registerLocalReceiver(dvrStateReceiver,
                        "pl.lorletix.yanosik.mobi.android.common.services.dvr.ServiceState");
                showSysInfo();
            }
            // A new dialog is made on each start; the DVR progress tasks touch it only while it is
            // non-null, and stop dismisses it and clears it.
            progressDialog = new ProgressDialog(activity);
            Intent locationService =
                    new Intent(MainApplication.getContext(), LocationService.class);
            // BIND_AUTO_CREATE creates each service if needed, and connection callbacks arrive
            // later, so gpsService and poiAnalyzer may still be null when start returns.
            activity.bindService(locationService, locationServiceConnection,
                    Context.BIND_AUTO_CREATE);
            Intent poiService =
                    new Intent(MainApplication.getContext(), PoiAnalyzerService.class);
            activity.bindService(poiService, poiServiceConnection, Context.BIND_AUTO_CREATE);
            Intent carParkService =
                    new Intent(MainApplication.getContext(), CarParkDetectionService.class);
            activity.bindService(carParkService, carParkServiceConnection,
                    Context.BIND_AUTO_CREATE);
            StatisticsManager.broadcast();
            ConnectionStatusManager.start();
            // Subclass hook, reached only for non-dashboard activities, after every receiver and
            // binding above is in place.
            onStarted();
        }
    }

    public void setMenu(DrawerSettingsController controller) {
        menu = controller;
    }

    public DrawerSettingsController getMenu() {
        return menu;
    }

    protected abstract void onStarted();

    protected abstract void onPrepare();

    protected abstract void onOverlayReady(MainScreenController overlayManager);

    // location updates

    protected abstract void onLocationUpdate(Location location);

    protected abstract void onLocationStatus(GpsStatus status);

    // message recieve

    protected abstract void onMessageReceived(PoiType data);

    // statistics

    protected abstract void onStatisticsUpdate(StatisticsData data);

    /**
     * Field initializers run before this body wherever they are declared, so alertListener,
     * obdListener and the receivers are already non-null here.
     */
    public PrimaryControl(Activity context) {
        activity = context;
        dialogController = new AutoConfigurationDialog(context);
        // Shown only in beta builds, until the per-version preference is set; the map activity
        // class gets the dashboard dialog theme instead of the default one.
        if (AppConfig.beta
                && !AppPreferences.getBooleanSuffixed(PreferenceKey.BETA_DIALOG_SHOWN_IN_THIS_VERSION)) {
            int theme = StyleResources.Dialog_NoMinHeight;
            if (AppConfig.getMapActivityClass() != null
                    && AppConfig.getMapActivityClass().isInstance(activity)) {
                theme = StyleResources.Dashboard_Dialog;
            }
            new BetaTestDialog(activity, theme).show();
        }
        // Registered here rather than in start, so it stays active across stop and start until
        // destroy.
        registerLocalReceiver(backgroundReceiver, BackgroundAlertsControl.ACTION_NAME);
        presenter = new ObdLiveRegistrar(MainApplication.getBus(), alertListener);
        obdController = new BusObdSubscription(MainApplication.getBus(), obdListener);
        // None of these fields are built for DashboardActivity, which is why start, stop and
        // saveState test for it before touching them.
        if (!(activity instanceof DashboardActivity)) {
            FacebookSdk.sdkInitialize(context.getApplicationContext());
            if (AppConfig.debugEnabled) {
                FacebookSdk.setIsDebugEnabled(true);
            }
            sysInfoBar = new SysInfoView(context);
            menuButtons = new PoiButtons(activity);
            statusBar = new TextMessageView(context);
            menuButtons.setListener(buttonListener);
            speedView = (SpeedTextView) activity.findViewById(ResourceIds.map_speedView);
            overlayManager = new MainScreenController(context);
            // The subclass sees the overlay before poiLoader and alertBar exist, so this hook must
            // not use them.
            onOverlayReady(overlayManager);
            poiLoader = new RoutePoiAnalyzer(poiRequestListener);
            // Picks up any POIs the route service already holds, by the same rule as reloadPoi.
            if (RouteService.routePois != null) {
                poiLoader.setRoutePois(RouteService.routePois);
            } else {
                poiLoader.clearRoutePois();
            }
            // SummaryMapActivity gets no top bar, so alertBar stays null there; saveState and
            // restoreState skip it for the same activities.
            if (!(activity instanceof SummaryMapActivity)) {
                topBarContainer =
                        (ViewGroup) activity.findViewById(ResourceIds.map_top_bar_container);
                alertBar = new TopBarInfoController(
                        topBarContainer,
                        AnimationUtils.loadAnimation(context, AnimResources.inter_in),
                        AnimationUtils.loadAnimation(context, AnimResources.inter_out));
            }
        }
    }

    private ServiceConnection poiServiceConnection = new PoiServiceConnection(this);

    InformStatusCallback poiListener = new PoiListener(this);

    PoiLoadCallback poiStatusListener = new PoiResultsListener(this);

    private BroadcastReceiver ucvrReceiver = new PrimaryControlReceiver(this);

    private BroadcastReceiver highwayReceiver = new HighwayReceiver(this);


    /**
     * Local broadcasts stay inside this process; name becomes the single action of the filter.
     */
    protected void registerLocalReceiver(BroadcastReceiver receiver, String name) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(name));
    }

    protected void unregisterLocalReceiver(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
    }

    /**
     * Undoes start with the same split: the GPS-provider receiver and the OBD parts for every
     * activity, and the rest only for non-dashboard activities.
     */
    public void stop() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, for
        // example when stop runs without a matching start, so that exception is ignored.
        try {
            activity.getApplicationContext().unregisterReceiver(providersChangedReceiver);
        } catch (IllegalArgumentException ex) {
        }
        presenter.unregister();
        obdController.stop();
        if (!(activity instanceof DashboardActivity)) {
            unregisterLocalReceiver(sectionPoiReceiver);
            unregisterLocalReceiver(statisticsReceiver);
            unregisterLocalReceiver(nerkReceiver);
            unregisterLocalReceiver(pingReceiver);
            unregisterLocalReceiver(textMessageReceiver);
            unregisterLocalReceiver(highwayReceiver);
            unregisterLocalReceiver(highwayReceiver);
            unregisterLocalReceiver(playFinishedReceiver);
            unregisterLocalReceiver(routePoisReceiver);
            unregisterLocalReceiver(trackMessagesReceiver);
            unregisterLocalReceiver(carParkingReceiver);
            unregisterLocalReceiver(nearChReceiver);
            // While the foreground-screen-off preference is true, the und_rec receiver and its
            // static flag stay registered after stop.
            if (!AppPreferences.getBoolean(PreferenceKey.APP_FOREGROUND_SCREEN_OFF)) {
                unregisterLocalReceiver(ucvrReceiver);
                ucvrReceiverRegistered = false;
                DebugLog.debug("UCVR Receiver Unregister");
            }
            if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_WITH_DVR
                    .getValue() && AppConfig.getConfigItemC().isDvrAvailable()) {
                unregisterLocalReceiver(dvrStateReceiver);
            }
            // unbindService throws IllegalArgumentException for a connection that is not bound;
            // the exception is logged and cleanup goes on.
            try {
                activity.unbindService(locationServiceConnection);
            } catch (IllegalArgumentException ex) {
                DebugLog.error(ex);
            }
            if (gpsService != null) {
                gpsService.removeListener(locationUpdateListener);
                gpsService = null;
            }
            try {
                activity.unbindService(poiServiceConnection);
            } catch (IllegalArgumentException ex) {
                DebugLog.error(ex);
            }
            if (poiAnalyzer != null) {
                poiAnalyzer.removeNearestListener(poiListener);
                poiAnalyzer.removeStateListener(poiStatusListener);
                poiAnalyzer = null;
            }
            // The dialog is nulled as well as dismissed, so ShowProgressTask or
            // DismissProgressTask runs still queued find null and do nothing.
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            try {
                activity.unbindService(carParkServiceConnection);
            } catch (IllegalArgumentException ex) {
                DebugLog.error(ex);
            }
            // The DVR controller itself is kept so startDvrPanel can reuse it; only its record
            // listener is detached.
            if (dvrService != null) {
                dvrService.isRecording();
                dvrService.setRecordListener(null);
            }
            menuButtons.reset();
            MessageInfoView.dismiss();
            // Stopping and clearing the static timer lets a later startTimer create a new one.
            if (countdownTimer != null) {
                countdownTimer.stop();
                countdownTimer = null;
            }
            PoiNotifier.dismissDialog();
            // Subclass hook, run last and only for non-dashboard activities; the default does
            // nothing.
            onStopped();
        }
    }

    protected void onStopped() {

    }

    protected void onReady() {

    }

    protected TopBarInfoController alertBar;

    protected ViewGroup topBarContainer;

    protected void hideSysInfoBar() {
        sysInfoBar.refreshSpeed();
    }

    private final OnObdTilesLoadedListener alertListener = new DashboardListener(this);

    private final ObdStateCallback obdListener = new ConnectionStateListener(this);

    public SpeedTextView speedView;

    /**
     * Its state is saved and restored with the activity, and destroy dismisses it.
     */
    private AutoConfigurationDialog dialogController;

    private void sendDvrClickEvent() {
        try {
            if (RecordService.running) {
                String data = getDvrData().toString();
                ReportEventRequestMessage reportEventRequestMessage =
                        new ReportEventRequestMessage();
                reportEventRequestMessage
                        .setFeatureClickEvent(
                                new FeatureClickEvent(FeatureType.DVR_REC_CLICK, data));
                NetworkSender.send(reportEventRequestMessage);
            }
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
    }

    /**
     * Builds "time;latitude,longitude;nick" from SNTP time, the best known location and the
     * activation nick, with "0,0" when there is no location. Example: time 1000, location 52.1 and
     * 21.0, and nick abc give "1000;52.1,21.0;abc".
     */
    public static CharSequence getDvrData() {
        Activation activation = Activation.getInstance();
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(SntpClock.now()).append(";");
        if (LocationController.getBestLocation() == null) {
            localStringBuilder.append(0).append(",").append(0).append(";");
        } else {
            localStringBuilder.append(LocationController.getBestLocation().getLatitude()).append(",")
                    .append(LocationController.getBestLocation().getLongitude()).append(";");
        }
        localStringBuilder.append(activation.getNick());
        DebugLog.debug("DvrClickEvent - DvrData: " + localStringBuilder);
        return localStringBuilder;
    }

    private BroadcastReceiver dvrStateReceiver = new DvrStateReceiver(this);

    protected BroadcastReceiver backgroundReceiver = new BackgroundServiceReceiver(this);

    /**
     * Obsluga przycisku wstecz alert
     */
    public boolean handleBackPressed() {
        // An open drawer takes the back press by closing and returns false; otherwise the result
        // is whether the overlay is showing an alert.
        if (menu != null && !menu.isDrawerClosed()) {
            menu.closeDrawer();
            return false;
        } else {
            return overlayManager.isAlertVisible();
        }
    }

    private BroadcastReceiver providersChangedReceiver = new GpsStateReceiver(this);

    // text messages

    private BroadcastReceiver textMessageReceiver = new TextMessageReceiver(this);

    private BroadcastReceiver carParkingReceiver = new ZoneReceiver(this);


    private BroadcastReceiver sectionPoiReceiver = new PoiRideReceiver(this);

    public SysInfoView getSysInfoBar() {
        return sysInfoBar;
    }

    public PoiButtons getMenuButtons() {
        return menuButtons;
    }

    public void setScreen(StartScreenType screen) {
        this.screen = screen;
    }

    public StartScreenType getScreen() {
        return screen;
    }

    /**
     * Requires the activity layout to contain the sysInfo_menu view as an ImageButton.
     */
    public void setMenuIcon(int id) {
        ((ImageButton) this.activity.findViewById(ResourceIds.sysInfo_menu)).setImageResource(id);
    }

    public void showSysInfo() {
        sysInfoBar.updateDvrAnimation();
    }

    /**
     * On first use the DVR controller is created only when the DVR mode and availability allow it;
     * otherwise the method returns without showing anything.
     */
    public void startDvrPanel() {
        if (dvrService == null) {
            if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_WITH_DVR
                    .getValue() && AppConfig.getConfigItemC().isDvrAvailable()) {
                dvrService = new DvrController(activity);
                dvrService.setRecordListener(dvrListener);
                dvrService.bindRecordService();
            }
            if (dvrService == null) {
                return;
            }
        } else {
            // A kept controller is pointed at the current activity and rebound with the listener
            // again, since stop detached the listener.
            dvrService.setActivity(activity);
            dvrService.setRecordListener(dvrListener);
            dvrService.bindRecordService();
        }
        Activation.getInstance().loadPreferences();
        // A logged-in user or an unexpired Facebook token counts as signed in. Without either, the
        // Facebook login screen opens first, and the panel is requested in both cases.
        if (Activation.getInstance().isUserLoggedIn()
                || (AccessToken.getCurrentAccessToken() != null && !AccessToken
                .getCurrentAccessToken().isExpired())) {
            DebugLog.debug("DvrPanel facebook session open/user is registered");
            dvrService.showRecordPanelIfHidden();
        } else {
            DebugLog.debug("DvrPanel facebook session close");
            activity.startActivity(new Intent(activity, FacebookLoginActivity.class));
            ActivityHelper.transitionForward(activity);
            dvrService.showRecordPanelIfHidden();
        }
    }

    /**
     * Hides a shown DVR panel; true when one was hidden.
     */
    public boolean stopDvr() {
        return dvrService != null && dvrService.hideShownPanel();
    }

    /**
     * False when no DVR controller has been created.
     */
    public boolean isDvrActive() {
        return dvrService != null ? dvrService.isRecording() : false;
    }

    /**
     * The highway bubble mirrors HighwayManager.running at the moment of the call.
     */
    protected void updateHighwayMode() {
        if (HighwayManager.running) {
            overlayManager.getBubbleView().showBubble(BubbleType.HIGHWAY);
        } else {
            overlayManager.getBubbleView().hideBubble(BubbleType.HIGHWAY);
        }
    }

    /**
     * Starts the shared countdown only when config item C is disabled and the DVR mode is not
     * YANOSIK_DVR_NAVROAD, and only when no timer exists; the field is static, so one timer serves
     * all controllers.
     */
    public void startTimer() {
        if (!AppConfig.getConfigItemC().isEnabled()
                && AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) != DvrMode.YANOSIK_DVR_NAVROAD
                .getValue()) {
            if (countdownTimer == null) {
                countdownTimer = new AutostopTimer(this, 86400000L, 10000L);
                countdownTimer.start();
            }
        }
    }

    protected void reloadPoi() {
        if (RouteService.routePois != null) {
            poiLoader.setRoutePois(RouteService.routePois);
        } else {
            poiLoader.clearRoutePois();
        }
    }

    /**
     * Every result goes to the DVR controller first; request code 9312452 also clears GPS
     * suppression and closes the GPS dialog when one exists.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (dvrService != null) {
            dvrService.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 9312452 && gpsDialog != null) {
            gpsAlertSuppressed = false;
            gpsDialog.dismiss();
        }
    }

    /**
     * Records whether the GPS dialog was showing, then dismisses and drops it so it is rebuilt
     * after restore; the extraSimpleDialogVisible key must match restoreState.
     */
    protected void saveState(Bundle bundle) {
        dialogController.saveState(bundle);
        if (gpsDialog != null) {
            bundle.putBoolean("extraSimpleDialogVisible", gpsDialog.isShowing());
            gpsDialog.dismiss();
            gpsDialog = null;
        }
        if (!(activity instanceof DashboardActivity) && !(activity instanceof SummaryMapActivity)) {
            alertBar.saveState(bundle);
        }
    }

    public void restoreState(Bundle bundle) {
        DebugLog.debug("PrimaryControl - onRestoreInstanceState()");
        dialogController.onRestoreInstanceState(bundle);
        // Forced, so the dialog reappears even when the GPS state or the active flag would
        // otherwise block it.
        if (bundle.getBoolean("extraSimpleDialogVisible")) {
            showGpsDialog(true);
        }
        if (!(activity instanceof DashboardActivity) && !(activity instanceof SummaryMapActivity)) {
            alertBar.restoreState(bundle);
        }
    }

    /**
     * force overrides every other check, because && binds tighter than ||. Example: force false,
     * not suppressed, GPS off and the app inactive, so the dialog shows and the app is marked
     * active. A second call then finds the app active and skips it.
     */
    protected void showGpsDialog(boolean force) {
        if (gpsDialog == null) {
            gpsDialog = new SimpleStyledDialog(activity);
            gpsDialog.setTitleResource(StringRes.gps_disabled_title);
            gpsDialog.setDescriptionResource(StringRes.gps_disabled_desc);
            gpsDialog.setButtonListener(new LocationDialogClickListener(this));
        }
        LocationManager locationManager =
                (LocationManager) MainApplication.context
                        .getSystemService(Context.LOCATION_SERVICE);
        if (force || !gpsAlertSuppressed
                && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !((MainApplication) activity.getApplication()).isActive()) {
            gpsDialog.show();
            ((MainApplication) activity.getApplication()).setActive(true);
        }
        // Suppression lasts for one call only, since it is cleared here whatever the outcome.
        gpsAlertSuppressed = false;
    }

    /**
     * Releases what the constructor registered, along with the DVR state receiver; call it after
     * the last stop.
     */
    public void destroy() {
        unregisterLocalReceiver(backgroundReceiver);
        dialogController.dismiss();
        if (dvrService != null) {
            dvrService.unregisterStateReceiver();
        }
    }

    /**
     * Saves the flag and broadcasts SHOW or HIDE on the background-alerts action.
     * backgroundReceiver listens on that same action, so this controller receives the broadcast
     * too until destroy.
     */
    void setBackgroundMode(boolean enabled) {
        AppPreferences.putBoolean(PreferenceKey.APP_BACKGROUND, enabled);
        Intent backgroundIntent = new Intent(BackgroundAlertsControl.ACTION_NAME);
        backgroundIntent.putExtra(BackgroundAlertsControl.COMMAND_EXTRA, enabled
                ? BackgroundAlertsControl.COMMAND_SHOW : BackgroundAlertsControl.COMMAND_HIDE);
        LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(backgroundIntent);
    }
}
