package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.view.View;

import java.util.Timer;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Kontroler panelu menu na mapie
 *
 */
public class MenuLayoutController {

	private Activity activity;
	/**
	 * Package-visible so the show and hide runnables can change it; null when the layout has no
	 * such view.
	 */
	View menuLayout;
	private Timer hideTimer;

	/**
	 * Konstruktor controllera.
	 * 
	 * @param activity
	 *            aktualnie wyświetlane okno
	 */

	public MenuLayoutController(Activity activity) {
		this.activity = activity;
		menuLayout = activity.findViewById(ResourceIds.map_menuLayout);
	}

	/**
	 * @return TRUE jeśli panel jest wyświetlony na ekranie, FALSE w przeciwnym
	 *         wypadku
	 */
	public boolean isMenuVisible() {
		return menuLayout != null && menuLayout.getVisibility() == View.VISIBLE;
	}

	/**
	 * Wyświetlenie panelu z przyciskami
	 */
	public void showMenu() {
		if (activity != null && menuLayout != null) {
			if (menuLayout.getVisibility() == View.GONE) {
				activity.runOnUiThread(new ShowMenuRunnable(this));
			}
			// Every call pushes the auto-hide back to 10 s from now, even when the panel is
			// already shown.
			restartHideTimer();
		}
	}

	private void restartHideTimer() {
		// Cancelling first keeps at most one hide timer pending.
		cancelHideTimer();
		hideTimer = new Timer();
		hideTimer.schedule(new HideMenuTask(this), 10000);
	}

	/**
	 * Ukrycie panelu z przyciskami.
	 */
	public void hideMenu() {
		if (activity != null) {
			activity.runOnUiThread(new HideMenuRunnable(this));
			cancelHideTimer();
		}
	}

	/** Anulowanie zadania ukrywania panelu */
	public void cancelHideTimer() {
		if (hideTimer != null) {
			hideTimer.cancel();
		}
		hideTimer = null;
	}
}
