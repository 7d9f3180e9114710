/*
 * Closes the application as soon as it is created, without setting a layout. It clears the started
 * and can-initialize preference flags, calls uninitialize on MainApplication, resets
 * AppActivity.appInitialized and finishes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa implementująca aktywność zamykającą aplikację.
 *
 */
public class FinishActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		closeApp();
	}

	/**
	 * Metoda zerująca flagi startowe, deinicjalizująca aplikację i kończąca aktywność.
	 */
	private void closeApp() {
		DebugLog.debug("FinishActivity - closeApp");
		AppPreferences.putBoolean(PreferenceKey.APP_ACTIVITY_STARTED, false);
		AppPreferences.putBoolean(PreferenceKey.APP_CAN_INITIALIZE, false);
		((MainApplication) getApplication()).uninitialize();
		// The static flag is reset after uninitialize, so AppActivity again treats the application
		// as not initialized.
		AppActivity.appInitialized = false;
		finish();
	}
}
