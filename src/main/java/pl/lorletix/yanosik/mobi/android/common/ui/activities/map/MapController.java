/*
 * Drives the map screen. The constructor looks up the map, info, menu and button views and gives
 * each one a listener object that keeps a reference back to this controller. It also builds the
 * settings pager, whose page positions 0 to 4 are later relabelled by the update*Menu methods.
 * onStarted starts the map service, registers five receivers, asks the navigation and segment
 * systems to broadcast their current state again, and starts auto-centering; onStopped undoes each
 * of these, so the two must stay paired. start adds the online statistics group to the drawer
 * menu, onStatisticsUpdate fills that group's children by position, and saveState/restoreState
 * carry the tracking, turn-lane and gamification state across recreation.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceStore;
import pl.lorletix.yanosik.mobi.android.common.services.activitystats.ActivityStatsScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.activitystats.ActivityType;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationArchive;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.segments.NearestSegmentSystem;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapEventListener;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.LaneGuidance;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo.NaviType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiNotifier;
import pl.lorletix.yanosik.mobi.android.common.services.poi.VoicePoiRecognizer;
import pl.lorletix.yanosik.mobi.android.common.services.simulator.SimulatorController;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsData;
import pl.lorletix.yanosik.mobi.android.common.services.sunposition.SunPhase;
import pl.lorletix.yanosik.mobi.android.common.services.sunposition.SunPositionState;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.MainScreenController;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.PrimaryControl;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs.SectionPoiController;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.PoiDangerNotifyController;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.PoiUndercoverNotifyDialogController;
import pl.lorletix.yanosik.mobi.android.common.ui.drawer.SettingsItemAction;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ActivityAction;
import pl.lorletix.yanosik.mobi.android.common.ui.views.MapMenuPager;
import pl.lorletix.yanosik.mobi.android.common.ui.views.NaviGuideView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.NaviNavigateToView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.NaviStatsView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.HybridMapView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.MapMode;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Moduł mapy
 * 
 */

public class MapController extends PrimaryControl {

	/**
	 * Id returned by menu.addGroupAtEnd in start. It is 0 until then. start checks it with
	 * hasGroup so the group is not added again, and onStatisticsUpdate uses it to find the group
	 * and its children.
	 */
	private int statsGroupId;
	/**
	 * Read by the perspective title and icon under "extra-key-map-perspective"; a missing key
	 * counts as true.
	 */
	SharedPreferences prefs;
	SharedPreferences defaultPrefs;

	// UI - Main Layout
	TextView mapInfoText;
	View mapInfoLayout;
	private View menuLayout;
	View extraLayout;

	// UI - Online Stats Panel
	private TextView onlineText;

	// UI - Custom Views
	HybridMapView mapView;
	NaviStatsView locationView;
	NaviGuideView navStateView;

	// UI - Navi Routing Choice Panel
	NaviNavigateToView overlayPanel;

	// UI - Tracking Mode (Autocenter) Controller
	MapAutoCenterController trackingLayer;

	// UI - Buttons Mode (Interactive/Simple) Controller
	MapButtonsController trackingController;

	// UI - Menu Panel Controller
	MenuLayoutController sideMenu;

	// UI - Menu Pager Controller
	private MapMenuPager menuBuilder;

	// UI - Centrala Button
	private ImageButton centerButton;

	/**
	 * Null until the first UNDERCOVER message arrives, and replaced by a new controller on each
	 * later one, which is why onStopped checks it before closing.
	 */
	PoiUndercoverNotifyDialogController undercoverDialog;

	/**
	 * Null until the first DANGER message arrives, and replaced by a new controller on each one;
	 * onStopped closes it only when it is set.
	 */
	PoiDangerNotifyController dangerDialog;

	private SectionPoiController gamificationController;

	/**
	 * Receives every onActivityResult call, before the coordinate handling and the gamification
	 * controller.
	 */
	VoicePoiRecognizer poiManager;

	/**
	 * ostatnie zdarzenie z pozycja
	 */
	GpsPosition lastPosition;
	/**
	 * czy follow
	 */
	boolean followUser = true;

