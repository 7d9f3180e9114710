/*
 * Controls the summary map screen. It owns a NaviStatsView and two broadcast receivers that feed
 * it route info and navigation state; start registers the receivers and stop removes them.
 * Location updates decide when to leave the screen: a speed above 4 m/s closes the activity at
 * once with result -7, and a speed above 1 m/s starts a 10 s RouteCountdown that closes it the
 * same way. onStopped cancels any countdown still running.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.MainScreenController;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.PrimaryControl;
import pl.lorletix.yanosik.mobi.android.common.ui.views.NaviStatsView;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

/**
 * Kontroler ekranu z mapą Podsumowania.
 *
 */
public class SummaryMapControl extends PrimaryControl {

	/** Odpalacz komunikatów o pozostałym czasie wyświetlania mapy */
	private TimedRepeater countdown = null;

	/** Odbiornik informacji o trasie */
	private BroadcastReceiver routeInfoReceiver = new RouteInfoReceiver(this);

	/** Odbiornik zmian w stanie operatora nawigacji */
	private BroadcastReceiver navStateReceiver = new NavStateReceiver(this);

	/** Widok mapy na ekranie Podsumowania */
	NaviStatsView mapView;

	/**
	 * Konstruktor kontrolera.
	 *
	 * @param activity
	 *            okno, którego dotyczy kontroler
	 */
	public SummaryMapControl(Activity activity) {
		super(activity);
		// The screen type is set before the map view is built, and onOverlayReady repeats it on
		// the overlay's controller.
		setScreen(StartScreenType.SUMMARY_MAP);
		mapView = new NaviStatsView(activity);
		// The view starts as INACTIVE until NavStateReceiver delivers the real state.
		mapView.setNaviState(NavigationState.INACTIVE);

	}

	@Override
	protected void onOverlayReady(MainScreenController controller) {
		controller.setScreen(StartScreenType.SUMMARY_MAP);
	}

	@Override
	protected void onReady() {
		super.onReady();
	}

	@Override
	protected void hideSysInfoBar() {
		super.hideSysInfoBar();
	}

	@Override
	protected void onPrepare() {
	}

	@Override
	protected void onStarted() {
		// Right after start these calls ask for fresh broadcasts, so the newly registered
		// receivers get the current route info and navigation state without waiting for a change.
		NaviInfoManager.broadcastUpdate();
		NavigationController.broadcastState();
		reloadPoi();
	}

	@Override
	public void start() {
		super.start();
		// Route info arrives as a local broadcast, while navigation state is registered on the
		// application context. stop must remove each one in the matching way, and calling it
		// without a prior start would try to unregister receivers that were never registered.
		registerLocalReceiver(routeInfoReceiver, "n_in_rec");
		MainApplication.getContext().registerReceiver(navStateReceiver, new IntentFilter("nav_st"));
	}

	@Override
	public void stop() {
		super.stop();
		unregisterLocalReceiver(routeInfoReceiver);
		MainApplication.getContext().unregisterReceiver(navStateReceiver);
	}

	@Override
	protected void onStopped() {
		// Stopping the countdown keeps RouteCountdown from finishing the activity after the screen
		// has stopped, and clearing it lets a later location update start a new one.
		if (countdown != null) {
			countdown.stop();
			countdown = null;
		}
	}

	@Override
	protected void onLocationStatus(GpsStatus status) {
	}

	@Override
	protected void onLocationUpdate(Location location) {
		DebugLog.debug("SummaryMapControl - speed: " + location.getSpeed());
		// Location.getSpeed is in m/s. Example: with no countdown, 5 m/s closes at once and 2 m/s
		// starts the countdown. Once a countdown exists neither branch runs, so a later 5 m/s
		// waits for the countdown to finish.
		if (location.getSpeed() > 4 && countdown == null) {
			// użytkownik ruszył, zamknięcie
			activity.setResult(-7);
			activity.finish();
		} else if (location.getSpeed() > 1 && countdown == null) {
			// powolny ruch, odliczanie do zamknięcia
			countdown = new RouteCountdown(this, 10000, 1000);
			countdown.start();
		}
	}

	@Override
	protected void onStatisticsUpdate(StatisticsData data) {
	}

	@Override
	protected void onMessageReceived(PoiType newPoiType) {
	}

	/**
	 * Ustawienie stanu operatora nawigacji.
	 *
	 * @param navState
	 *            stan nawigacji
	 */
	public void setNavigationState(NavigationState navState) {
		if (mapView != null) {
			// Unlike NavStateReceiver, this lets a caller push a state directly, and it leaves the
			// route POI bubble alone.
			mapView.setNaviState(navState);
		}
	}
}
