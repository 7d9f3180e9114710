/*
 * Drives the dashboard screen. It binds to the dashboard, geocode and location services, builds
 * widget card views into a vertical container, and runs a search list that switches between
 * favourites/history rows and geocode results. initialize must run before most other methods,
 * because it creates the adapter, looks up the views and starts the service bindings that many
 * methods later dereference. While a service reference is still null, requests are retried later
 * through posted runnables. Customize mode reorders a copy of widgetList together with the
 * container views, and that copy replaces widgetList only when the changes are saved.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardCallback;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.WidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeListener;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeService;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageFileCache;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.MainScreenController;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.PrimaryControl;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters.GeocodeAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters.GeocodeHistoryAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters.GeocodeHistoryItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters.GeocodeHistoryItemType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.BaseWidgetView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.CardWidgetView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.CustomizeWidget;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.DialogCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.ObdConnectWidgetView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.DashboardSearchEditText;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ScrollListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ScrollView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GeocodeSelectionListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

/**
 * Adds the dashboard lifecycle to PrimaryControl and receives dialog confirmations and geocode
 * selections from its cards and lists. The package-private fields are read and written by the
 * listener and runnable helpers, each of which is constructed with this instance.
 */
public class DashboardControl extends PrimaryControl implements DialogCallback, GeocodeSelectionListener {
    /**
     * Log identifier.
     */
    private final static String TAG = "DashboardControl";
    /**
     * Second log prefix, used only by the refresh-path debug messages in initialize.
     */
    private final static String WIDGETS_TAG = "DashbaordControl";
    /**

     Length of the refresh countdown timer.
     */
    public static int refreshInterval = 300;
    /**
     * Tick interval handed to CloseCountDownTimer together with refreshInterval in initialize.
     */
    private static final int DELAY = 300;
    /**

     Geocode items shown in the search list.
     */
    final List<GeocodeDescription> geocodeItems = new ArrayList<GeocodeDescription>();
    /**
     * Models backing widgetAdapter; rebuildWidgetViews creates one container view per adapter
     * position. Cleared together with widgetList when a logged-in user's dashboard is reset in
     * initialize.
     */
    List<WidgetModel> widgetModels = new ArrayList<WidgetModel>();
    /**

     Reference to the location and geocode service interfaces.
     */
    GeocodeService geocodeService;
    /**
     * Both are set by their ServiceConnection objects and nulled again in stop. showHistory reads
     * geocodeService's stores directly, so the geocode binding must be complete before it runs.
     */
    LocationService locationService;
    /**

     Adapter for widget cards.
     */
    DashboardWidgetAdapter widgetAdapter;
    /**
     * Holds one view per widget plus trailing non-widget entries. Widget views carry their
     * BaseWidgetView as the view tag, and most loops in this class rely on that tag to tell
     * widgets apart from other children.
     */
    LinearLayout widgetContainer;
    /**
     * Made visible or hidden in initialize depending on whether widgetList is empty; set to
     * INVISIBLE in landscape while customizing.
     */
    RelativeLayout footerContainer;
    DashboardSearchEditText searchEditText;
    /**
     * Created in the constructor, so it posts to the constructing thread's looper; destroy removes
     * everything still queued on it. Retries that use a fresh new Handler() are not queued on this
     * instance.
     */
    private Handler handler;
    boolean scrollEnabled;
    /**

     Cache variables
     */
    List<DashboardWidget> widgetList = new ArrayList<DashboardWidget>();
    /**
     * Working copy used only while customizing: enterCustomizeMode fills it from widgetList, the
     * move methods reorder it, and exitCustomizeMode(true) copies it back into widgetList.
     */
    private List<DashboardWidget> customizeWidgets = new ArrayList<DashboardWidget>();
    /**

     Time of the last refresh.
     */
    long lastRefreshMillis = 0;
    /**

     Keeps track of whether or not we're showing history or search results.
     */
    SearchMode listMode = SearchMode.HISTORY;
    /**

     Loading flag.
     */
    boolean loading = false;
    /**

     Whether customize mode is active.
     */
    boolean customizing = false;
    ListView searchList;
    /**
     * Last dialog reported by a card through onDialogShown.
     */
    Dialog currentDialog;
    /**
     * Reset to false whenever updateWidgets or refresh sends a request to the dashboard service.
     */
    boolean pendingAdd = false;
    /**
     * Both fades get a 200 ms duration and their show/hide listeners in initialize; they are not
     * usable with those listeners before then.
     */
    Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
    Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
    Animation animation;
    private ScrollView scrollView;
    /**

     Connectivity variables
     */
    boolean connected;
    ConnectionStatus connectionStatus = ConnectionStatus.CONNECTED;
    /**
     * Null until DashboardServiceConnection assigns it; requestDashboard, updateWidgets and
     * refresh post a 200 ms retry while it is null.
     */
    DashboardService dashboardService;
    /**

     Service connections and listeners.
     */
    private ServiceConnection locationConnection = new LocationServiceConnection(this);
    /**
     * Each connection and listener is built with this control so that service callbacks can reach
     * its fields.
     */
    LocationCallback locationListener = new GpsLocationListener(this);
    private ServiceConnection geocodeConnection = new GeocodeServiceConnection(this);
    GeocodeListener geocodeListener = new DashboardGeocodeListener(this);
    private ServiceConnection dashboardConnection = new DashboardServiceConnection(this);
    DashboardCallback dashboardListener = new DashboardListener(this);
    /**
     * Registered for the "ping_stu" action in initialize and unregistered in stop.
     */
    private BroadcastReceiver pingStatusReceiver = new PingStatusReceiver(this);
    private ScrollListener scrollListener = new DashboardScrollListener(this);
    /**

     The timer for periodic widget refresh.
     */
    CountDownTimer refreshTimer;
    /**
     * Created in initialize and detached from searchEditText in stop.
     */
    private TextWatcher searchTextWatcher;
    /**

     The progress wheel.
     */
    ProgressBar refreshProgress;
    /**

     Dashboard refresh views.
     */
    ImageButton refreshButton;
    /**
     * setFooterRefreshing shows exactly one of this button and footerRefreshProgress at a time.
     */
    private ImageButton footerRefreshButton;
    private ProgressBar footerRefreshProgress;