	/**
	 * One listener shared by all five children of the online statistics group created in start.
	 */
	private SettingsItemAction statsListener = new PanelActionListener(this);

	private ExpandableListView.OnGroupCollapseListener groupCollapseListener = new GroupCollapseListener(
			this);
	private ExpandableListView.OnGroupExpandListener groupExpandListener = new GroupExpandListener(
			this);

	/**
	 * This and the four receivers below are registered in onStarted and unregistered in onStopped.
	 * navStateReceiver and speedLimitReceiver go through the application context with action
	 * filters; the other three go through registerLocalReceiver. Each must be unregistered the
	 * same way it was registered.
	 */
	private BroadcastReceiver ivReceiver = new InfoBroadcastReceiver(this);

	private BroadcastReceiver notifyReceiver = new RouteStatusReceiver(this);

	/**
	 * onStopped does not touch its turnLanes and naviType; saveState writes them into the bundle
	 * and restoreState reads them back and replays them through update.
	 */
	public final LaneGuidance turnLaneState = new TurnLanesListener(this);

	private BroadcastReceiver speedLimitReceiver = new SpeedLimitReceiver(this);

	private BroadcastReceiver navStateReceiver = new MapNavStateReceiver(this);

	private BroadcastReceiver speedUpReceiver = new SpeedUpReceiver(this);

	// Map - Button Clicks
	private View.OnClickListener statsClickListener = new TrackStatsToggleListener(
			this);
	private View.OnClickListener zoomInListener = new ZoomInClickListener(this);
	private View.OnClickListener zoomOutListener = new ZoomOutClickListener(
			this);
	private View.OnClickListener centerClickListener = new FollowClickListener(
			this);
	private View.OnClickListener settingsClickListener = new GpsActionClickListener(
			this);

	// Menu - Map Settings
	private ActivityAction perspectiveListener = new PerspectiveToggleListener(
			this);
	private ActivityAction trafficListener = new TrafficInfoListener(this);
	private ActivityAction recordListener = new LocationToggleListener(this);
	private ActivityAction nightModeListener = new MapModeToggleListener(this);
	private ActivityAction rotationListener = new RotationToggleListener(this);

	// Navi - Buttons
	private View.OnClickListener navigateToListener = new NavigateToTapListener(
			this);
	private View.OnClickListener favouriteListener = new ShowTapPointListener(
			this);
	private View.OnClickListener changesListener = new ChangeOnMapListener(this);
	private View.OnClickListener shortcutListener = new AddFavouriteListener(
			this);

	// Notify button - Long Click
	private View.OnLongClickListener notifyLongClickListener = new MapLongClickListener(
			this);

	// Map - Notification Clicks
	private View.OnClickListener notifyClickListener = new LocateClickListener(
			this);
	private View.OnClickListener naviClickListener = new StartActivityClickListener(
			this);
	private View.OnClickListener guideClickListener = new NavigationToggleClickListener(
			this);

	// Map - Other Listeners
	private View.OnTouchListener mapTouchListener = new DvrTouchListener(this);
	/**
	 * Attached to mapView in the constructor, together with the touch listener above.
	 */
	private MapEventListener mapEventListener = new MapViewCallback(this);

