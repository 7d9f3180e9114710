/*
 * Floating overlay service that draws a draggable POI bubble and an expandable alert list above
 * other apps, in a window added through WindowManager. On creation it binds the location and POI
 * analyzer services, registers local receivers for alert, thanks and command broadcasts, and shows
 * the overlay at once if the APP_BACKGROUND preference is set. The listener and receiver classes
 * in this package keep a reference to the service and read or change its package-private fields
 * directly, so those fields are shared state. showBackgroundView and hideBackgroundView must
 * alternate, and a null backgroundView is the test used elsewhere for "overlay not built".
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.location.LocationManager;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerService;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiLoadCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.FloatingPoiView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.PoiAlertContainer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class BackgroundAlertsService extends Service implements BackgroundCallbacks {

    /**
     * Collapsed bubble view; null whenever the overlay is not built.
     */
    FloatingPoiView alertView;
    LinearLayout container;
    /**
     * Window parameters of the overlay; DragGestureListener gets this same object, and the click
     * handlers switch its width between full display width and WRAP_CONTENT.
     */
    WindowManager.LayoutParams layoutParams;
    WindowManager windowManager;
    /**
     * Expanded alert list; also null when the overlay is not built, which CommandReceiver and
     * GpsProviderReceiver check before showing.
     */
    PoiAlertContainer backgroundView;

    /**
     * Reused buffer, refreshed from the default display each time before widthPixels is read.
     */
    DisplayMetrics metrics;
    Context context;
    DragGestureListener gestureListener;
    GestureDetector gestureDetector;

    /**
     * Returned from every onBind so that local clients reach this instance.
     */
    private final IBinder binder = new LocalBinder(this);

    private ViewGroup.LayoutParams containerParams;

    /**
     * Zmienne potrzebne do określenia czy uruchamiać tryb tła,
     * jest realizowane na GPS
     */
    LocationService locationService;
    LocationManager locationManager;
    LocationCallback locationListener;
    /**
     * Registered on the application context only after a show command, to follow GPS provider
     * changes.
     */
    BroadcastReceiver gpsReceiver = new GpsProviderReceiver(this);
    private ServiceConnection locationConnection;


    /**
     * Zmienne potrzebne do wyświetlenia POI najbliżej
     */
    PoiAnalyzerService poiAnalyzer;
    InformStatusCallback poiListener;
    PoiLoadCallback poiCallback;
    private ServiceConnection poiConnection;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void show() {
        // toggleExpanded flips the bubble and reports the new state: expanded stretches the window
        // to the full display width, collapsed sizes it to its content. With no bubble the width
        // falls back to WRAP_CONTENT.
        if (alertView != null && alertView.toggleExpanded()) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
            layoutParams.width = metrics.widthPixels;
        } else
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.updateViewLayout(container, layoutParams);
    }

    @Override
    public void hide() {
        // Switches from the list back to the bubble, showing the bubble again only if NOTIFY_VIEW
        // allows it; nothing happens while the overlay is not built.
        if (alertView != null && backgroundView != null) {
            backgroundView.setVisibility(View.GONE);
            if (AppPreferences.getBoolean(PreferenceKey.NOTIFY_VIEW))
                alertView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Listener do obsługi rozwijania widoku gdy kliknięto w POI
     */
    private View.OnClickListener poiClickListener = new ResizeClickListener(this);
    /**
     * Obsługa kilknięcia przycisku powrotu do aplikacji
     */
    private View.OnClickListener homeClickListener = new HomeClickListener(this);
    /**
     * TouchListener odpowiedzialny za widok
     */
    private View.OnTouchListener touchListener = new BackgroundTouchListener(this);


    @Override
    public void onCreate() {
        super.onCreate();

        // When the application is marked stopped, the service ends itself and skips all setup, so
        // this instance binds nothing and registers no receivers.
        if (MainApplication.isStopped) {
            this.stopSelf();
            return;
        }

        context = this;
        metrics = new DisplayMetrics();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // TYPE_PHONE lets the window float above other apps, FLAG_NOT_FOCUSABLE leaves key input
        // to the app underneath, and TRANSLUCENT allows transparent pixels.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // specify the view position
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Restores the saved bubble position; with TOP|LEFT gravity, x and y are offsets from the
        // top-left corner.
        layoutParams.x = AppPreferences.getInt(PreferenceKey.NOTIFY_X);
        layoutParams.y = AppPreferences.getInt(PreferenceKey.NOTIFY_Y);

        // create a parent layout view
        container = new LinearLayout(this);

        locationConnection = new LocationServiceConnection(this);
        locationListener = new GpsLocationListener(this);
        // BIND_AUTO_CREATE starts the bound service if it is not running. locationService and
        // poiAnalyzer are not set in this class, which is why onDestroy checks them for null.
        bindService(new Intent(this, LocationService.class), locationConnection,
                Context.BIND_AUTO_CREATE);


//        Bind to POI analyzer service, which delivers POI list load callbacks
//        and messages about the nearest POI.
        poiConnection = new PoiServiceConnection(this);
        poiListener = new PoiListener(this);
        poiCallback = new PoiListListener(this);
        bindService(new Intent(this, PoiAnalyzerService.class), poiConnection,
                Context.BIND_AUTO_CREATE);

//    INTENT RECEIVERS
        undReceiver = new AlertReceiver(this);
        registerAlertReceiver(undReceiver, "und_rec");
        thanksReceiver = new ThanksMessageReceiver(this);
        registerAlertReceiver(thanksReceiver, "thanks_message_receiver");
        commandReceiver = new CommandReceiver(this);
        registerAlertReceiver(commandReceiver, BackgroundAlertsControl.ACTION_NAME);

        // One WRAP_CONTENT params object is shared by both child views added to the container.
        containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Used by the receivers to check whether the GPS provider is enabled.
        this.locationManager = (LocationManager) MainApplication.context.getSystemService(LOCATION_SERVICE);
        // The overlay appears at once when background mode is already on; otherwise it waits for a
        // show command.
        if (AppPreferences.getBoolean(PreferenceKey.APP_BACKGROUND))
            showBackgroundView();
    }

    /**
     * Metoda wyświetlająca bąbelek ze znalezionym punktem.
     */
    final void showBackgroundView() {
        // createAlertView must run first because it builds the gestureDetector passed to the list.
        // The list starts GONE so the bubble is what appears, and even the bubble is hidden when
        // NOTIFY_VIEW is off. Callers check that backgroundView is null before calling.
        createAlertView();
        backgroundView = new PoiAlertContainer(this, StartScreenType.BACKGROUND, gestureDetector);
        backgroundView.setRefreshListener(this);
        backgroundView.setVisibility(View.GONE);
        container.addView(alertView, containerParams);
        container.addView(backgroundView, containerParams);
        if (!AppPreferences.getBoolean(PreferenceKey.NOTIFY_VIEW))
            alertView.setVisibility(View.GONE);
        windowManager.addView(container, layoutParams);
    }

    final void hideBackgroundView() {
        // Reverses showBackgroundView: the window is removed before the children are dropped.
        // Nulling both views lets a later show rebuild them. Both views are dereferenced without
        // checks, so the overlay must be built.
        windowManager.removeView(container);
        container.removeAllViews();
        alertView.cancelTimer();
        alertView = null;
        backgroundView.removeAllViews();
        backgroundView = null;
    }

    /**
     * Tworzy widok alertu wraz z detektorem gestów przeciągania.
     */
    private void createAlertView() {
        // The drag listener gets the same layoutParams and container the window uses, so drags
        // move the live window.
        alertView = new FloatingPoiView(this);
        alertView.setRefreshListener(this);
        alertView.setPoiOnClickListener(poiClickListener);
        alertView.setHomeOnClickListener(homeClickListener);
        gestureListener = new DragGestureListener(windowManager, layoutParams, container);
        gestureDetector = new GestureDetector(this, gestureListener);
        // Long presses are not reported, so a long hold is handled only as a touch or drag.
        gestureDetector.setIsLongpressEnabled(false);
        alertView.setOnTouchListener(touchListener);
    }

    /**
     * Kept as fields so onDestroy unregisters the same instances that onCreate registered.
     */
    BroadcastReceiver undReceiver;
    BroadcastReceiver thanksReceiver;
    BroadcastReceiver commandReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // These go through the overridden unregisterReceiver below, so they leave
        // LocalBroadcastManager.
        unregisterReceiver(undReceiver);
        unregisterReceiver(thanksReceiver);
        unregisterReceiver(commandReceiver);
        try {
            // gpsReceiver was registered directly on the application context, so it is removed
            // there. IllegalArgumentException means it is not registered, either because no show
            // command came or because a hide command already removed it.
            getApplicationContext().unregisterReceiver(gpsReceiver);
        } catch (IllegalArgumentException ignored) {
        }

        try {
            // Unbind errors are only logged, so the rest of the cleanup still runs.
            unbindService(locationConnection);
        } catch (IllegalArgumentException e) {
            DebugLog.error(e);
        }
        if (locationService != null) {
            locationService.removeListener(locationListener);
            locationService = null;
        }
        try {
            unbindService(poiConnection);
        } catch (IllegalArgumentException e) {
            DebugLog.error(e);
        }
        if (poiAnalyzer != null) {
            poiAnalyzer.removeNearestListener(poiListener);
            poiAnalyzer.removeStateListener(poiCallback);
            poiAnalyzer = null;
        }
        // The window holds the container only while the overlay is built, which a non-null
        // backgroundView shows.
        if (container != null && backgroundView != null)
            windowManager.removeView(container);

        // Clears background mode, so a new instance will not show the overlay on creation.
        AppPreferences.putBoolean(PreferenceKey.APP_BACKGROUND, false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On a configuration change a built overlay is torn down and rebuilt. The new views pick
        // up the new configuration, and the metrics are refreshed for the expanded width.
        if (AppPreferences.getBoolean(PreferenceKey.APP_BACKGROUND) && backgroundView != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
            hideBackgroundView();
            showBackgroundView();
        }
    }

    public void registerAlertReceiver(BroadcastReceiver receiver, String name) {
        // The filter matches only the single action given, e.g.
        // BackgroundAlertsControl.ACTION_NAME for commandReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(name));
    }

    /**
     * This override sends every unregistration made through this service to LocalBroadcastManager.
     * Receivers registered on another context must be removed through that context, as onDestroy
     * does for gpsReceiver.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
