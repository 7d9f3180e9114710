/*
 * Drives a panel of six POI buttons inside an activity. It looks up the views once, enables the
 * buttons only while GPS is active and the network is connected, and shows or hides the panel with
 * optional animations. Five report buttons route their clicks through dispatchAction, which shows
 * a toast when GPS is inactive and otherwise hands the type to the PoiButtonsListener; the navi
 * button calls the listener directly. updateStatus keeps the last GPS and network states, and
 * refreshStatus compares them with the global LocationController and ConnectionStatusManager
 * statuses. show can post a delayed AutoHideRunnable on the container, and that runnable calls
 * hide.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatusManager;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsData;
import pl.lorletix.yanosik.mobi.android.common.time.PromoCampaign;
import pl.lorletix.yanosik.mobi.android.common.time.PromoPeriodChecker;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.AnimResources;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class PoiButtons {
	/**
	 * Package-private so that AutoHideRunnable can check it; that runnable hides the panel only
	 * while this is non-null.
	 */
	Activity activity;

	/**
	 * Package-private so that NaviClickListener can use it; it may be null, and every use in this
	 * package checks for that first.
	 */
	PoiButtonsListener listener;

	/**
	 * The outer layout whose visibility decides whether the panel counts as shown; the inner
	 * buttonsContainer is the view that animates and carries the auto-hide callback.
	 */
	View buttonsLayout;
	private View buttonsContainer;
	private PoiButton speedCamButton;
	private PoiButton mobileSpeedCamButton;
	private PoiButton patrolButton;
	private PoiButton accidentButton;
	private PoiButton inspectionButton;
	private PoiButton naviButton;

	/**
	 * Last statuses passed to updateStatus; refreshStatus redraws only when the global values
	 * differ from these.
	 */
	private GpsStatus locationState = GpsStatus.INACTIVE;
	private ConnectionStatus networkStatus = ConnectionStatus.UNKNOWN;
	/**
	 * A single instance, so that show can remove a pending hide with removeCallbacks before it
	 * posts a new one; a new object each time would not match.
	 */
	private Runnable hideRunnable = new AutoHideRunnable(this);

	public PoiButtons(Activity activity) {
		this.activity = activity;

		// findViewById returns null for ids missing from the layout; show and hide return early
		// without the two layout views, and the button methods return early without patrolButton.
		buttonsLayout = activity.findViewById(ResourceIds.main_poi_buttons_layout);
		buttonsContainer = activity.findViewById(ResourceIds.main_poiButtons);

		speedCamButton = (PoiButton) activity.findViewById(ResourceIds.poiButtons_speedCam);
		mobileSpeedCamButton = (PoiButton) activity.findViewById(ResourceIds.poiButtons_mobileSpeedCam);
		patrolButton = (PoiButton) activity.findViewById(ResourceIds.poiButtons_patrol);
		accidentButton = (PoiButton) activity.findViewById(ResourceIds.poiButtons_accident);
		inspectionButton = (PoiButton) activity.findViewById(ResourceIds.poiButtons_inspection);
		naviButton = (PoiButton) activity.findViewById(ResourceIds.poiButtons_navi);

		// The buttons start disabled with zeroed counters until updateStatus reports GPS ACTIVE
		// and the network CONNECTED.
		applyButtonState(false);

		bindClickListeners();
	}

	/**
	 * Unlike refreshButtons, this also zeroes every counter; only patrolButton is null-checked, so
	 * all six buttons are expected to be found together.
	 */
	private void applyButtonState(boolean enabled) {
		if (patrolButton == null) {
			return;
		}

		speedCamButton.setPoiStat(0);
		mobileSpeedCamButton.setPoiStat(0);
		patrolButton.setPoiStat(0);
		accidentButton.setPoiStat(0);
		inspectionButton.setPoiStat(0);
		naviButton.setPoiStat(0);

		speedCamButton.setPoiType(PoiType.SPEED_CAMERA, enabled);
		mobileSpeedCamButton.setPoiType(PoiType.SPEED_CONTROL, enabled);
		patrolButton.setPoiType(PoiType.UNDERCOVER, enabled);
		accidentButton.setPoiType(PoiType.DANGER, enabled);
		inspectionButton.setPoiType(PoiType.INSPECTION, enabled);
		naviButton.setPoiName(activity.getResources().getString(StringRes.main_button_navi));
		naviButton.setPoiName(activity.getResources().getString(StringRes.button_navi));

		// Navi icon choice: the XMAS artwork while that promo is active; otherwise
		// APP_ICON_COLOR_SCHEME decides, with 0 giving the white icon and any other value, such as
		// 1, the regular one; a disabled panel gets the unfocused icon.
		if (enabled) {
			if (PromoPeriodChecker.isActive(PromoCampaign.XMAS)) {
				naviButton.setPoiImage(DrawableRes.poi_navigation_xmas);
			} else {
				if (AppPreferences.getInt(PreferenceKey.APP_ICON_COLOR_SCHEME) != 0) {
					naviButton.setPoiImage(DrawableRes.btn_icon_app);
				} else {
					naviButton.setPoiImage(DrawableRes.btn_icon_app_white);
				}
			}
		} else {
			naviButton.setPoiImage(DrawableRes.btn_icon_app_unfocused);
		}
	}

	/**
	 * Re-applies the enabled state and the navi label and icon, but leaves the counters alone, so
	 * the statistics on screen survive status changes.
	 */
	public void refreshButtons(boolean enabled) {
		if (patrolButton == null) {
			return;
		}

		speedCamButton.setPoiType(PoiType.SPEED_CAMERA, enabled);
		mobileSpeedCamButton.setPoiType(PoiType.SPEED_CONTROL, enabled);
		patrolButton.setPoiType(PoiType.UNDERCOVER, enabled);
		accidentButton.setPoiType(PoiType.DANGER, enabled);
		inspectionButton.setPoiType(PoiType.INSPECTION, enabled);
		naviButton.setPoiName(activity.getResources().getString(StringRes.main_button_navi));

		if (enabled) {
			if (PromoPeriodChecker.isActive(PromoCampaign.XMAS)) {
				naviButton.setPoiImage(DrawableRes.poi_navigation_xmas);
			} else {
				if (AppPreferences.getInt(PreferenceKey.APP_ICON_COLOR_SCHEME) != 0) {
					naviButton.setPoiImage(DrawableRes.btn_icon_app);
				} else {
					naviButton.setPoiImage(DrawableRes.btn_icon_app_white);
				}
			}
		} else {
			naviButton.setPoiImage(DrawableRes.btn_icon_app_unfocused);
		}
	}

	private void bindClickListeners() {
		if (patrolButton == null) {
			return;
		}

		speedCamButton.setOnClickListener(new SpeedCameraClickListener(this));
		mobileSpeedCamButton.setOnClickListener(new SpeedControlClickListener(this));
		patrolButton.setOnClickListener(new UndercoverClickListener(this));
		accidentButton.setOnClickListener(new DangerClickListener(this));
		inspectionButton.setOnClickListener(new InspectionClickListener(this));
		// The long-press test broadcast is attached only when AppConfig.debugMode is set.
		if (AppConfig.debugMode) {
			patrolButton.setOnLongClickListener(new TestBroadcastLongClickListener(this));
		}
		naviButton.setOnClickListener(new NaviClickListener(this));
	}

	/**
	 * The buttons are enabled only for the pair ACTIVE and CONNECTED; any other pair, such as
	 * ACTIVE with UNKNOWN, disables them. Each call redraws, even when the values are unchanged.
	 */
	public void updateStatus(GpsStatus locationState, ConnectionStatus networkStatus) {
		this.locationState = locationState;
		this.networkStatus = networkStatus;
		DebugLog.debug("PoiButtons - updateStatus: " + networkStatus + " gps" + locationState);
		if (locationState == GpsStatus.ACTIVE && networkStatus == ConnectionStatus.CONNECTED) {
			refreshButtons(true);
		} else {
			refreshButtons(false);
		}
	}

	/**
	 * Polls the global statuses and calls updateStatus only when either one differs from the
	 * stored pair, which avoids redundant redraws.
	 */
	public void refreshStatus() {
		if (locationState != LocationController.status || networkStatus != ConnectionStatusManager.status) {
			updateStatus(LocationController.status, ConnectionStatusManager.status);
		}
	}

	/**
	 * Only GPS INACTIVE blocks a report, with a toast; any other GPS state still reaches the
	 * listener, and the network status is not checked here. A NullPointerException is logged
	 * rather than passed to the click handler.
	 */
	void dispatchAction(PoiType type) {
		try {
			if (LocationController.status == GpsStatus.INACTIVE) {
				Toast.makeText(activity, StringRes.no_gps_signal, Toast.LENGTH_SHORT).show();
			} else if (listener != null) {
				listener.onPoiSelected(type);
			}
		} catch (NullPointerException ex) {
			DebugLog.error(ex);
		}
	}

	public void setListener(PoiButtonsListener listener) {
		this.listener = listener;
	}

	/**
	 * Nadaje nowe statystyki dla przycisków.
	 * @param statisticsData DTO ze statystykami.
	 */
	public void updateStatistics(StatisticsData statisticsData) {
		// The patrol counter is not set here and keeps its last value. Only speedCamButton is
		// null-checked, and any exception is logged and swallowed.
		try {
			if (speedCamButton != null && statisticsData != null) {
				speedCamButton.setPoiStat(statisticsData.getStationaryCount());
				mobileSpeedCamButton.setPoiStat(statisticsData.getMobileCount());
				accidentButton.setPoiStat(statisticsData.getAccidentCount());
				inspectionButton.setPoiStat(statisticsData.getInspectionCount());
				naviButton.setPoiStat(statisticsData.getYanosikCount());
			}
		} catch (Exception e) {
			DebugLog.error("", e);
		}
	}

	/**
	 * Pokazuje okno z przyciskami poi. Ustawia status widocznosci layoutu.
	 * @param withAnim czy wykonac animacje pojawienia sie
	 * @param autoHideAfter czas po ktorym okno zostanie automatycznie ukryte, 0 wylacza akcje
	 */
	public void show(boolean withAnim, int autoHideAfter) {
		if (buttonsLayout == null || buttonsContainer == null) {
			return;
		}

		// The layout is made visible before the container animation starts, so the slide-in can be
		// seen.
		buttonsLayout.setVisibility(View.VISIBLE);

		if (withAnim) {
			Animation showAnim = AnimationUtils.loadAnimation(activity, AnimResources.translate_show);
			showAnim.reset();
			buttonsContainer.clearAnimation();
			buttonsContainer.startAnimation(showAnim);
		}

		// A value of 0 turns auto-hide off. Otherwise any pending hide is removed first, so
		// repeated calls restart the postDelayed timer in milliseconds; show(true, 5000) called
		// twice 2 s apart hides 5 s after the second call.
		if (autoHideAfter != 0) {
			buttonsContainer.removeCallbacks(hideRunnable);
			buttonsContainer.postDelayed(hideRunnable, autoHideAfter);
		}
	}

	/**
	 * Ukrywa przyciski poi.
	 * @param withAnim czy wykonac animacje ukrycia
	 */
	public void hide(boolean withAnim) {
		if (buttonsLayout == null || buttonsContainer == null) {
			return;
		}

		// In this branch the layout's visibility is not changed here; only HideAnimationListener
		// is given this object, to react to the animation.
		if (withAnim) {
			Animation hideAnim = AnimationUtils.loadAnimation(activity, AnimResources.translate_hide);
			hideAnim.reset();
			hideAnim.setAnimationListener(new HideAnimationListener(this));

			buttonsContainer.clearAnimation();
			buttonsContainer.startAnimation(hideAnim);
		} else {
			buttonsLayout.setVisibility(View.GONE);
		}

	}

	/**
	 * Reads only the outer layout's visibility; hide(true) does not change that visibility itself.
	 */
	public boolean isVisible() {
		return buttonsLayout.getVisibility() == View.VISIBLE;
	}

	/**
	 * Replaces the layout's click listener on each call; with false the layout becomes
	 * non-clickable, and the new listener would not hide anything anyway.
	 */
	public void setClickEnabled(boolean enabled) {
		buttonsLayout.setOnClickListener(new HideOnClickListener(this, enabled));
		buttonsLayout.setClickable(enabled);
	}

	public void reset() {

	}

	/**
	 * Layout-change listeners go on the animated inner container, not on the outer layout.
	 */
	public void addLayoutChangeListener(View.OnLayoutChangeListener listener) {
		this.buttonsContainer.addOnLayoutChangeListener(listener);
	}

	public void removeLayoutChangeListener(View.OnLayoutChangeListener listener) {
		this.buttonsContainer.removeOnLayoutChangeListener(listener);

	}
}