	public MapController(Activity activity) {
		super(activity);
		// Marks this controller as the MAP start screen; onOverlayReady applies the same type to
		// the bubble manager.
		setScreen(StartScreenType.MAP);
		locationView = new NaviStatsView(activity);
		navStateView = new NaviGuideView(activity);
		menuButtons.hide(false);
		menuButtons.setClickEnabled(true);
		prefs = PreferenceStore.getInstance(activity).getPreferences();
		defaultPrefs = PreferenceManager
				.getDefaultSharedPreferences(MainApplication.getContext());

		// mapView must be found before the listeners are attached and before
		// MapAutoCenterController and NaviNavigateToView are built, because both constructors take
		// it.
		mapView = (HybridMapView) activity
				.findViewById(ResourceIds.map_mapView);
		mapView.setOnTouchListener(mapTouchListener);
		mapView.setOnMapEventListener(mapEventListener);
		mapInfoLayout = activity.findViewById(ResourceIds.map_mapInfo);
		mapInfoText = (TextView) activity
				.findViewById(ResourceIds.map_mapInfoText);

		onlineText = (TextView) activity
				.findViewById(ResourceIds.tv_stats_online);

		menuLayout = activity.findViewById(ResourceIds.map_menuLayout);
		extraLayout = activity.findViewById(ResourceIds.extra_layout);

		// The notify button gets two handlers: a tap locates, a long press goes to the map
		// long-click listener.
		View view = activity.findViewById(ResourceIds.map_notifyButton);
		view.setOnClickListener(notifyClickListener);
		view.setOnLongClickListener(notifyLongClickListener);
		// The same listener serves the navi button and the next-guide layout, so both taps lead to
		// the same action.
		activity.findViewById(ResourceIds.map_naviButton).setOnClickListener(
				naviClickListener);
		activity.findViewById(ResourceIds.guide_nextGuideLayout)
				.setOnClickListener(naviClickListener);
		activity.findViewById(ResourceIds.guide_mainGuideLayout)
				.setOnClickListener(guideClickListener);
		activity.findViewById(ResourceIds.map_stats).setOnClickListener(
				statsClickListener);
		activity.findViewById(ResourceIds.map_zoomIn).setOnClickListener(
				zoomInListener);
		activity.findViewById(ResourceIds.map_zoomOut).setOnClickListener(
				zoomOutListener);
		activity.findViewById(ResourceIds.map_settings).setOnClickListener(
				settingsClickListener);

		centerButton = (ImageButton) activity
				.findViewById(ResourceIds.map_center);
		centerButton.setOnClickListener(centerClickListener);
		activity.findViewById(ResourceIds.map_navigateToButton)
				.setOnClickListener(navigateToListener);
		activity.findViewById(ResourceIds.map_favouriteButton)
				.setOnClickListener(favouriteListener);
		activity.findViewById(ResourceIds.map_changesButton).setOnClickListener(
				changesListener);
		activity.findViewById(ResourceIds.map_shortcutButton).setOnClickListener(
				shortcutListener);

		getSysInfoBar().setPoiVisible(false);

		poiManager = new VoicePoiRecognizer(activity);
		trackingController = new MapButtonsController(activity);

		sideMenu = new MenuLayoutController(activity);
		menuBuilder = new MapMenuPager(activity, sideMenu);
		// The order of addPage calls fixes the page positions used later: 0 rotation, 1 night
		// mode, 2 perspective, 3 traffic. Titles and icons are read from the current preferences
		// at this point.
		menuBuilder.addPage(null, getRotationTitle(), getRotationIcon(),
				rotationListener);
		menuBuilder.addPage(null, getNightModeTitle(), getNightModeIcon(),
				nightModeListener);
		menuBuilder.addPage(null, getPerspectiveTitle(), getPerspectiveIcon(),
				perspectiveListener);
		menuBuilder.addPage(null, StringRes.menu_map_traffic, DrawableRes.ic_menu_info,
				trafficListener);
		// The track-saving page is added at position 4 only when featureA or featureB is on;
		// updateTrackingMenu addresses position 4.
		if (AppConfig.featureA || AppConfig.featureB)
			menuBuilder.addPage(null, getTrackSavingTitle(), DrawableRes.ic_map_rec,
					recordListener);

		trackingLayer = new MapAutoCenterController(activity, mapView);
		overlayPanel = new NaviNavigateToView(activity, mapView);
		gamificationController = new SectionPoiController(activity);

		activity.findViewById(ResourceIds.simulator_increase_speed)
				.setOnClickListener(new SpeedUpClickListener(this));
		activity.findViewById(ResourceIds.simulator_decrease_speed)
				.setOnClickListener(new SimulatorStopListener(this));
		// The guidance view built at the top of the constructor is installed as the screen
		// overlay.
		overlayManager.setOverlay(navStateView);
	}

	/**
	 * Example: with auto mode on, the result is true only when the sun phase is NIGHT. With auto
	 * mode off and MAP_DAY_MODE false, the result is true; with MAP_DAY_MODE true, it is false.
	 */
	private boolean isNightTime() {
		boolean autoMode = AppPreferences
				.getBoolean(PreferenceKey.MAP_AUTO_MODE);
		return (autoMode && SunPositionState.phase == SunPhase.NIGHT)
				|| (!autoMode && !AppPreferences.getBoolean(PreferenceKey.MAP_DAY_MODE));
	}

