/*
 * onCreate and onNewIntent keep non-zero LATITUDE and LONGITUDE extras as pending coordinates.
 * Each resume picks the target activity from the APP_DEFAULT_SCREEN preference, then starts it,
 * closes the app, or, when the app is not yet initialized, posts LauncherInitializeRunnable, which
 * initializes and posts LauncherStartRunnable to call launchTarget. The launched flag, mirrored in
 * the APP_ACTIVITY_STARTED preference, keeps a target from being started twice, and pause or back
 * cancel a pending start.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ActivityCheckable;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.DeviceInfo;
import pl.lorletix.yanosik.mobi.android.common.notification.PersistentNotification;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;

/**
 * Splash screen that initializes the application and then starts the configured default screen.
 */
public class LauncherActivity extends AppActivity {

	/**
	 * Set once the target has been started; both runnables check it, so a delayed start is skipped
	 * if one already happened.
	 */
	boolean launched = false;
	
	/**
	 * Coordinates from launch extras, held until launchTarget copies them into the target intent
	 * and clears them.
	 */
	private Coordinates pendingCoordinates = null;
	/**
	 * Target intent chosen in onResumeHook; a preference value outside 0 to 2 leaves it unchanged.
	 */
	private Intent launchIntent = null;
	
	/**
	 * Created with no Looper argument while the activity is built on the main thread, so posted
	 * runnables run on the main thread.
	 */
	Handler handler = new Handler();

    Runnable startRunnable = new LauncherStartRunnable(this);

