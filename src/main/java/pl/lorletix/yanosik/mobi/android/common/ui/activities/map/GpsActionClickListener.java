/*
 * Decides what the GPS action button opens from the static AppConfig.debug flag. When the flag is
 * set it opens the screen's debug menu, otherwise the side menu.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;

class GpsActionClickListener implements View.OnClickListener {

	final MapController screen;

	GpsActionClickListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		// The flag is read on every click, so a change takes effect on the next tap.
		if (AppConfig.debug) {
			screen.showDebugMenu();
		} else {
			screen.sideMenu.showMenu();
		}
	}
}