    /**
     * Listener notified when the timeout timer is reset
     */
    DashboardVisibilityListener timeoutListener;

    /**
     * Adapter for the geocode items
     */
    GeocodeAdapter favouritesAdapter;

    /**
     * Constructor sets the calling context.
     *
     * @param context - Calling activity.
     */
    public DashboardControl(Activity context) {
        // The base constructor runs first, so the activity reference is available before the
        // adapter below is created.
        super(context);
        // set screen type
        this.setScreen(StartScreenType.DASHBOARD);
        // The adapter shares geocodeItems and reports selections back to onDescriptionSelected
        // through this listener.
        favouritesAdapter = new GeocodeAdapter(context, geocodeItems, this);
        handler = new Handler();
    }

    /**
     * resetTimeout calls timeoutListener, so attachListener must have been called before a dialog
     * confirmation arrives.
     */
    @Override
    public void onConfirm() {
        resetTimeout();
    }

    /**
     * Request dashbaord information.
     */
    final void requestDashboard() {
        // Serves cached widgets once the service is bound; otherwise posts a FlipRunnable on a new
        // Handler after 200 ms.
        if (dashboardService != null) {
            dashboardService.loadCachedWidgets();
        } else {
            new Handler().postDelayed(new FlipRunnable(DashboardControl.this), 200);
        }
    }

    @Override
    protected void onStarted() {
        menu.resume();
        // Clears the loading flag each time the control starts.
        loading = false;
    }

    @Override
    protected void onStopped() {
        menu.pause();
    }

    @Override
    protected void hideSysInfoBar() {
        // Overridden as a no-op, so the dashboard ignores requests to hide the system info bar.
        return; // do nothing
    }

