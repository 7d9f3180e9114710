/*
 * Abstract base activity for the main screen. It builds a MainControl in onCreate, registers
 * itself as that controller's callback, and forwards stop, state save and restore, activity
 * results, back presses, the menu key and destroy to it. onCreate also shows the DVR panel in the
 * NAVROAD DVR mode, chooses the menu icon by debug mode and keeps coordinates passed in the intent
 * extras. The public methods taking a View open screens, toggle the menu, start the DVR panel or
 * send POI list type requests through PoiManager.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ExtraKeys;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public abstract class MainActivityBase extends AppActivity implements RecordListener, MainCallback {
    public static String fromMainFlagKey = "is_from_main_flag";

    private MainControl mainControl;
    /**
     * Set in onCreate only when the intent carried nonzero latitude and longitude; stays null
     * otherwise.
     */
    private Coordinates pendingCoordinates = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the main screen as the last one shown; onResume sets the same value again on every
        // return.
        MainApplication.lastScreen = 1;

        setContentView(LayoutIds.activity_main);

        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            ((LinearLayout) findViewById(ResourceIds.view_dvr_panel)).setVisibility(View.VISIBLE);
        }

        ScreenSize.update(this);
        // init must run before the menu icon is set below, because mainControl is null until then.
        init();

        // An intent flagged BACKGROUND_MODE finishes the activity, but onCreate still runs to the
        // end, so the icon and coordinates are still handled.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("BACKGROUND_MODE")) {
            finish();
        }

        if (AppConfig.isDebugMode()) {
            mainControl.setMenuIcon(DrawableRes.ic_navigation_menu);
        } else {
            mainControl.setMenuIcon(DrawableRes.ic_action_home);
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            double latitude = extras.getDouble(ExtraKeys.LATITUDE);
            double longitude = extras.getDouble(ExtraKeys.LONGITUDE);
            // getDouble returns 0 for a missing key, so 0 marks absence; a coordinate lying
            // exactly on 0 is dropped as well. The extras are then removed so later reads of this
            // intent do not see them again.
            if (latitude != 0 && longitude != 0) {
                pendingCoordinates = new Coordinates(latitude, longitude);
                getIntent().removeExtra(ExtraKeys.LATITUDE);
                getIntent().removeExtra(ExtraKeys.LONGITUDE);
            }
        }
    }

    private void init() {
        mainControl = new MainControl(this);

        mainControl.setCallback(this);
    }

    public MainControl getMenuController() {
        return mainControl;
    }

    @Override
    protected void onStop() {
        super.onStop();

        mainControl.hideSysInfoBar();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // The controller's state goes into the bundle before the superclass saves its own.
        mainControl.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        mainControl.restoreState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mainControl.onActivityResult(requestCode, resultCode, data);

        // This request and result code pair also closes this activity, after MainControl has
        // already seen the result.
        if (requestCode == 123 && resultCode == 1337) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        int currentMode = AppPreferences.getInt(PreferenceKey.APP_DVR_MODE);

        if (currentMode == DvrMode.YANOSIK_WITH_DVR.getValue()) {
            mainControl.isDvrActive();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs only when handleBackPressed returns true. Even then it is
        // skipped in YANOSIK_WITH_DVR mode while the DVR is active.
        boolean consumed = mainControl.handleBackPressed();

        if (consumed) {
            int currentMode = AppPreferences.getInt(PreferenceKey.APP_DVR_MODE);

            if (currentMode == DvrMode.YANOSIK_WITH_DVR.getValue() && mainControl.isDvrActive()) {
                return;
            }

            super.onBackPressed();
        }
    }

    public void onShowMap(View view) {
        openStorageScreen(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainApplication.lastScreen = 1;
    }

    public void onMenuClick(View view) {
        if (AppConfig.isDebugMode()) {
            mainControl.toggleMenu();
        } else {
            // Outside debug mode the menu button acts as home: with default screen 0 or 2 this
            // activity finishes, otherwise openMainScreen is called.
            // ActivityHelper.transitionForward follows in both cases.
            if (AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 0
                    || AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 2) {
                finish();
            }
            else {
                openMainScreen();
            }
            ActivityHelper.transitionForward(this);
        }
    }

    public void onDvrClick(View view) {
        mainControl.startDvrPanel();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key is consumed here to toggle the menu. Other keys fall through.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            mainControl.toggleMenu();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Each of the three POI handlers sends a refresh, start or stop request for the NORMAL_POI
     * list type.
     */
    public void onClosePoi(View view) {
        PoiManager.sendPoiTypeRefresh(PoiListType.NORMAL_POI);
    }

    public void onConfirmPoi(View view) {
        PoiManager.sendPoiTypeStart(PoiListType.NORMAL_POI);
    }

    public void onCancelPoi(View view) {
        PoiManager.sendPoiTypeStop(PoiListType.NORMAL_POI);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller is torn down after super.onDestroy. This removes its layout listener and
        // destroys the gamification controller.
        mainControl.destroy();
    }
}
