/*
 * Controls the map's button bar. showButtons makes the bar visible on the UI thread and schedules
 * a 10 s Timer; its HideButtonsTask calls hideButtons, which posts HideButtonsRunnable and drops
 * the timer. The speed-limit bubble takes the bar's place while the bar is hidden, and clicking
 * the bubble opens a SpeedLimitDialog through PositionClickListener. navigationState, which both
 * runnables read, decides whether the end-navigation button is shown and hidden with the bar.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.Timer;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.SpeedLimitDialog;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeedLimitView;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Kontroler paska z przyciskami nawigacji
 *
 */
public class MapButtonsController {

	Activity activity;
	View topPanel, bottomPanel;
	View buttonsLayout;
	View endNaviButton;
	View settingsButton;
	SpeedLimitView speedLimitBubble;

	View simulatorButtons;

	/**
	 * Holds one Timer per scheduled hide. It is replaced on each reschedule and is null when no
	 * hide is pending.
	 */
	private Timer hideTimer;

	/**
	 * Okno wyświetlane po kliknięciu bąbelka limitu prędkości.
	 */
	SpeedLimitDialog positionDialog;

	/**
	 * Starts as INACTIVE, so the end-navigation button is left out of show and hide until
	 * setNavigationState reports another state.
	 */
	NavigationState navigationState = NavigationState.INACTIVE;

	/**
	 * Konstruktor controllera.
	 * 
	 * @param activity
	 *            aktualnie wyświetlane okno
	 */

	public MapButtonsController(Activity activity) {
		this.activity = activity;
		buttonsLayout = activity.findViewById(ResourceIds.map_buttons);
		endNaviButton = activity.findViewById(ResourceIds.map_endNavi);
		settingsButton = activity.findViewById(ResourceIds.map_settings);
		speedLimitBubble = (SpeedLimitView) activity.findViewById(ResourceIds.view_speed_limit_bubble);
		// The bubble starts GONE and appears only through setSpeedLimit or HideButtonsRunnable.
		// This line requires the layout to contain view_speed_limit_bubble.
		speedLimitBubble.setVisibility(View.GONE);
		speedLimitBubble.setOnClickListener(speedBubbleClickListener);
		simulatorButtons = activity.findViewById(ResourceIds.simulator_buttons);
	}

	/**
	 * Wyświetlenie paska z przyciskami
	 */
	public void showButtons() {
		if (activity != null) {
			// Only an INVISIBLE bar is shown again. The hide timer is reset either way, so each
			// call keeps the bar up for another 10 s.
			if (buttonsLayout.getVisibility() == View.INVISIBLE) {
				activity.runOnUiThread(new ShowButtonsRunnable(this));
			}

			scheduleHideTimer();
		}
	}

	private void scheduleHideTimer() {
		// Cancelling first keeps at most one hide pending.
		cancelHideTimer();
		hideTimer = new Timer();
		hideTimer.schedule(new HideButtonsTask(this), 10000);
	}

	/**
	 * Ukrycie paska z przyciskami.
	 */
	public void hideButtons() {
		if (activity != null) {
			// The runnable runs later on the UI thread, while the timer is cancelled at once, so
			// no scheduled hide remains pending after this call.
			activity.runOnUiThread(new HideButtonsRunnable(this));
			cancelHideTimer();
		}
	}

	public void restartHideTimer() {
		cancelHideTimer();
		scheduleHideTimer();
	}

	/** Anulowanie zadania ukrywania paska */
	public void cancelHideTimer() {
		if (hideTimer != null) hideTimer.cancel();
		hideTimer = null;
	}

	/**
	 * Ustawienie limitu prędkości na mapie.
	 * 
	 * @param speedLimit
	 *            limit prędkości lub -666, aby ukryć bąbelek
	 */
	public void setSpeedLimit(int speedLimit) {
		// The bubble is updated only while the bar is absent or not VISIBLE, and updates made
		// while the bar is shown are dropped. Example: with the bar hidden, 50 makes the bubble
		// VISIBLE showing 50, and -666 makes it GONE.
		if (buttonsLayout == null || buttonsLayout.getVisibility() != View.VISIBLE) {
			if (speedLimit != -666) {
				speedLimitBubble.setVisibility(View.VISIBLE);
			} else {
				speedLimitBubble.setVisibility(View.GONE);
			}
			speedLimitBubble.setOtherDrawing(true);
			speedLimitBubble.setSpeedLimit(speedLimit);
		}
	}

	/**
	 * Aktualizacja stanu przycisku zakończenia nawigacji.
	 * 
	 * @param navState
	 *            stan nawigacji
	 */
	public void setNavigationState(NavigationState navState) {
		navigationState = navState;
		if (endNaviButton != null) {
			// Only INACTIVE acts at once. Any other state makes the button appear on the next
			// ShowButtonsRunnable.
			if (navState == NavigationState.INACTIVE) {
				endNaviButton.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * @return TRUE jeśli panel jest wyświetlony na ekranie, FALSE w przeciwnym
	 *         wypadku
	 */
	public boolean isButtonsVisible() {
		// Checks buttonsLayout alone, so INVISIBLE and GONE both count as hidden.
		return buttonsLayout.getVisibility() == View.VISIBLE;
	}

	public void saveState(Bundle map) {
		// Only a dialog opened by a bubble click is saved. Its state is merged into the outgoing
		// bundle, and then the dialog is dismissed.
		if (positionDialog != null) {
			map.putAll(positionDialog.onSaveInstanceState());
			positionDialog.dismissDialog();
		}
	}

	public void restoreState(Bundle data) {
		// positionDialog is set only by PositionClickListener, so on a newly built controller it
		// is still null and the saved data is ignored.
		if (positionDialog != null) {
			positionDialog.onRestoreInstanceState(data);
			positionDialog.startTimer();
		}
	}

	/**
	 * Instance field initializers run before the constructor body, so this listener exists by the
	 * time the constructor attaches it to the bubble.
	 */
	private View.OnClickListener speedBubbleClickListener = new PositionClickListener(this);
}