    /**
     * Initialize all dashboard sub-components that require activity references.
     */
    public void initialize(boolean activityRecreated, boolean inainte) {
        // Base start runs before any view lookup or service binding in this method.
        super.start();
        // The adapter is only created here, so rebuildWidgetViews and the other adapter users
        // depend on initialize having run.
        widgetAdapter = new DashboardWidgetAdapter(activity, widgetModels);
        widgetAdapter.setListener(DashboardControl.this);
        // update timing variables
        lastRefreshMillis = System.currentTimeMillis();
        // bind to services
        Intent intent = new Intent(MainApplication.getContext(), DashboardService.class);
        // Binding is asynchronous: the service fields are filled later by the connection
        // callbacks, which is why the request methods retry while a field is null.
        activity.bindService(intent, dashboardConnection, Context.BIND_AUTO_CREATE);
        intent = new Intent(MainApplication.getContext(), GeocodeService.class);
        activity.bindService(intent, geocodeConnection, Context.BIND_AUTO_CREATE);
        intent = new Intent(MainApplication.getContext(), pl.lorletix.yanosik.mobi.android.common.services.location.LocationService.class);
        activity.bindService(intent, locationConnection, Context.BIND_AUTO_CREATE);
        // register for connectivity change notifications
        registerLocalReceiver(pingStatusReceiver, "ping_stu");
        // set up timer
        refreshTimer = new CloseCountDownTimer(this, refreshInterval, DELAY);
        // setup our search text watcher
        searchTextWatcher = new SearchTextWatcher(this);
        // Every view lookup below assumes the activity's layout is already set; a missing id would
        // return null and fail on the next call.
        footerContainer = (RelativeLayout) this.activity.findViewById(ResourceIds.footer_refresh_container);
        // get views and set listeners
        searchEditText = (DashboardSearchEditText) activity.findViewById(ResourceIds.et_search);
        searchEditText.addTextChangedListener(searchTextWatcher);
        searchList = (ListView) activity.findViewById(ResourceIds.lv_search);
        // Both listeners are bound to this control and handle scrolling and taps on search rows.
        searchList.setOnScrollListener(new KeyboardHidingScrollListener(this));
        searchList.setOnItemClickListener(new SearchResultClickListener(this));
        Button customize = (Button) activity.findViewById(ResourceIds.customize_save_button);
        customize.setOnClickListener(new DashboardClickListener(this));
        footerRefreshButton = (ImageButton) this.activity.findViewById(ResourceIds.footer_refresh_button);
        footerRefreshButton.setOnClickListener(new ShowPanelClickListener(this));
        scrollView = (ScrollView) activity.findViewById(ResourceIds.sv_container);
        widgetContainer = (LinearLayout) activity.findViewById(ResourceIds.widgets);
        // The fade listeners are attached here, after the durations are set, so each fade lasts
        // 200 ms.
        fadeInAnimation.setDuration(200);
        fadeOutAnimation.setDuration(200);
        fadeInAnimation.setAnimationListener(new ShowAnimationListener(this));
        fadeOutAnimation.setAnimationListener(new HideAnimationListener(this));
        scrollView.setOnScrollViewListener(scrollListener);
        // get refresh button and click listener
        refreshButton = ((ImageButton) activity.findViewById(ResourceIds.refresh_button));
        refreshProgress = ((ProgressBar) activity.findViewById(ResourceIds.refresh_progress));
        footerRefreshProgress = ((ProgressBar) activity.findViewById(ResourceIds.footer_refresh_progress));
        refreshButton.setOnClickListener(new FlipClickListener(this));
        // set up layout transitions, for api level >= 16
        if (Build.VERSION.SDK_INT >= 16) {
            LayoutTransition transition = widgetContainer.getLayoutTransition();
            transition.enableTransitionType(LayoutTransition.CHANGING);
            transition.disableTransitionType(LayoutTransition.APPEARING);
            transition.disableTransitionType(LayoutTransition.DISAPPEARING);
            transition.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
            transition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        }
        if (AppPreferences.getBoolean(PreferenceKey.MENU_GROUP_1)) {
            menu.getSettingsList().expandGroup(0);
        }
        // On the first start after login, cached dashboard messages are deleted, views and lists
        // are emptied, the loading screen is shown, and the last refresh time is set to -1 so the
        // freshness check below forces a download. The flag makes this happen once per login, and
        // logging out clears it so the next login repeats the reset.
        if (Activation.getInstance().isUserLoggedIn()) {
            if (!AppPreferences.getBoolean(PreferenceKey.DASHBOARD_DOWNLOADED_FOR_REGISTERED)) {
                MessageFileCache cache = MessageFileCache.getInstance();
                cache.deleteMessage(MessageType.DASHBOARD_WIDGETS_RESPONSE_MESSAGE);
                cache.deleteMessage(MessageType.DASHBOARD_RESPONSE_MESSAGE);
                widgetContainer.removeAllViews();
                widgetList.clear();
                widgetModels.clear();
                // set background mode
                setBackgroundMode(true);
                AppPreferences.putLong(PreferenceKey.DASHBOARD_LAST_REFRESH_TIME, -1);
                AppPreferences.putBoolean(PreferenceKey.DASHBOARD_DOWNLOADED_FOR_REGISTERED, true);
            }
        } else {
            AppPreferences.putBoolean(PreferenceKey.DASHBOARD_DOWNLOADED_FOR_REGISTERED, false);
        }
        // request the dashboard if it's not too old, otherwise download it from the server
        if (!inainte || widgetList.size() == 0) {
            // The dashboard is still fresh when now is earlier than refresh interval plus last
            // refresh time. For example, with a 600000 ms interval and a last refresh at T, a
            // start at T plus 5 minutes loads the cached widgets, while a start at T plus 11
            // minutes calls refresh(true). With a stored last refresh of -1 or 0 the sum lies near
            // the epoch, so a download is always chosen.
            if (System.currentTimeMillis() < AppPreferences.getLong(PreferenceKey.DASHBOARD_REFRESH_TIME)
                    + AppPreferences.getLong(PreferenceKey.DASHBOARD_LAST_REFRESH_TIME)) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(AppPreferences.getLong(PreferenceKey.DASHBOARD_REFRESH_TIME)
                        + AppPreferences.getLong(PreferenceKey.DASHBOARD_LAST_REFRESH_TIME));
                Calendar cnow = Calendar.getInstance();
                cnow.setTimeInMillis(System.currentTimeMillis());
                requestDashboard();
                DebugLog.debug(WIDGETS_TAG + " - dashboard not too old - download not required, activityRecreated: - initialize");
            } else {
                // get the widgets from server
                refresh(true);
                DebugLog.debug(WIDGETS_TAG + " - dashboard too old - downloading from server - initialize");
            }
        }
        DebugLog.debug(WIDGETS_TAG + " - widgetList.size() - initialize " + widgetList.size());
        // Footer visibility depends on widgetList as it stands at this point in initialize.
        if (widgetList.size() > 0) {
            footerContainer.setVisibility(View.VISIBLE);
        } else {
            footerContainer.setVisibility(View.GONE);
        }
        // start widgets
        startWidgets();
    }

    /**
     * Unbinds services and releases widgets.
     */
    @Override
    public void stop() {
        // Base stop runs first. Each bound service then has its callback or listener removed
        // before it is unbound, so it stops calling back into this control.
        super.stop();
        if (dashboardService != null) {
            dashboardService.clearCallback();
            // unbindService throws IllegalArgumentException for a connection that is not
            // registered; that case is logged and the service reference is still cleared.
            try {
                activity.unbindService(dashboardConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            // Nulling the field makes later request methods fall into their retry branch instead
            // of using the unbound service.
            dashboardService = null;
        }
        if (geocodeService != null) {
            geocodeService.removeListener(geocodeListener);
            try {
                activity.unbindService(geocodeConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            geocodeService = null;
        }
        if (locationService != null) {
            locationService.removeListener(locationListener);
            try {
                activity.unbindService(locationConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            locationService = null;
        }
        unregisterLocalReceiver(pingStatusReceiver);
        // remove text watcher
        if (searchEditText != null && searchTextWatcher != null) {
            searchEditText.removeTextChangedListener(searchTextWatcher);
        }
        // shutdown widgets
        stopWidgets();
        // hide loading animations
        setFooterRefreshing(false);
    }

    /**
     * Checks whether any widget reports a footer.
     *
     * @return true if at least one widget has a footer.
     */
    public boolean sendDvrClickEvent() {
        // Checks every child rather than stopping at the first match, and returns true if any
        // widget view reports a footer; an empty container gives false.
        boolean hasFooter = false;
        for (int i = 0; i < widgetContainer.getChildCount(); i++) {
            Object tag = widgetContainer.getChildAt(i).getTag();
            if (tag instanceof BaseWidgetView) {
                BaseWidgetView widgetView = (BaseWidgetView) tag;
                hasFooter = hasFooter || widgetView.hasFooter();
            }
        }
        return hasFooter;
    }

    /**
     * Stops and releases all dashboard widgets
     */
    private void stopWidgets() {
        // Only children tagged with a BaseWidgetView are released; the other children are left
        // untouched.
        for (int i = 0; i < widgetContainer.getChildCount(); i++) {
            Object tag = widgetContainer.getChildAt(i).getTag();
            if (tag instanceof BaseWidgetView) {
                BaseWidgetView cv = (BaseWidgetView) tag;
                cv.release();
            }
        }
    }

    /**
     * Calls the necessary resume methods to allow dashboard widgets to update themselves
     */
    final void startWidgets() {
        // With no children yet, a RefreshRunnable is posted on the shared handler after 100 ms
        // instead of starting the widgets.
        if (widgetContainer.getChildCount() > 0) {
            for (int i = 0; i < widgetContainer.getChildCount(); i++) {
                Object tag = widgetContainer.getChildAt(i).getTag();
                if (tag instanceof BaseWidgetView) {
                    BaseWidgetView cv = (BaseWidgetView) tag;
                    cv.onStart();
                }
            }
        } else {
            handler.postDelayed(new RefreshRunnable(DashboardControl.this), 100);
        }
    }

    /**
     * Switches the search list to geocode results
     */
    public void showGeocode() {
        // The mode is set before the adapter swap is queued on the UI thread, so
        // SetAdapterRunnable sees GEOCODE.
        listMode = SearchMode.GEOCODE;
        activity.runOnUiThread(new SetAdapterRunnable(DashboardControl.this));
    }

    /**
     * Shows the favourites and search history list
     */
    public void showHistory() {
        // Builds one flat list: a favourites header, every favourite, a history header, then every
        // history entry. With 2 favourites and 3 history entries the adapter holds 7 rows, and
        // with both stores empty it still holds the 2 headers. The adapter is set directly on the
        // calling thread, so this must run on the UI thread.
        listMode = SearchMode.HISTORY;
        final List<GeocodeHistoryItem> favItems = new ArrayList<GeocodeHistoryItem>();
        // load favs
        GeocodeHistoryItem favHeader = new GeocodeHistoryItem();
        favHeader.setType(GeocodeHistoryItemType.HEADER);
        favHeader.setIconRes(R.drawable.ic_geocode_favorites);
        favHeader.setTitleRes(StringRes.geocode_favourite_list);
        favItems.add(favHeader);
        for (GeocodeDescription desc : geocodeService.getFavouriteStore().getItems()) {
            GeocodeHistoryItem model = new GeocodeHistoryItem();
            model.setType(GeocodeHistoryItemType.ITEM);
            model.setDescription(desc);
            favItems.add(model);
        }
        // load history too
        GeocodeHistoryItem header = new GeocodeHistoryItem();
        header.setType(GeocodeHistoryItemType.HEADER);
        header.setIconRes(R.drawable.ic_geocode_history);
        header.setTitleRes(StringRes.geocode_history_list);
        favItems.add(header);
        for (GeocodeDescription desc : geocodeService.getHistoryStore().getItems()) {
            GeocodeHistoryItem model = new GeocodeHistoryItem();
            model.setType(GeocodeHistoryItemType.ITEM);
            model.setDescription(desc);
            favItems.add(model);
        }
        GeocodeHistoryAdapter adapter = new GeocodeHistoryAdapter(activity, favItems);
        searchList.setAdapter(adapter);
    }


    /**
     * Show/Hide the loading screen.
     *
     * @param active - loading activity
     */
    public void setBackgroundMode(boolean active) {
        // Posted to the UI thread, so it may be called from service callbacks.
        activity.runOnUiThread(new ToggleLoadingRunnable(DashboardControl.this, active));
    }

    /**
     * Immediately update widgets on the server.
     */
    public void updateWidgets(DashboardWidget2... type) {
        // Collects a cached widget for each requested type and drops any type that has no match in
        // widgetList.
        if (dashboardService != null) {
            List<DashboardWidget> matchingCards = new ArrayList<DashboardWidget>();
            // make sure a widget is available
            for (DashboardWidget2 t : type) {
                DashboardWidget widget = findWidget(t);
                if (widget != null) {
                    matchingCards.add(widget);
                }
            }
            pendingAdd = false;
            // refresh everything if not all the cards requested in 'type' are known
            if (matchingCards.size() == type.length) {
                dashboardService.requestWidgets(matchingCards.toArray(new DashboardWidget[matchingCards.size()]));
            } else {
                dashboardService.requestDashboard(true);
            }
        } else {
            // try again
            new Handler().postDelayed(new SetWidgetTypesRunnable(DashboardControl.this, type), 200);
        }
    }

    /**
     * Gets a widget matching the specified type from the widget cache.
     *
     * @param type The type of the widget to find.
     * @return A widget matching the specified type, null if not found.
     */
    private DashboardWidget findWidget(DashboardWidget2 type) {
        // Returns the first cached entry with the given type.
        for (DashboardWidget w : widgetList) {
            if (type == w.getType()) {
                return w;
            }
        }
        return null;
    }

    /**
     * Wrapper.
     *
     * @param fresh The freshness of the update data.
     * @param user  Whether to show the refresh progress.
     */
    public void refresh(boolean fresh, boolean user) {
        if (dashboardService != null) {
            pendingAdd = false;
            // Asks the bound service for the dashboard and clears pendingAdd first; a
            // SetFlagRunnable carrying the same freshness flag retries after 200 ms when the
            // service is not bound yet.
            dashboardService.requestDashboard(fresh);
        } else {
            // service was disconnected - try again
            new Handler().postDelayed(new SetFlagRunnable(DashboardControl.this, fresh), 200);
        }
        // display loading
        if (user) {
            activity.runOnUiThread(new ShowProgressRunnable(DashboardControl.this));
        }
    }

    /**
     * Wrapper.
     *
     * @param fresh The freshness of the update data.
     */
    public void refresh(boolean fresh) {
        refresh(fresh, false);
    }

    /**
     * Shows or hides the customize save button container
     */
    public void setSaveButtonVisible(boolean enabled) {
        // The container is looked up on each call rather than cached.
        if (enabled) {
            activity.findViewById(ResourceIds.customize_save_container).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(ResourceIds.customize_save_container).setVisibility(View.GONE);
        }
    }

    /**
     * Switches the main widget view from normal to customize mode
     */
    final void enterCustomizeMode() {
        // Holds the widgetList lock while taking the snapshot, the same lock taken by toggleWidget
        // and the save branch of exitCustomizeMode.
        synchronized (widgetList) {
            customizing = true;
            // show card controls and hide non-widget views
            setCardsExpanded(true);
            setNonWidgetVisibility(false);
            // if in landscape, hide the footer
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                footerContainer.setVisibility(View.INVISIBLE);
            }
            // clear old cache map
            customizeWidgets.clear();
            // save widget order
            customizeWidgets.addAll(widgetList);
            if (Build.VERSION.SDK_INT >= 16) {
                LayoutTransition transition = widgetContainer.getLayoutTransition();
                transition.enableTransitionType(LayoutTransition.APPEARING);
                transition.enableTransitionType(LayoutTransition.DISAPPEARING);
            }
            // hide the footer refresh progress
            setFooterRefreshing(false);
            // show the button box
            setSaveButtonVisible(true);
        }
    }

    /**
     * Switches the main widget view from customize mode to normal
     */
    public void exitCustomizeMode(boolean save) {
        // set the mode
        customizing = false;
        // hide card controls
        setCardsExpanded(false);
        // show non-widget views
        setNonWidgetVisibility(true);
        // if in landscape, show the footer
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            footerContainer.setVisibility(View.VISIBLE);
        }
        // hide buttons
        setSaveButtonVisible(false);
        // disable animations
        if (Build.VERSION.SDK_INT >= 16) {
            LayoutTransition transition = widgetContainer.getLayoutTransition();
            transition.disableTransitionType(LayoutTransition.APPEARING);
            transition.disableTransitionType(LayoutTransition.DISAPPEARING);
        }
        // On save, widgetList takes the reordered snapshot and the result is sent through
        // DashboardService's static method. On discard, the views are rebuilt from widgetAdapter,
        // which the move methods never reorder, so the views return to adapter order, and a
        // connected state is announced.
        if (save) {
            synchronized (widgetList) {
                synchronized (widgetList) {
                    widgetList.clear();
                    widgetList.addAll(customizeWidgets);
                    customizeWidgets.clear();
                    DashboardService.sendCustomizedWidgets(widgetList);
                }
            }
        } else {
            rebuildWidgetViews();
            onConnectionStateChanged(true);
        }
    }

    public boolean isCustomizing() {
        return customizing;
    }

    /**
     * Removes all dashboard widgets from the container, then places them into it
     * in the order of the active list.
     */
    public void rebuildWidgetViews() {
        // Appends children in this order: one view per adapter position, skipping nulls, then the
        // OBD connect entry when its conditions hold, then the customize entry. While customizing,
        // neither extra entry is added. A NullPointerException is logged and can leave the
        // container partly filled.
        if (widgetContainer != null) {
            try {
                widgetContainer.removeAllViews();
                for (int i = 0; i < widgetAdapter.getCount(); i++) {
                    View w = widgetAdapter.getView(i, null, null);
                    if (w != null) {
                        widgetContainer.addView(w);
                    }
                }
                // add the OBD connect widget below the DVR navroad mode
                if (!customizing &&
                        !AppConfig.getConfigItemC().isActive() &&
                        AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) <
                                DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
                    ObdConnectWidgetView obdWidget = new ObdConnectWidgetView(activity);
                    obdWidget.setClickListener(new OpenNewsClickListener(DashboardControl.this));
                    View v = obdWidget.getView();
                    v.setTag(obdWidget);
                    widgetContainer.addView(v);
                }
                // add the Customize widget if not in customize mode
                if (!customizing) {
                    CustomizeWidget customize = new CustomizeWidget(activity);
                    customize.setClickListener(new CustomizeClickListener(DashboardControl.this));
                    View v = customize.getView();
                    v.setTag(customize);
                    widgetContainer.addView(v);
                }
            } catch (NullPointerException e) {
                DebugLog.error(e);
            }
        }
    }

    /**
     * Get the position of a widget from the customization widget list.
     *
     * @param dashboardWidget Widget info.
     * @return The index position of the widget
     */
    private int indexOfWidget(DashboardWidget dashboardWidget) {
        // Matches by id and returns the first position in customizeWidgets, or -1 when the widget
        // is not in the snapshot.
        int index = -1;
        for (int i = 0; i < customizeWidgets.size(); i++) {
            if (customizeWidgets.get(i).getId() == dashboardWidget.getId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Get the position of a widget from the dashboard view.
     *
     * @param dashboardWidget Widget info.
     * @return The index position of the widget
     */
    private int indexOfWidgetView(DashboardWidget dashboardWidget) {
        // Unlike indexOfWidget, this matches by widget type and ignores children not tagged with
        // BaseWidgetView; it returns -1 when nothing matches.
        int index = -1;
        for (int i = 0; i < widgetContainer.getChildCount(); i++) {
            Object t = widgetContainer.getChildAt(i).getTag();
            if (t instanceof BaseWidgetView) {
                BaseWidgetView cd = (BaseWidgetView) t;
                if (cd.getInfo().getWidgetType() == dashboardWidget.getType()) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Moves a widget up an index in the widget container.
     */
    public void moveWidgetUp(DashboardWidget dashboardWidget) {
        DebugLog.debug(TAG + " - widgetMoveUp(" + dashboardWidget + ")");
        try {
            int indexCustomize = indexOfWidget(dashboardWidget);
            int indexView = indexOfWidgetView(dashboardWidget);
            // A move needs a found widget that is not first, a movable predecessor in the
            // snapshot, and a widget view directly above it. For example, with a snapshot [A,B,C]
            // and B's view at index 1, moving B swaps the list to [B,A,C] and reinserts B's view
            // at index 0. Any exception is logged and the order is left as it was.
            if (indexCustomize != -1
                    && indexCustomize > 0
                    && customizeWidgets.get(indexCustomize - 1).isMovable()
                    && widgetContainer.getChildAt(indexView - 1).getTag() != null
                    && widgetContainer.getChildAt(indexView - 1).getTag() instanceof BaseWidgetView) {
                Collections.swap(customizeWidgets, indexCustomize, indexCustomize - 1);
                DebugLog.debug(TAG + " - widgetMoveDown index: " + indexCustomize);
                View v = widgetContainer.getChildAt(indexView);
                widgetContainer.removeViewAt(indexView);
                widgetContainer.addView(v, --indexView);
                logWidgetViews();
                logWidgets();
            }
        } catch (NullPointerException ex) {
            DebugLog.error(ex);
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
    }

    /**
     * Moves a widget down an index in the global widget order and the widget container.
     */
    public void moveWidgetDown(DashboardWidget dashboardWidget) {
        DebugLog.debug(TAG + " - widgetMoveDown(" + dashboardWidget + ")");
        int indexCustomize = indexOfWidget(dashboardWidget);
        int indexView = indexOfWidgetView(dashboardWidget);
        // Mirror of moveWidgetUp without the movable check on the neighbour and without a try
        // block. For example, [A,B,C] with B moved becomes [A,C,B] and B's view moves one slot
        // lower; a widget already last in the snapshot is left where it is.
        if (indexCustomize != -1
                && indexCustomize < customizeWidgets.size() - 1
                && widgetContainer.getChildAt(indexView + 1).getTag() != null
                && widgetContainer.getChildAt(indexView + 1).getTag() instanceof BaseWidgetView) {
            Collections.swap(customizeWidgets, indexCustomize, indexCustomize + 1);
            DebugLog.debug(TAG + " - widgetMoveDown index: " + indexCustomize);
            View v = widgetContainer.getChildAt(indexView);
            widgetContainer.removeViewAt(indexView);
            widgetContainer.addView(v, ++indexView);
            logWidgetViews();
            logWidgets();
        }
    }

    /**
     * Debug dumps of view tags and snapshot types, written after each successful move.
     */
    private void logWidgetViews() {
        for (int i = 0; i < widgetContainer.getChildCount(); i++) {
            DebugLog.debug(TAG + " - widget view: " + widgetContainer.getChildAt(i).getTag());
        }

    }

    private void logWidgets() {
        for (int i = 0; i < customizeWidgets.size(); i++) {
            DebugLog.debug(TAG + " - widget: " + customizeWidgets.get(i).getType().name());
        }
    }

    /**
     * Toggles the visibility of a widget.
     */
    public void toggleWidget(DashboardWidget dashboardWidget) {
        // Flips the enabled flag of every widgetList entry with the same id, not just the first
        // one, while holding the widgetList lock.
        synchronized (widgetList) {
            DebugLog.debug(TAG + " - widgetChangeVisibility(" + dashboardWidget + ")");
            for (DashboardWidget w : widgetList) {
                if (w.getId() == dashboardWidget.getId()) {
                    w.setEnabled(!w.isEnabled());
                    DebugLog.debug(TAG + " - affected widget: " + w);
                }
            }
        }
    }

    /**
     * Switches the footer between its refresh button and its progress bar; stop and
     * enterCustomizeMode both reset it to the button.
     */
    final void setFooterRefreshing(boolean refreshing) {
        if (refreshing) {
            footerRefreshButton.setVisibility(View.GONE);
            footerRefreshProgress.setVisibility(View.VISIBLE);
        } else {
            footerRefreshButton.setVisibility(View.VISIBLE);
            footerRefreshProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the widget cards on the UI thread.
     */
    final void refreshListView() {
        // Posted to the UI thread so callers on other threads can trigger a card refresh.
        activity.runOnUiThread(new RefreshCardsRunnable(DashboardControl.this));
    }

    /**
     * Connectivity listener
     *
     * @param connected Whether the dashboard is connected.
     */
    final void onConnectionStateChanged(boolean connected) {
        // The flag is stored before the notifier is posted, so ConnectionStateNotifier reads the
        // new value when it runs on the UI thread.
        DebugLog.debug(TAG + " - onDashboardConnectionStateChanged state: " + connected);
        this.connected = connected;
        activity.runOnUiThread(new ConnectionStateNotifier(DashboardControl.this));
    }

    /**
     * Finds the last widget view in the widget container.
     *
     * @param spacing The number of entries from the end to ignore. This makes
     *                it possible to exclude certain non-widget views at the end of the widget
     *                container when scrolling.
     * @return The widget view if found, null otherwise.
     */
    View findWidgetView(int spacing) {
        // Skips the last spacing children and returns the highest-indexed remaining child tagged
        // with BaseWidgetView. For example, with 5 children and a spacing of 2, only indices 0 to
        // 2 are checked. A spacing equal to or larger than the child count returns null.
        View target = null;
        for (int i = 0; i < widgetContainer.getChildCount() - spacing; i++) {
            View v = widgetContainer.getChildAt(i);
            if (v.getTag() instanceof BaseWidgetView) {
                target = v;
            }
        }
        return target;
    }

    /**
     * Scroll to a widget matching the specified widgetType.
     *
     * @param widgetType The DashboardWidget2 of the widget to scroll to.
     */
    public void scrollToWidget(DashboardWidget2 widgetType) {
        // retry until widgets have been added
        if (widgetContainer == null || widgetContainer.getChildCount() == 0) {
            new Handler().postDelayed(new ScrollAfterWidgetsAddedRunnable(DashboardControl.this, widgetType), 100);
            return;
        }
        for (int i = 0; i < widgetContainer.getChildCount(); i++) {
            View v = widgetContainer.getChildAt(i);
            Object t = v.getTag();
            if (t instanceof BaseWidgetView) {
                if (((CardWidgetView) t).getInfo().getWidgetType() == widgetType) {
                    // check to see that the widget has been laid out
                    if (v.getTop() == 0 && i != 0) {
                        new Handler().postDelayed(new ScrollAfterLayoutRunnable(DashboardControl.this, widgetType), 100);
                    } else {
                        View parent = activity.findViewById(ResourceIds.dashboard_nav_container);
                        // The target offset adds the nav container's height to the view's top. For
                        // example, a top of 800 and a nav height of 120 give a pending scroll to
                        // 920.
                        scrollView.setPendingScroll(0, v.getTop() + parent.getHeight());
                    }
                    return;
                }
            }
        }
    }

    /**
     * Affects every child not tagged with BaseWidgetView, such as the trailing entries added by
     * rebuildWidgetViews.
     */
    private void setNonWidgetVisibility(boolean visible) {
        DebugLog.debug("DashboardControl setnoneWidgetVisibility");
        for (int i = 0; i < widgetContainer.getChildCount(); i++) {
            View v = widgetContainer.getChildAt(i);
            if (!(v.getTag() instanceof BaseWidgetView)) {
                if (visible) {
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows or hides the card controls
     */
    private void setCardsExpanded(boolean expanded) {
        // Only CardWidgetView tags get their controls toggled; other widget kinds are left
        // unchanged.
        for (int i = 0; i < widgetContainer.getChildCount(); i++) {
            View v = widgetContainer.getChildAt(i);
            Object t = v.getTag();
            if (t instanceof CardWidgetView) {
                CardWidgetView cd = (CardWidgetView) t;
                cd.setControlsVisible(expanded);
            }
        }
    }

    // Map Control Methods

    @Override
    protected void onLocationUpdate(Location location) {

    }

    /**
     * The location, GPS status, message, prepare and statistics hooks are left empty, so the
     * dashboard ignores these events.
     */
    @Override
    protected void onLocationStatus(GpsStatus status) {

    }

    @Override
    protected void onMessageReceived(PoiType type) {

    }

    @Override
    protected void onOverlayReady(MainScreenController controller) {
        // Tells the overlay controller that the dashboard screen is the active one.
        controller.setScreen(StartScreenType.DASHBOARD);
    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected void onStatisticsUpdate(StatisticsData data) {

    }

    /**
     * Resets the refresh timer.
     */
    protected void resetTimeout() {
        // Notifies the listener with false, then restarts the timing reference and clears the
        // loading flag; timeoutListener must already be set by attachListener.
        timeoutListener.onVisibilityChanged(false);
        // update refresh time
        lastRefreshMillis = System.currentTimeMillis();
        loading = false;
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    /**
     * Attaches the activity as the timeout listener
     */
    public void attachListener(Activity activity) {
        // Rethrows the failed cast with a message naming the activity, so a missing
        // DashboardVisibilityListener fails as soon as the listener is attached.
        try {
            // The activity must implement DashboardVisibilityListener. Otherwise a ClassCastException with
            // a message is thrown.
            timeoutListener = (DashboardVisibilityListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement DashboardVisibilityListener");
        }
    }

    @Override
    public void onDialogShown(Dialog dialog) {
        setDialog(dialog);
    }

    /**
     * Stores the currently shown dialog
     */
    public void setDialog(Dialog dialog) {
        currentDialog = dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first; each CardWidgetView child then receives it. If
        // no children exist yet, a single ActivityResultRunnable is posted on the shared handler
        // after 100 ms.
        super.onActivityResult(requestCode, resultCode, data);
        // pass the data on to the widget cards
        if (widgetContainer.getChildCount() > 0) {
            for (int i = 0; i < widgetContainer.getChildCount(); i++) {
                Object t = widgetContainer.getChildAt(i).getTag();
                if (t instanceof CardWidgetView) {
                    CardWidgetView card = (CardWidgetView) t;
                    card.onActivityResult(requestCode, resultCode, data);
                }
            }
        } else {
            handler.postDelayed(new ActivityResultRunnable(DashboardControl.this, requestCode, resultCode, data), 100);
        }
    }

    @Override
    public void restoreState(Bundle savedInstance) {
        // Base state is restored before the cards, and the cards may be restored later through
        // retries.
        super.restoreState(savedInstance);
        restoreCards(savedInstance);
    }

    /**
     * Restores card states, retrying until widgets have been added
     */
    private void restoreCards(Bundle savedInstance) {
        // Keeps retrying every 100 ms on a new Handler until widget views exist, so card state is
        // never applied to an empty container.
        if (widgetContainer == null || widgetContainer.getChildCount() == 0) {
            new Handler().postDelayed(new RestoreStateRunnable(DashboardControl.this, savedInstance), 100);
            return;
        }
        for (int i = 0; i < widgetContainer.getChildCount(); i++) {
            Object t = widgetContainer.getChildAt(i).getTag();
            if (t instanceof CardWidgetView) {
                // restore states
                CardWidgetView card = (CardWidgetView) t;
                card.onRestoreInstanceState(savedInstance);
            }
        }
    }

    @Override
    public void saveState(Bundle b) {
        // Every card writes into the same bundle, so card keys must not collide.
        super.saveState(b);
        for (int i = 0; i < widgetContainer.getChildCount(); i++) {
            Object t = widgetContainer.getChildAt(i).getTag();
            if (t instanceof CardWidgetView) {
                // save states
                CardWidgetView card = (CardWidgetView) t;
                card.onSaveInstanceState(b);
            }
        }
    }

    /**
     * Calls onDestroy on all cardViews.
     */
    @Override
    public void destroy() {
        // Cards receive onDestroy after the base destroy; clearing the handler drops any refresh
        // or activity-result retries still queued on it.
        super.destroy();
        // destroy cards
        if (widgetContainer != null) {
            for (int i = 0; i < widgetContainer.getChildCount(); i++) {
                Object t = widgetContainer.getChildAt(i).getTag();
                if (t instanceof CardWidgetView) {
                    CardWidgetView c = (CardWidgetView) t;
                    c.onDestroy();
                }
            }
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Stores the current time as the reference that initialize adds DASHBOARD_REFRESH_TIME to when
     * judging whether the cache is fresh.
     */
    public static void markRefreshed() {
        AppPreferences.putLong(PreferenceKey.DASHBOARD_LAST_REFRESH_TIME, System.currentTimeMillis());
    }

    /**
     * A stored 0 makes the freshness sum equal to the interval alone, an instant near the epoch,
     * so the next initialize downloads from the server.
     */
    public static void clearRefreshTime() {
        AppPreferences.putLong(PreferenceKey.DASHBOARD_LAST_REFRESH_TIME, 0);
    }

    /**
     * Event for description selected
     *
     * @param description The selected geocode description.
     */
    @Override
    public void onDescriptionSelected(GeocodeDescription description) {
        // The field text is built from the city followed by the POI name, or else the place name,
        // or else nothing. For example, a city of Springfield with a POI name of Station gives
        // "Springfield, Station ", with a trailing space for further typing. getPoiName and
        // getPlaceName must not return null, since equals is called on them.
        String text;
        if (!description.getPoiName().equals("")) {
            text = description.getCityName() + ", " + description.getPoiName() + " ";
        } else if (!description.getPlaceName().equals("")) {
            text = description.getCityName() + ", " + description.getPlaceName() + " ";
        } else {
            text = description.getCityName() + ", ";
        }
        if (searchEditText != null) {
            searchEditText.setText(text);
            // Places the cursor after the inserted text.
            searchEditText.setSelection(text.length());
        }
    }

    /**
     * Returns false as soon as any CardWidgetView child reports that it is not removable; an empty
     * container, or one without cards, returns true.
     */
    final boolean allWidgetsReady() {
        boolean ready = true;
        for (int i = 0; i < widgetContainer.getChildCount(); i++) {
            Object t = widgetContainer.getChildAt(i).getTag();
            if (t instanceof CardWidgetView) {
                CardWidgetView c = (CardWidgetView) t;
                if (!c.isRemovable()) {
                    ready = false;
                    break;
                }
            }
        }
        return ready;
    }

}