    private Runnable initRunnable = new LauncherInitializeRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_splash_screen);

        // Only DVR devices get the orientation helper; all others set the inherited skipTaskCheck
        // flag instead.
        if (DeviceInfo.isYanosikDvr()) {
        	ActivityHelper.applyOrientation(this);
        } else {
            skipTaskCheck = true;
        }

		if (getIntent() != null && getIntent().getExtras() != null) {
	   		Bundle bundle = getIntent().getExtras();

	   		double latitude = bundle.getDouble(ExtraKeys.LATITUDE);
	   		double longitude = bundle.getDouble(ExtraKeys.LONGITUDE);

	   		// getDouble returns 0.0 for a missing key, so coordinates are kept only when both are
	   		// non-zero; a point on the equator or the prime meridian is dropped too. Example:
	   		// 52.2, 21.0 is kept, while 52.2, 0 is not.
	   		if (latitude != 0 && longitude != 0) {
	   			pendingCoordinates = new Coordinates(latitude, longitude);

	   			// Removing them keeps launchTarget, which copies the remaining intent extras into
	   			// the target, from forwarding these coordinates on later launches.
	   			getIntent().removeExtra(ExtraKeys.LATITUDE);
	   			getIntent().removeExtra(ExtraKeys.LONGITUDE);
	   		}
		}
    }
    
	@Override
	protected void onDestroy() {
        // Cleared on destroy so the initialize permission does not outlive this launcher.
        AppPreferences.putBoolean(PreferenceKey.APP_CAN_INITIALIZE, false);

		// The application is torn down on destroy only when AppConfig.releaseOnDestroy is set.
		if (AppConfig.releaseOnDestroy) {
			((MainApplication) getApplication()).uninitialize();
		}

		super.onDestroy();
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

		if (intent != null && intent.getExtras() != null) {
	   		Bundle bundle = intent.getExtras();

	   		double latitude = bundle.getDouble(ExtraKeys.LATITUDE);
	   		double longitude = bundle.getDouble(ExtraKeys.LONGITUDE);

	   		// Same non-zero test as in onCreate; new coordinates replace any that are still
	   		// pending.
	   		if (latitude != 0 && longitude != 0) {
	   			pendingCoordinates = new Coordinates(latitude, longitude);

	   			getIntent().removeExtra(ExtraKeys.LATITUDE);
	   			getIntent().removeExtra(ExtraKeys.LONGITUDE);
	   		}
		}
		
		// Resetting closedByUser lets the next onResumeHook run the full launch logic instead of
		// only clearing the flag.
		closedByUser = false;
		
		DebugLog.debug("LauncherActivity - onNewIntent");
    }

	@Override
	protected void onResumeHook() {
		DebugLog.debug("LauncherActivity - resultReceived: " + closedByUser);
		// When closedByUser is set, this resume only clears it and skips all launching.
		if (closedByUser) {
			closedByUser = false;
		} else {
			// Restored from the preference so a recreated launcher knows a target was already
			// started.
			if (!launched) {
				launched = AppPreferences.getBoolean(PreferenceKey.APP_ACTIVITY_STARTED);
			}

			// Preference 0 selects the map, 1 the second and 2 the main activity; the same class
			// is stored for PersistentNotification. Any other value leaves launchIntent unchanged.
			switch (AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN)) {
			case 0:
				launchIntent = new Intent(this, AppConfig.getMapActivityClass());
                PersistentNotification.activityClass = AppConfig.getMapActivityClass();
				break;
			case 1:
				launchIntent = new Intent(this, AppConfig.getSecondActivityClass());
                PersistentNotification.activityClass = AppConfig.getSecondActivityClass();
				break;
			case 2:
				launchIntent = new Intent(this, AppConfig.getMainActivityClass());
                PersistentNotification.activityClass = AppConfig.getMainActivityClass();
				break;
			}

			DebugLog.debug("LauncherActivity - accountInitialized: " + appInitialized + " activityStarted: " + launched);

			// Three cases: initialized but not launched starts the target now; initialized and
			// launched forwards pending coordinates or closes; not initialized schedules
			// initialization.
			if (appInitialized && !launched) {
				DebugLog.debug("LauncherActivity - startActivity();");
				launchTarget();
			} else if (appInitialized && launched) {
				// Pending coordinates force a new launch even after an earlier start, so the
				// target receives them.
				if (pendingCoordinates != null) {
					launchTarget();
				} else {
					ActivityCheckable check = AppConfig.getConfigItemB();

					// A non-null check that is not checked shows the close screen; a null check or
					// a checked one closes the application.
					if (check != null && !check.isChecked()) {
						DebugLog.debug("LauncherActivity - showCloseActivity");
						showCloseScreen(false);
					} else {
						DebugLog.debug("LauncherActivity - closeApplication");
						// super.onBackPressed runs the inherited back handling, bypassing this
						// class's override that cancels the start and uninitializes.
						super.onBackPressed();
						closeApplication();
					}
				}
			}  else if (!appInitialized) {
				DebugLog.debug("LauncherActivity - handler.postDelayed(initializeRunnable, 100);");
				// Initialization is deferred by 100 ms through the handler instead of running
				// inside this resume.
				handler.postDelayed(initRunnable, 100);
			}
		}
	}

	/**
	 * Needs launchIntent already chosen by onResumeHook. Adds pending coordinates and all current
	 * intent extras, records the start in launched and APP_ACTIVITY_STARTED, then starts the
	 * target.
	 */
	final void launchTarget() {
		DebugLog.debug("LauncherActivity - startActivity: " + launchIntent);

		// Set before starting, so a still-queued LauncherStartRunnable finds it and does nothing.
		launched = true;

		DebugLog.debug("LauncherActivity - geoUriCoordinates: " + (pendingCoordinates != null));
		if (pendingCoordinates != null) {
			launchIntent.putExtra(ExtraKeys.LATITUDE, pendingCoordinates.getLatitude());
			launchIntent.putExtra(ExtraKeys.LONGITUDE, pendingCoordinates.getLongitude());

			pendingCoordinates = null;
		}

		// Copied after the coordinates, so an intent extra under the same LATITUDE or LONGITUDE
		// key would overwrite them.
		if (getIntent().getExtras() != null) {
			launchIntent.putExtras(getIntent().getExtras());
		}
		
		AppPreferences.putBoolean(PreferenceKey.APP_ACTIVITY_STARTED, true);

		// CLEAR_TOP with SINGLE_TOP reuses an existing target instance, delivering this intent to
		// its onNewIntent instead of creating a new one.
		launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
	    launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); 
		startActivity(launchIntent);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Removing the pending start keeps the target from launching while the launcher is paused.
		handler.removeCallbacks(startRunnable);
	}

	@Override
	public void onBackPressed() {
		// Back cancels the pending start and uninitializes the application before finishing,
		// unlike the super call in onResumeHook.
		handler.removeCallbacks(startRunnable);
		((MainApplication)getApplication()).uninitialize();

		finish();
	}
}
