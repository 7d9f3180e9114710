/*
 * Base map screen whose onCreate sets up the layout, DVR panel, map stats and menu icon. It also
 * builds the MapController that most lifecycle and click methods forward to, and reads intent
 * extras for a navigation target, map center and zoom. A navigation target is held in
 * pendingCoordinates and started once on the next onResumeHook. The fullscreen window flag follows
 * a preference and is reapplied on each resume. Saved state keeps the map center, with (0, 0)
 * meaning no center, and the DVR mode preference decides whether pause and back stop the DVR.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ExtraKeys;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.NewPoiActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.MainActivityBase;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public abstract class MapActivity extends AppActivity implements RecordListener {
    private android.support.v4.content.LocalBroadcastManager broadcastManager;
    /**
     * Fullscreen state last applied to the window; it starts false and lets updateFullScreen act
     * only when the preference differs from it.
     */
    private boolean fullScreen;
    /**
     * Created in onCreate and used by the lifecycle and click methods below, which rely on it
     * being set.
     */
    private MapController mapHelper;
    /**
     * Navigation target read from the intent in onCreate and consumed by onResumeHook; null when
     * there is none.
     */
    private Coordinates pendingCoordinates = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passes false because setContentView has not run yet, so there is no main_root view to
        // relayout; the window flag itself is still applied before the content is set.
        updateFullScreen(false);
        MainApplication.lastScreen = 2;
        setContentView(LayoutIds.activity_map);
        TextView view = (TextView) findViewById(ResourceIds.mapSource);
        if (view != null) {
            view.setText(getString(StringRes.map_data_osm));
        }
        // The DVR panel is made visible only when the DVR mode preference equals
        // YANOSIK_DVR_NAVROAD and the config enables the panel; otherwise it keeps its layout
        // visibility.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue() && AppConfig.getConfigItemC().isDvrPanelEnabled()) {
            LinearLayout v = (LinearLayout) findViewById(ResourceIds.view_dvr_panel);
            v.setVisibility(View.VISIBLE);
        }
        mapHelper = new MapController(this);

        if (!AppConfig.getConfigItemC().isMapStatsEnabled()) {
            View buttons = findViewById(ResourceIds.map_buttons);
            View mapStats = buttons.findViewById(ResourceIds.map_stats);
            mapStats.setVisibility(View.GONE);
        }

        // The icon choice uses the same debug check as onMenuClick, which sends a DVR click event
        // in debug mode.
        if (AppConfig.isDebugMode()) {
            mapHelper.setMenuIcon(DrawableRes.ic_navigation_menu);
        } else {
            mapHelper.setMenuIcon(DrawableRes.ic_action_home);
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            DebugLog.debug("MainActivity");
            Bundle bundle = getIntent().getExtras();

            // getDouble returns 0.0 for a missing key, so a target is kept only when both values
            // are non-zero; for example latitude 52.0 with longitude 0.0 is dropped.
            double latitude = bundle.getDouble(ExtraKeys.LATITUDE);
            double longitude = bundle.getDouble(ExtraKeys.LONGITUDE);
            if (latitude != 0.0 && longitude != 0.0) {
                pendingCoordinates = new Coordinates(latitude, longitude);
                // Removing the keys means the extras copied in onResumeHook for OPEN_ACTIVITY no
                // longer carry the target, and later reads of this intent do not see it again.
                getIntent().removeExtra(ExtraKeys.LATITUDE);
                getIntent().removeExtra(ExtraKeys.LONGITUDE);
            }
            // Center and zoom go to the controller at once, unlike the navigation target, and each
            // key is removed only when it was present.
            Coordinates center = (Coordinates) bundle.getSerializable("centerMapCoordinates");
            if (center != null) {
                mapHelper.setMapCoordinates(center);
                getIntent().removeExtra("centerMapCoordinates");
            }
            MinimapZoom zoom = (MinimapZoom) bundle.getSerializable("mapZoom");
            if (zoom != null) {
                mapHelper.setZoomLevel(zoom);
                getIntent().removeExtra("mapZoom");
            }
        }

        broadcastManager = android.support.v4.content.LocalBroadcastManager.getInstance(MainApplication.getContext());
    }

    /**
     * Each resume re-reads the fullscreen preference, relaying out if it changed. It starts the
     * controller, starts any pending navigation once, and then forwards an OPEN_ACTIVITY request.
     */
    @Override
    protected void onResumeHook() {
        super.onResumeHook();

        DebugLog.debug("MapActivity - resume");

        updateFullScreen(true);
        mapHelper.start();
        if (pendingCoordinates != null) {
            NavigationController.startNavigation(pendingCoordinates);
            // Cleared so a later resume does not start the same navigation again.
            pendingCoordinates = null;
        }
        if (getIntent().hasExtra(ExtraKeys.OPEN_ACTIVITY)) {
            Intent intent = new Intent(this, AppConfig.getMapActivityClass());
            // Extras are copied and OPEN_ACTIVITY is removed from both intents, so the started
            // activity does not open another one.
            intent.putExtras(getIntent().getExtras());
            intent.removeExtra(ExtraKeys.OPEN_ACTIVITY);
            getIntent().removeExtra(ExtraKeys.OPEN_ACTIVITY);
            startActivity(intent);
        }
    }

    /**
     * Stops the controller started in onResumeHook, keeping start and stop paired across resume
     * and pause.
     */
    @Override
    protected void onPauseHook() {
        super.onPauseHook();

        DebugLog.debug("MapActivity - pause");

        mapHelper.stop();
    }

    /**
     * Only YANOSIK_WITH_DVR mode calls stopDvr on pause; other modes, including
     * YANOSIK_DVR_NAVROAD, do not call it here.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_WITH_DVR.getValue()) {
            mapHelper.stopDvr();
        }
    }

    /**
     * onReady runs on every start; onStop pairs it with hiding the system info bar.
     */
    @Override
    protected void onStart() {
        super.onStart();

        mapHelper.onReady();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapHelper.hideSysInfoBar();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Back is handled only when the controller's handleBackPressed returns true. In that case, in
     * YANOSIK_WITH_DVR mode, a true result from stopDvr consumes the press. In other modes, or
     * when stopDvr returns false, default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (mapHelper.handleBackPressed()) {
            if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) != DvrMode.YANOSIK_WITH_DVR.getValue() || !mapHelper.stopDvr())
                super.onBackPressed();
        }
    }

    /**
     * In debug mode the click sends a DVR click event. Otherwise, a default screen preference of 0
     * or 1 finishes this activity, calling openMainScreen first only when the intent has
     * fromMainFlagKey set true. Any other value calls openMainScreen and keeps this activity. Both
     * non-debug paths end with the back transition.
     */
    public void onMenuClick(View v) {
        if (AppConfig.isDebugMode()) {
            mapHelper.sendDvrClickEvent();
        } else {
            if (AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 0 || AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 1) {
                if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(MainActivityBase.fromMainFlagKey, false)) {
                    openMainScreen();
                }
                finish();
            } else {
                openMainScreen();
            }
            ActivityHelper.transitionBack(this);
        }
    }

    /**
     * lastScreen is set again on every resume, so returning to this screen records 2 even without
     * a new onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MainApplication.lastScreen = 2;
    }

    public void onDvrClick(View v) {
        mapHelper.startDvrPanel();
    }

    /**
     * The hardware menu key is consumed and sends the same DVR click event as the debug menu
     * button; all other keys get default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result;

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            mapHelper.sendDvrClickEvent();
            result = true;
        } else {
            result = super.onKeyUp(keyCode, event);
        }

        return result;
    }

    /**
     * Results are forwarded to the controller after the base class has seen them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mapHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * While following, (0, 0) is saved instead of the center; onRestoreInstanceState skips
     * setMapCoordinates when either value is zero, so no fixed center is restored for a following
     * map.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Coordinates center;

        if (mapHelper.isFollowing()) {
            center = new Coordinates(0.0, 0.0);
        } else {
            center = mapHelper.getCenterCoordinates();
        }

        outState.putDouble("lat", center.getLatitude());
        outState.putDouble("lon", center.getLongitude());

        if (mapHelper != null) {
            mapHelper.saveState(outState);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Missing keys read as 0.0, so the center is set only when both saved values are non-zero;
     * restoreState runs in every case.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Coordinates center = new Coordinates();

        center.setLatitude(savedInstanceState.getDouble("lat"));
        center.setLongitude(savedInstanceState.getDouble("lon"));
        if (center.getLatitude() != 0.0 && center.getLongitude() != 0.0)
            mapHelper.setMapCoordinates(center);

        mapHelper.restoreState(savedInstanceState);
    }

    /**
     * Exposes the shared controller created in onCreate; null before onCreate has run.
     */
    public MapController getMapController() {
        return mapHelper;
    }

    /**
     * Acts only when the preference differs from the last applied state. For example, preference
     * true with fullScreen false adds FLAG_FULLSCREEN, and a later call with the preference still
     * true does nothing. layout asks main_root for a new layout pass after a change, which
     * onCreate cannot do before setContentView.
     */
    private void updateFullScreen(boolean layout) {
        boolean fullScreenReq = AppPreferences.getBoolean(PreferenceKey.MAP_FULL_SCREEN);

        if (fullScreen != fullScreenReq) {
            if (fullScreenReq) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (layout) {
                View v = findViewById(ResourceIds.main_root);
                v.requestLayout();
            }
        }
        fullScreen = fullScreenReq;
    }

    /**
     * Resets navigation, and also the controller's turn lane state when that field is not null.
     */
    public void onEndNaviClick(View v) {
        NavigationController.reset();
        if (mapHelper.turnLaneState != null) {
            mapHelper.turnLaneState.reset();
        }
    }

    /**
     * Opens the new POI screen with the forward transition, the counterpart of the transitionBack
     * used in onMenuClick.
     */
    public void onNewPoiClick(View view) {
        startActivity(new Intent(this, NewPoiActivity.class));
        ActivityHelper.transitionForward(this);
    }

    /**
     * Destroys the controller after super.onDestroy, so its lifetime ends with the activity's.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapHelper.destroy();
    }
}