	@Override
	public void start() {
		super.start();
		if (menu != null) {
			// The hasGroup check means a repeated start does not add a second statistics group
			// when the menu already has one.
			if (!menu.hasGroup(this.statsGroupId)) {
				this.statsGroupId = menu.addGroupAtEnd(
						DrawableRes.ic_menu_online,
						StringRes.menu_online);
				// The children are added in the order mobile camera, inspection, danger,
				// stationary camera, frequently notified police. onStatisticsUpdate writes stats
				// to positions 0 to 4 in this same order.
				menu.addChildWithoutActivity(this.statsGroupId,
						StringRes.statistics_mobile_speed_camera_count, 0,
						statsListener, true);
				menu.addChildWithoutActivity(this.statsGroupId,
						StringRes.statistics_inspection_count, 0,
						statsListener, true);
				menu.addChildWithoutActivity(this.statsGroupId,
						StringRes.statistics_danger_count, 0,
						statsListener, true);
				menu.addChildWithoutActivity(this.statsGroupId,
						StringRes.statistics_stationary_speed_camera_count,
						0, statsListener, true);
				menu
						.addChildWithoutActivity(this.statsGroupId,
								StringRes.statistics_frequently_notified_police_count,
								0, statsListener, true);
				menu.refresh();
				// The collapse and expand listeners are attached only when the group is created.
				menu.getSettingsList().setOnGroupCollapseListener(
						groupCollapseListener);
				menu.getSettingsList().setOnGroupExpandListener(
						groupExpandListener);
			}
			// When MENU_GROUP_1 is set, the first group of the list (position 0) is expanded on
			// every start.
			if (AppPreferences
					.getBoolean(PreferenceKey.MENU_GROUP_1))
				menu.getSettingsList().expandGroup(0);
		}

	}

	public static boolean enabled = true;

	@Override
	protected void onStatisticsUpdate(StatisticsData statusActive) {
		// The "###,###" pattern groups thousands, so 12345 becomes "12,345", with the separator
		// taken from the default locale. The online text is set before the try block, so it
		// updates even when the menu update below fails.
		onlineText.setText(new DecimalFormat("###,###")
				.format(statusActive.getYanosikCount()));
		// Statistics can arrive before start() has built the group or while menu is null.
		// The out-of-range and null errors are logged and the update is dropped.
		try {
			this.menu.getGroup(this.statsGroupId)
					.setStat(statusActive.getYanosikCount());
			this.menu.getGroupItems(this.statsGroupId).get(0)
					.setStat(statusActive.getMobileCount());
			this.menu.getGroupItems(this.statsGroupId).get(1)
					.setStat(statusActive.getInspectionCount());
			// The danger child (position 2) shows the accident count.
			this.menu.getGroupItems(this.statsGroupId).get(2)
					.setStat(statusActive.getAccidentCount());
			this.menu.getGroupItems(this.statsGroupId).get(3)
					.setStat(statusActive.getStationaryCount());
			this.menu.getGroupItems(this.statsGroupId).get(4)
					.setStat(statusActive.getFrequentlyCount());
			this.menu.refresh();
		} catch (IndexOutOfBoundsException e) {
			DebugLog.error(e);
		} catch (NullPointerException e) {
			DebugLog.error(e);
		}
	}

