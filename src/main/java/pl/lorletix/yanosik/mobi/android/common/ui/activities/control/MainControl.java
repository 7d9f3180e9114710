/*
 * Main-screen controller built on PrimaryControl. It adds an online statistics group to the
 * inherited menu, fills that group's counts on each statistics update and saves group expand or
 * collapse state through the listener classes. It also opens a POI notification dialog for each
 * incoming message type. The base lifecycle hooks resume and pause the menu and a gamification
 * section controller, send an activity stats broadcast and close open dialogs. setCallback must be
 * called before onPrepare runs, because onPrepare calls the callback directly.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.activitystats.ActivityStatsScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.activitystats.ActivityType;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs.SectionPoiController;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.PoiDangerNotifyController;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.PoiNotifyDialogController;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.PoiUndercoverNotifyDialogController;
import pl.lorletix.yanosik.mobi.android.common.ui.drawer.SettingsItemAction;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.DeviceInfo;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class MainControl extends PrimaryControl {
    private MainCallback callback;

    /**
     * Holds 0 until start adds the online group and stores the position returned by addGroupAtEnd;
     * onStatisticsUpdate indexes the menu with it.
     */
    private int onlineGroupIndex;
    /**
     * Last dialog controller created for each POI kind. Each field is null until the first message
     * of that kind, is replaced on every later one and is closed in onStopped.
     */
    PoiDangerNotifyController dangerControl;
    PoiNotifyDialogController otherControl;
    PoiUndercoverNotifyDialogController undercoverControl;

    private SectionPoiController gamificationControl;

    /**
     * Each listener is created per instance and keeps a back-reference to this controller.
     */
    private SettingsItemAction clickListener = new ControlClickListener(this);
    private ExpandableListView.OnGroupCollapseListener groupCollapseListener = new GroupCollapseListener(this);
    private ExpandableListView.OnGroupExpandListener groupExpandListener = new GroupExpandListener(this);
    private View.OnLayoutChangeListener layoutChangeListener = new LayoutChangeListener(this);

    public MainControl(final Activity activity) {
        super(activity);
        setScreen(StartScreenType.MAIN);
        this.gamificationControl = new SectionPoiController(activity);

        // The listener resizes the top bar whenever the menu buttons move; destroy removes it
        // again.
        getMenuButtons().addLayoutChangeListener(layoutChangeListener);
    }

    @Override
    protected void onOverlayReady(MainScreenController controller) {
        controller.setScreen(StartScreenType.MAIN);
    }

    @Override
    public void start() {
        super.start();
        // hasGroup stops the online group being added twice when start runs again.
        // onStatisticsUpdate depends on the order of the five children added here: mobile cameras,
        // inspections, dangers, stationary cameras, then frequently notified police.
        if (!menu.hasGroup(onlineGroupIndex)) {
            onlineGroupIndex = menu.addGroupAtEnd(DrawableRes.ic_menu_online, StringRes.menu_online);
            menu.addChildWithoutActivity(onlineGroupIndex, StringRes.statistics_mobile_speed_camera_count, 0, clickListener, true);
            menu.addChildWithoutActivity(onlineGroupIndex, StringRes.statistics_inspection_count, 0, clickListener, true);
            menu.addChildWithoutActivity(onlineGroupIndex, StringRes.statistics_danger_count, 0, clickListener, true);
            menu.addChildWithoutActivity(onlineGroupIndex, StringRes.statistics_stationary_speed_camera_count, 0, clickListener, true);
            menu.addChildWithoutActivity(onlineGroupIndex, StringRes.statistics_frequently_notified_police_count, 0, clickListener, true);

            menu.refresh();
            // The expand and collapse listeners are attached only when the group is first created.
            menu.getSettingsList().setOnGroupCollapseListener(groupCollapseListener);
            menu.getSettingsList().setOnGroupExpandListener(groupExpandListener);
        }

        // Only group 0's saved open state is restored here; the other group keys are written by
        // the listeners but not read in this class.
        if (AppPreferences.getBoolean(PreferenceKey.MENU_GROUP_1)) {
            menu.getSettingsList().expandGroup(0);
        }

        updateTitleIcon();
    }

    private void updateTitleIcon() {
        if (DeviceInfo.isNavroadDevice()) {
            ((ImageView) activity.findViewById(ResourceIds.menu_appTitle)).setImageResource(R.drawable.nav_road);
        }
    }

    @Override
    protected void saveState(final Bundle outState) {
        super.saveState(outState);
        // Gamification state is written into the same bundle after the base state.
        gamificationControl.onSaveInstanceState(outState);
    }

    @Override
    public void restoreState(final Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        gamificationControl.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onStatisticsUpdate(final StatisticsData statisticsData) {
        // The group header gets the Yanosik count, and children 0 to 4 get the counts in the order
        // added in start. If a child is missing, the exception is logged, later children keep
        // their old values, and the refresh below still runs.
        menu.getGroup(onlineGroupIndex).setStat(statisticsData.getYanosikCount());
        try {
            menu.getGroupItems(onlineGroupIndex).get(0).setStat(statisticsData.getMobileCount());
            menu.getGroupItems(onlineGroupIndex).get(1).setStat(statisticsData.getInspectionCount());
            menu.getGroupItems(onlineGroupIndex).get(2).setStat(statisticsData.getAccidentCount());
            menu.getGroupItems(onlineGroupIndex).get(3).setStat(statisticsData.getStationaryCount());
            menu.getGroupItems(onlineGroupIndex).get(4).setStat(statisticsData.getFrequentlyCount());
        } catch (final IndexOutOfBoundsException e) {
            DebugLog.error(e);
        }
        menu.refresh();
    }

    public void setCallback(final MainCallback callback) {
        this.callback = callback;
    }


    @Override
    protected void onStarted() {
        menu.resume();

        DebugLog.debug("MainControl - onResume()");

        // INACTIVE navigation sends a MAIN_ACTIVITY broadcast; any other state sends
        // MAIN_NAVI_ACTIVITY.
        if (NavigationController.getState() == NavigationState.INACTIVE) {
            DebugLog.warning("MainControl is not in navigating mode");
            ActivityStatsScheduler.sendActivityBroadcast(ActivityType.MAIN_ACTIVITY);
        } else {
            DebugLog.warning("MainControl is in navigating mode");
            ActivityStatsScheduler.sendActivityBroadcast(ActivityType.MAIN_NAVI_ACTIVITY);
        }

        updateHighwayMode();
        startTimer();
        showSysInfo();

        gamificationControl.onResume();
    }

    @Override
    protected void onPrepare() {
        // callback is used without a null check; MainActivityBase sets it right after constructing
        // this controller.
        callback.onCallbackRequested();
    }

    @Override
    protected void onStopped() {
        super.onStopped();

        menu.pause();

        gamificationControl.onStop();

        DebugLog.debug("MainControl - onPause()");

        // A dialog is closed only if a controller of that kind was ever created; only the latest
        // one of each kind is reachable here.
        if (dangerControl != null) {
            dangerControl.closeCancelDialog();
        }
        if (undercoverControl != null) {
            undercoverControl.closeCancelDialog();
        }
        if (otherControl != null) {
            otherControl.closeCancelDialog();
        }
    }

    /**
     * Location updates and GPS status are ignored on this screen.
     */
    @Override
    protected void onLocationUpdate(Location location) {

    }

    @Override
    protected void onLocationStatus(GpsStatus status) {

    }

    @Override
    protected void onMessageReceived(final PoiType poiType) {
        // The dialog gets a position built from LocationController.gpsLocation when the message
        // arrives.
        GpsPosition position = new GpsPosition(LocationController.gpsLocation);


        // UNDERCOVER and DANGER have their own controllers. Every other type goes to the generic
        // dialog, which also receives the type.
        if (poiType == PoiType.UNDERCOVER) {
            undercoverControl = new PoiUndercoverNotifyDialogController(activity);
            undercoverControl.setPosition(position);
            undercoverControl.showDialog();
        } else if (poiType == PoiType.DANGER) {
            dangerControl = new PoiDangerNotifyController(activity);
            dangerControl.setPosition(position);
            dangerControl.show();
        } else {
            otherControl = new PoiNotifyDialogController(activity);
            otherControl.setPosition(position);
            otherControl.showDialog(poiType);
        }
    }

    @Override
    public void destroy() {
        // The base teardown runs first, then the gamification controller is destroyed and the
        // layout listener is removed.
        super.destroy();
        gamificationControl.onDestroy();
        getMenuButtons().removeLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach the gamification controller after the base class has handled them.
        super.onActivityResult(requestCode, resultCode, data);
        gamificationControl.onActivityResult(requestCode, resultCode, data);
    }
}