	@Override
	protected void onReady() {
		super.onReady();
		// The buttons are hidden on every onReady. NaviService is bound only when featureA is on;
		// BIND_AUTO_CREATE creates the service if needed, and naviServiceConnection receives the
		// binding.
		trackingController.hideButtons();
		if (!AppConfig.featureA)
			return;
		activity.bindService(new Intent(MainApplication.getContext(),
				NaviService.class), naviServiceConnection,
				Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void hideSysInfoBar() {
		super.hideSysInfoBar();
		// Hiding the bar also cancels the buttons' hide timer and closes the side menu.
		trackingController.cancelHideTimer();
		sideMenu.hideMenu();
	}

	private final ServiceConnection naviServiceConnection = new NaviServiceConnection(
			this);

	@Override
	protected void onStarted() {
		// The map service started here is stopped in onStopped.
		mapView.startMapService();
		if (menu != null) {
			menu.refresh();
		}
		// Only INACTIVE reports VECTOR_MAP_ACTIVITY; any other navigation state reports
		// VECTOR_MAP_NAVI_ACTIVITY.
		if (NavigationController.getState() == NavigationState.INACTIVE) {
			DebugLog.warning("MapControl is not in navigating mode");
			ActivityStatsScheduler
					.sendActivityBroadcast(ActivityType.VECTOR_MAP_ACTIVITY);
		} else {
			DebugLog.warning("MapControl is in navigating mode");
			ActivityStatsScheduler
					.sendActivityBroadcast(ActivityType.VECTOR_MAP_NAVI_ACTIVITY);
		}

		// The receivers are registered before the broadcast calls below, so that anything those
		// calls send can reach them.
		registerLocalReceiver(ivReceiver, "iv_receiver");
		registerLocalReceiver(notifyReceiver, "n_in_rec");
		MainApplication.getContext().registerReceiver(navStateReceiver,
				new IntentFilter("nav_st"));
		registerLocalReceiver(speedUpReceiver, "su_p_rec");
		MainApplication.getContext().registerReceiver(speedLimitReceiver,
				new IntentFilter("sp_lmt_rec"));

		NaviInfoManager.broadcastUpdate();
		NavigationController.broadcastState();
		NearestSegmentSystem.refresh();

		// Auto-centering starts here and is cancelled in onStopped.
		trackingLayer.startAutoCenter();
		updateHighwayMode();

		reloadPoi();
		showSysInfo();
		updateTrackingMenu();
		// The day/night mode is worked out again on each start, so a sun-phase or preference
		// change made while stopped takes effect on return.
		setBackgroundMode(isNightTime());
		gamificationController.onResume();
	}

	@Override
	protected void onStopped() {
		// Mirrors onStarted. Context.unregisterReceiver throws IllegalArgumentException for a
		// receiver that is not registered, so this must only follow a matching onStarted.
		super.onStopped();
		mapView.stopMapService();
		if (menu != null) {
			menu.closeDrawer();
		}
		unregisterLocalReceiver(ivReceiver);
		unregisterLocalReceiver(notifyReceiver);
		MainApplication.getContext().unregisterReceiver(navStateReceiver);
		unregisterLocalReceiver(speedUpReceiver);
		MainApplication.getContext().unregisterReceiver(speedLimitReceiver);

		trackingLayer.cancelAutoCenter();
		// Paired with gamificationController.onResume in onStarted.
		gamificationController.onDestroy();
		if (dangerDialog != null)
			dangerDialog.closeCancelDialog();
		if (undercoverDialog != null)
			undercoverDialog.closeCancelDialog();
	}

	/**
	 * Sets the map mode, then relabels pager page 1 so the night/day entry offers the opposite
	 * mode.
	 */
	private void setBackgroundMode(boolean nightMode) {
		if (nightMode)
			mapView.setMapMode(MapMode.NIGHT_MODE);
		else
			mapView.setMapMode(MapMode.DAY_MODE);
		updateNightMenu();
	}

	@Override
	protected void onOverlayReady(MainScreenController bubbleManager) {
		bubbleManager.setScreen(StartScreenType.MAP);
	}

	// == [Custom UI Elements] ================================================

	final void showDebugMenu() {
		// Items are handed to MapMenuDialogListener by position, so the order of these labels must
		// match what that listener does for each index.
		final String[] debugText = { "Uruchom symulator", "Włącz fałszywe POI",
				"Lista wskazówek", "Nieoznakwoany", "Podziękowanie",
				"Pokaż menu", "Odegraj dźwięk", "Przeładuj reklmę",
				"Imitacja Błędu serwera" };

		// Item 0 shows "stop" or "start" depending on whether the simulator is running.
		if (SimulatorController.simulating) {
			debugText[0] = "Zatrzymaj symulator";
		} else {
			debugText[0] = "Uruchom symulator";
		}
		// Item 1 is labelled from SimulatorController.paused.
		if (!SimulatorController.paused) {
			debugText[1] = "Włącz fałszywe POI";
		} else {
			debugText[1] = "Wyłącz fałszywe POI";
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setIcon(DrawableRes.ic_menu_cog);
		builder.setTitle("Debug");
		builder.setItems(debugText, new MapMenuDialogListener(this));
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Returns LocationArchive.recording.
	 */
	final boolean isLocationEnabled() {
		if (LocationArchive.recording) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * When not recording, returns menu_map_track_saving_running; when recording,
	 * menu_map_track_saving_stopped.
	 */
	private int getTrackSavingTitle() {
		return !isLocationEnabled() ? StringRes.menu_map_track_saving_running
				: StringRes.menu_map_track_saving_stopped;
	}

	/**
	 * When not recording, returns the record icon; when recording, the stop icon.
	 */
	private int getTrackSavingIcon() {
		return !isLocationEnabled() ? DrawableRes.ic_map_rec
				: DrawableRes.ic_stop;
	}

	/**
	 * When the perspective key is true, or missing, the label is 2D; otherwise it is 3D.
	 */
	private int getPerspectiveTitle() {
		return prefs.getBoolean("extra-key-map-perspective", true) ? StringRes.menu_map_2d
				: StringRes.menu_map_3d;
	}

	/**
	 * During the day the label offers night mode; at night it offers day mode.
	 */
	private int getNightModeTitle() {
		return !isNightTime() ? StringRes.menu_map_mode_night
				: StringRes.menu_map_mode_day;
	}

	/**
	 * When MAP_ROTATING is true the label is the compass one; otherwise it is the drive one.
	 */
	private int getRotationTitle() {
		return AppPreferences.getBoolean(PreferenceKey.MAP_ROTATING) ? StringRes.menu_map_compass
				: StringRes.menu_map_drive;
	}

	private int getPerspectiveIcon() {
		return prefs.getBoolean("extra-key-map-perspective", true) ? DrawableRes.ic_menu_2d
				: DrawableRes.ic_menu_3d;
	}

	private int getNightModeIcon() {
		return !isNightTime() ? DrawableRes.ic_menu_moon
				: DrawableRes.ic_menu_sun;
	}

	private int getRotationIcon() {
		return AppPreferences.getBoolean(PreferenceKey.MAP_ROTATING) ? DrawableRes.ic_menu_compass_north
				: DrawableRes.ic_menu_compass;
	}

	/**
	 * Position 2 is the perspective page added third in the constructor. Each update sets both the
	 * title and the icon.
	 */
	final void updatePerspectiveMenu() {
		menuBuilder.replacePage(2, getPerspectiveTitle());
		menuBuilder.refreshPage(2, getPerspectiveIcon());
	}

	/**
	 * Position 4 is the track-saving page, which exists only under featureA or featureB.
	 */
	final void updateTrackingMenu() {
		menuBuilder.replacePage(4, getTrackSavingTitle());
		menuBuilder.refreshPage(4, getTrackSavingIcon());
	}

	/**
	 * Position 1 is the night-mode page.
	 */
	final void updateNightMenu() {
		menuBuilder.replacePage(1, getNightModeTitle());
		menuBuilder.refreshPage(1, getNightModeIcon());
	}

	/**
	 * Position 0 is the rotation page.
	 */
	final void updateRotationMenu() {
		menuBuilder.replacePage(0, getRotationTitle());
		menuBuilder.refreshPage(0, getRotationIcon());
	}

	@Override
	protected void onMessageReceived(PoiType poiType) {
		menuButtons.hide(true);

		// UNDERCOVER and DANGER each get a new dialog controller, stored in a field so onStopped
		// can close it, and are given lastPosition even when it is null. Every other type is sent
		// to PoiNotifier, but only once a position is known.
		if (poiType == PoiType.UNDERCOVER) {
			undercoverDialog = new PoiUndercoverNotifyDialogController(activity);
			undercoverDialog.setPosition(lastPosition);
			undercoverDialog.showDialog();
		} else if (poiType == PoiType.DANGER) {
			dangerDialog = new PoiDangerNotifyController(activity);
			dangerDialog.setPosition(lastPosition);
			dangerDialog.show();
		} else {
			if (lastPosition != null)
				PoiNotifier.startPoiNotify(activity, lastPosition, poiType);
		}
	}

	@Override
	public void onPrepare() {
		menuButtons.hide(true);
	}

	public void sendDvrClickEvent() {
		// The menu opens only when menuLayout exists and is GONE. In every other case, including a
		// null menuLayout, it is hidden.
		if (menuLayout != null && menuLayout.getVisibility() == View.GONE) {
			sideMenu.showMenu();
		} else {
			sideMenu.hideMenu();
		}
	}

	public void startTracking() {
		trackingController.hideButtons();
	}

	public boolean isFollowing() {
		return followUser;
	}

	public Coordinates getCenterCoordinates() {
		return mapView.getCenterCoordinate();
	}

	public void setMapCoordinates(Coordinates coordinates) {
		mapView.setMapCoordinates(coordinates);
	}

	public void setZoomLevel(MinimapZoom zoomLevel) {
		mapView.setZoom(zoomLevel);
	}

	@Override
	public boolean handleBackPressed() {
		// Only the first visible layer is closed, in this order: menu buttons, side menu,
		// navigate-to panel. Those three branches return false; only the final branch can return
		// true, through super.
		boolean consumed = false;

		if (menuButtons.isVisible()) {
			menuButtons.hide(true);
		} else if (sideMenu.isMenuVisible()) {
			sideMenu.hideMenu();
		} else if (overlayPanel.isVisible()) {
			overlayPanel.hide();
		} else {
			consumed = super.handleBackPressed();
		}

		return consumed;
	}

	@Override
	protected void onLocationUpdate(Location location) {
		locationView.onLocation(location);
	}

	@Override
	protected void onLocationStatus(GpsStatus status) {
		// nothing
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		poiManager.onActivityResult(requestCode, resultCode, data);
		// Only this request/result code pair is read as a coordinate pick. A null parse leaves the
		// map where it is.
		if (requestCode == 63234
				&& resultCode == 62351) {
			Coordinates coordinates = Coordinates.parseFrom(data);
			if (coordinates != null) {
				DebugLog.debug("onActivityResult - center: "
						+ coordinates.toString());
				mapView.setMapCoordinates(coordinates);
			}
		}
		// The gamification controller receives every result, whatever the codes.
		gamificationController.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void saveState(Bundle bundle) {
		super.saveState(bundle);
		if (trackingController != null) {
			trackingController.saveState(bundle);
		}
		// Turn lanes are saved only while NAVIGATING and only when both the lanes and the navi
		// type are set. The keys "turnlanes" and "naviguide" must match restoreState.
		if (NavigationController.getState() == NavigationState.NAVIGATING
				&& turnLaneState.turnLanes != null
				&& turnLaneState.naviType != null) {
			bundle.putParcelableArrayList("turnlanes",
					(ArrayList) turnLaneState.turnLanes);
			bundle.putInt("naviguide",
					turnLaneState.naviType.toInt());
		}
		gamificationController.onSaveInstanceState(bundle);
	}

	@Override
	public void restoreState(Bundle bundle) {
		super.restoreState(bundle);
		if (trackingController != null) {
			trackingController.restoreState(bundle);
		}
		// getInt returns 0 when "naviguide" is absent. The lanes are restored only when both the
		// list and the NaviType.fromInt result are non-null.
		ArrayList turnLanes = bundle
				.getParcelableArrayList("turnlanes");
		NaviType naviType = NaviType.fromInt(bundle
				.getInt("naviguide"));
		if (turnLanes != null && naviType != null) {
			// The fields are set before update, so turnLaneState holds the same values it is
			// redrawn with.
			turnLaneState.turnLanes = turnLanes;
			turnLaneState.naviType = naviType;
			turnLaneState.update(turnLanes, naviType);
		}
		gamificationController.onRestoreInstanceState(bundle);
	}

	@Override
	public void destroy() {
		super.destroy();
		// The gamification controller is stopped here, after super.destroy; onStopped has already
		// called its onDestroy.
		gamificationController.onStop();
	}

}
