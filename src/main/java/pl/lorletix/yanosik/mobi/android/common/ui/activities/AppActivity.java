/*
 * Abstract base activity that ties the Android lifecycle to app-wide state held in AppPreferences,
 * static fields and MainApplication. onCreate sets up crash handling, screen flags and an
 * AutorunController, and registers a local "CLOSE_APP" receiver that onDestroy removes; onResume
 * and onPause flip APP_BACKGROUND and hide or show the background alerts by local broadcast. On
 * the task root, onResume checks the DetectionChecks gates in a fixed order and starts the first
 * blocking screen for a result, setting lockInitialization so the resume and pause hooks are
 * skipped until onActivityResult clears it. A canceled result from most gate screens, a canceled
 * close screen or a back press on the root usually ends in closeApplication, which acts only on
 * the task root, while closeApp finishes whichever activity calls it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ActivityCheckable;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.DetectionChecks;
import pl.lorletix.yanosik.mobi.android.common.services.background.BackgroundAlertsControl;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.GamificationSummaryActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.AutorunController;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.MessageDialog;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;
import pl.lorletix.yanosik.mobi.android.common.util.WakeLocks;
import pl.lorletix.yanosik.mobi.android.common.notification.PersistentNotification;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public abstract class AppActivity extends Activity {

	/**
	 * Shared by all instances: onStart adds one and onStop subtracts one, so it counts started,
	 * not yet stopped AppActivity instances; resetActivityCount sets it back to 0.
	 */
	private static int activityCount = 0;

	/**
	 * Created in onCreate and used by every later callback: receivers are registered in onResume
	 * and unregistered in onPause, state goes through the saved-instance bundle, and dismissAll
	 * runs in onDestroy.
	 */
	private AutorunController screenHelper;

	/**
	 * Built in the constructor so it already exists when onCreate registers it and onDestroy
	 * unregisters it.
	 */
	private BroadcastReceiver closeReceiver;

	/**
	 * Static, so it is shared by every activity; set after tryInitialize so initialization happens
	 * once, and reset by closeApplication and closeApp so a later screen can initialize again.
	 */
	public static boolean appInitialized = false;

	/**
	 * Per instance and set only by closeApplication; once true, this instance never calls
	 * tryInitialize again.
	 */
	private boolean closing = false;

	/**
	 * Set to true whenever the close screen returns, whatever its result.
	 */
	protected boolean closedByUser = false;

	/**
	 * When true, non-root activities skip applyOrientation; it must be set before onCreate runs,
	 * e.g. in a subclass field initializer, to affect the check there.
	 */
	protected boolean skipTaskCheck = false;

	/**
	 * Set by the gate-screen launchers and openStorageScreen; while true, onResumeHook and
	 * onPauseHook are skipped. Every onActivityResult clears it.
	 */
	protected boolean lockInitialization;

	/**
	 * Read once when the class loads. openDefaultScreen and onBackPressed read the preference directly
	 * instead.
	 */
	public static int defaultScreen = AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN);

	/**
	 * Null until onCreate creates it.
	 */
	public ProgressDialog progressDialog;

	/**
	 * Static flag read by onResume; the dialog listeners and DelayedCloseTask clear it.
	 */
	public static boolean subscriptionPending = false;

	/**
	 * Package-private so DvrOpenListener can look up the launch intent for this package.
	 */
	static String dvrPaymentsPackage = "pl.yanosik.dvr.payments";

	public AppActivity() {
		closeReceiver = new CloseAppReceiver(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		MainApplication.isStopped = false;

		super.onCreate(savedInstanceState);

		DebugLog.debug("AppActivity - onCreate");

		((MainApplication) getApplication()).setupCrashHandling();

		// Raised on every create; onDestroy (when no default screen was opened) and closeApp lower
		// it again.
		AppPreferences.putBoolean(PreferenceKey.APP_CAN_INITIALIZE, true);

		ScreenSize.update(this);
		ActivityHelper.applyVolumeControl(this);
		ActivityHelper.applyWakeFlags(this);

		/*
		 * For sub-activities
		 */
		if (!skipTaskCheck && !isTaskRoot()) {
			ActivityHelper.applyOrientation(this);
		}

		screenHelper = new AutorunController(this);
		// Only a recreated activity has a bundle; this pairs with saveState in
		// onSaveInstanceState.
		if (savedInstanceState != null) {
			screenHelper.restoreState(savedInstanceState);
		}

		// A non-root instance launched by a launcher MAIN intent finishes at once, so the
		// activities already in the task stay as they were instead of getting a second copy on
		// top.
		if (!isTaskRoot()) {
			final Intent intent = getIntent();
			final String intentAction = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
				finish();
			}
		}

		// Registered on the application-context LocalBroadcastManager; the matching unregister in
		// onDestroy keeps the receiver from outliving this activity.
		LocalBroadcastManager.getInstance(MainApplication.getContext()).registerReceiver(closeReceiver, new IntentFilter("CLOSE_APP"));
		progressDialog = new ProgressDialog(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		DebugLog.debug("AppActivity - onDestroy: " + lockInitialization + " | " + getClass().getSimpleName());

		LocalBroadcastManager.getInstance(MainApplication.getContext()).unregisterReceiver(closeReceiver);

		// Stays false unless openDefaultScreen set it. Destroying an activity then closes the app, which
		// acts only on the task root.
		if (!AppPreferences.getBoolean(PreferenceKey.APP_ACTIVITY_STARTED)) {
			DebugLog.debug("AppActivity - onDestroy: app_activity_started = false");
			AppPreferences.putBoolean(PreferenceKey.APP_CAN_INITIALIZE, false);
			closeApplication();
		}

		// Runs last, after any closeApplication, so dialogs owned by the helper do not outlive the
		// activity.
		screenHelper.dismissAll();
	}

	@Override
	protected void onResume() {
		super.onResume();

		DebugLog.debug("AppActivity - onResume: " + getClass().getSimpleName());

		if (!skipTaskCheck && !isTaskRoot()) {
			ActivityHelper.applyOrientation(this);
		}

		// With the payment-DVR mode and a pending subscription, demo mode shows no dialog.
		// Otherwise close_mode 1 shows the buy dialog, and any other value, including a missing
		// extra read as 0, shows the disabled dialog. The app is uninitialized in every one of
		// these cases.
		final int value = AppPreferences.getInt(PreferenceKey.APP_DVR_MODE);

		if (value == DvrMode.YANOSIK_DVR_NAVROAD.getValue() && subscriptionPending) {
			if (!AppPreferences.getBoolean(PreferenceKey.DVR_DEMO_MODE)) {
				if (getIntent().getIntExtra("close_mode", 0) == 1) {
					DebugLog.debug("AppActivity - showSubscriptionDialog");
					showSubscriptionDialog();
				} else {
					DebugLog.debug("AppActivity - showSubscriptionDisabledDialog");
					showSubscriptionDisabledDialog();
				}
			}
			((MainApplication) getApplication()).uninitialize();
		}

		// Only the task root runs the gates, and only the first failing check opens its screen.
		// For example, when the primary check passes and the secondary one is blocked, only the
		// nick screen starts. When all checks pass, the app initializes here only in debug mode;
		// otherwise only initializeApp does it.
		if (isTaskRoot()) {
			if (DetectionChecks.isPrimaryBlocked()) {
				handleAccountScreen(true);
			} else if (DetectionChecks.isSecondaryBlocked()) {
				handleNickScreen(true);
			} else if (DetectionChecks.isTertiaryBlocked()) {
				handleStatusScreen(true);
			} else if (DetectionChecks.isQuaternaryBlocked()) {
				handleGpsScreen(true);
			} else if (DetectionChecks.isDrivingModeActive()) {
				showAutorunPrompt(true);
			} else if (!DetectionChecks.isReady()) {
				handleRegistrationScreen(true);
			}
			else if (AppConfig.isDebugMode() && !appInitialized && !closing) {
				((MainApplication) getApplication()).tryInitialize();
				appInitialized = true;
			}
		}

		DebugLog.debug("AppActivity - onResume - lockInitialization: " + lockInitialization + " | " + getClass().getSimpleName());
		// Undoes what onPause set: marking the app foreground makes a pending BackgroundNotifyTask
		// skip its show, and the alerts are hidden at once.
		AppPreferences.putBoolean(PreferenceKey.APP_BACKGROUND, false);
		sendBackgroundCommand(BackgroundAlertsControl.COMMAND_HIDE);

		// Pairs with unregisterReceivers in onPause, so the helper listens only while this
		// activity is resumed.
		screenHelper.registerReceivers();

		// While a gate screen launched above is pending, the hook waits; since onActivityResult is
		// delivered before onResume, the next resume re-runs the gates and calls the hook if they
		// pass.
		if (!lockInitialization) {
			onResumeHook();
		}

		// Local broadcast on this action string, sent on every resume.
		Intent intent = new Intent("pl.lorletix.yanosik.mobi.android.common.services.location.GooglePlayLocation.refresh");
		LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
	}

	/**
	 * Same once-only guard as the debug branch of onResume, for subclasses to call when they are
	 * ready to initialize.
	 */
	protected void initializeApp() {
		if (!appInitialized && !closing) {
			((MainApplication) getApplication()).tryInitialize();
			appInitialized = true;
		}
	}

	/**
	 * Not cancelable, so only its buttons dismiss it: yes goes to DvrOpenListener and close to
	 * SubscriptionCancelListener.
	 */
	public void showSubscriptionDialog() {
		AlertDialog dialog = new AlertDialog.Builder(this)
				.setTitle(StringRes.dvr_dialog_buy_subscription_title)
				.setMessage(StringRes.dvr_dialog_buy_subscription_message)
				.setPositiveButton(StringRes.yes, new DvrOpenListener(this))
				.setNegativeButton(StringRes.close, new SubscriptionCancelListener(
						this)).create();
		dialog.setCancelable(false);
		dialog.show();
		// The Handler is local and the task is never removed, so after 15000 ms DelayedCloseTask
		// runs even when a button was already pressed.
		new Handler().postDelayed(new DelayedCloseTask(this), 15000);
	}

	/**
	 * Not cancelable; its only button hands off to DisabledDialogListener, which closes the app.
	 */
	public void showSubscriptionDisabledDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setCancelable(false);
		dialog.setMessage(StringRes.dvr_dialog_activation_subscription_message).setTitle(StringRes.dvr_dialog_activation_subscription_title);
		dialog.setPositiveButton(StringRes.close, new DisabledDialogListener(this));
		dialog.create().show();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Records whether the screen was off at pause time, so APP_FOREGROUND_SCREEN_OFF is true
		// only for a pause caused by the screen turning off.
		if (WakeLocks.isScreenOn()) {
			AppPreferences.putBoolean(PreferenceKey.APP_FOREGROUND_SCREEN_OFF, false);
			DebugLog.debug("UCVR APP_FOREGROUND_SCREEN_OFF, false");
		} else {
			AppPreferences.putBoolean(PreferenceKey.APP_FOREGROUND_SCREEN_OFF, true);
			DebugLog.debug("UCVR APP_FOREGROUND_SCREEN_OFF, true");
		}

		// The alerts are shown one second later from a worker thread and only if still in
		// background. For example, pausing at t=0 and resuming at t=0.5 s resets APP_BACKGROUND in
		// onResume, so the task sends nothing.
		if (!AppConfig.skipBackgroundOnPause) {
			AppPreferences.putBoolean(PreferenceKey.APP_BACKGROUND, true);
			DebugLog.debug("AppActivity - onPause: " + getClass().getSimpleName());
			new Thread(new BackgroundNotifyTask(this)).start();
		}

		screenHelper.unregisterReceivers();

		if (!lockInitialization) {
			onPauseHook();
		}
	}

	/**
	 * Override point for subclasses; not called while lockInitialization is set.
	 */
	protected void onPauseHook() {
		DebugLog.info("AppActivity - pause: " + getClass().getSimpleName());
	}

	/**
	 * Override point for subclasses; subclasses should call super, which clears the screen-off
	 * flag that onPause may have set.
	 */
	protected void onResumeHook() {
		DebugLog.info("AppActivity - resume: " + getClass().getSimpleName());
		AppPreferences.putBoolean(PreferenceKey.APP_FOREGROUND_SCREEN_OFF, false);
		DebugLog.debug("UCVR APP_FOREGROUND_SCREEN_OFF, false");
	}

	/**
	 * Does nothing on non-root activities. On the root it clears APP_ACTIVITY_STARTED,
	 * uninitializes, blocks this instance from initializing again, empties the stored navigation
	 * coordinates and finishes.
	 */
	protected void closeApplication() {
		if (isTaskRoot()) {
			AppPreferences.putBoolean(PreferenceKey.APP_ACTIVITY_STARTED, false);
			DebugLog.debug("AppActivity - closeApplication");
			((MainApplication) getApplication()).uninitialize();
			appInitialized = false;
			closing = true;
			AppPreferences.putString(PreferenceKey.AUTONAVIGATE_LATITUDE, "");
			AppPreferences.putString(PreferenceKey.AUTONAVIGATE_LONGTITUDE, "");
			finish();
		}
	}

	/**
	 * Unlike closeApplication, it has no task-root check, it also lowers APP_CAN_INITIALIZE, and
	 * it leaves closing unset.
	 */
	public void closeApp() {
		DebugLog.debug("AppActivity - closeApp");
		AppPreferences.putBoolean(PreferenceKey.APP_ACTIVITY_STARTED, false);
		AppPreferences.putBoolean(PreferenceKey.APP_CAN_INITIALIZE, false);
		((MainApplication) getApplication()).uninitialize();
		appInitialized = false;
		AppPreferences.putString(PreferenceKey.AUTONAVIGATE_LATITUDE, "");
		AppPreferences.putString(PreferenceKey.AUTONAVIGATE_LONGTITUDE, "");
		finish();
	}

	protected void openMainScreen() {
		final Intent intent = new Intent(this, AppConfig.getMapActivityClass());
		// SINGLE_TOP with CLEAR_TOP reuses an existing map activity in the task and finishes those
		// above it, rather than stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("user_opened", true);
		startActivity(intent);
	}

	private void showAutorunPrompt(boolean lockInitializationNew) {
		DebugLog.debug("AppActivity - showFirstAutorunPrompt: " + AutorunPromptActivity.class + " lockInitialization: " + lockInitializationNew);
		lockInitialization = lockInitializationNew;
		final Intent intent = new Intent(this, AutorunPromptActivity.class);
		// Each launcher's request code matches a branch in onActivityResult, which routes the
		// result to its handler.
		startActivityForResult(intent, 952612);
	}

	protected void showCloseScreen(boolean lockInitializationNew) {
		DebugLog.debug("AppActivity - showCloseActivity: " + CloseActivity.class + " lockInitialization: " + lockInitializationNew);
		final Intent intent = new Intent(this, CloseActivity.class);
		startActivityForResult(intent, 2456);
	}

	private void handleAccountScreen(boolean lockInitializationNew) {
		DebugLog.debug("AppActivity - showAccountActivity: " + AppConfig.getActionType().getTargetClass() + " lockInitialization: " + lockInitializationNew);
		lockInitialization = lockInitializationNew;
		final Intent intent = new Intent(this, AppConfig.getActionType().getTargetClass());
		startActivityForResult(intent, 6332);
	}

	/**
	 * Unlike the private launchers it leaves lockInitialization as it is. It shares request code
	 * 1291 with handleStatusScreen, so both results reach handleStatusResult.
	 */
	public void showStatusScreen(Class<?> statusType) {
		DebugLog.debug("AppActivity - showStatusActivity: " + statusType + " lockInitialization: " + lockInitialization);
		final Intent intent = new Intent(this, statusType);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, 1291);
	}

	private void handleNickScreen(boolean lockInitializationNew) {
		DebugLog.debug("AppActivity - showNickActivity: " + AppConfig.getSettingsItemE().getTargetClass() + " lockInitialization: " + lockInitializationNew);
		lockInitialization = lockInitializationNew;
		final Intent intent = new Intent(this, AppConfig.getSettingsItemE().getTargetClass());
		startActivityForResult(intent, 74791);
	}

	private void handleStatusScreen(boolean lockInitializationNew) {
		DebugLog.debug("AppActivity - showStatusActivity: " + AppConfig.getServiceType().getTargetClass() + " lockInitialization: " + lockInitializationNew);
		lockInitialization = lockInitializationNew;
		final Intent intent = new Intent(this, AppConfig.getServiceType().getTargetClass());
		startActivityForResult(intent, 1291);
	}

	private void handleGpsScreen(boolean lockInitializationNew) {
		DebugLog.debug("AppActivity - showGpsStatusActivity: " + GpsStatusActivity.class + " lockInitialization: " + lockInitializationNew);
		lockInitialization = lockInitializationNew;
		final Intent intent = new Intent(this, GpsStatusActivity.class);
		startActivityForResult(intent, 9526);
	}

	private void handleRegistrationScreen(boolean lockInitializationNew) {
		DebugLog.debug(
				"AppActivity - showRegistrationActivity: " + AppConfig.getConfigItemG().getTargetClass() + " lockInitialization: " + lockInitializationNew);
		lockInitialization = lockInitializationNew;
		final Intent intent = new Intent(this, AppConfig.getConfigItemG().getTargetClass());
		startActivityForResult(intent, 3391);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cleared before dispatch for every request code, including unknown ones, so the hooks run
		// again on the next resume.
		lockInitialization = false;

		DebugLog.debug("Request Code: " + requestCode + " ResultCode: " + resultCode);

		// For every gate screen here except registration, a RESULT_CANCELED result (for example a
		// back press there) closes the app, and other result codes are ignored; a registration
		// result leaves it to the next onResume to check isReady again.
		if (requestCode == 6332) {
			handleAccountResult(resultCode, data);
		} else if (requestCode == 74791) {
			handleNickResult(resultCode, data);
		} else if (requestCode == 2456) {
			handleCloseResult(resultCode, data);
		} else if (requestCode == 1291) {
			handleStatusResult(resultCode, data);
		} else if (requestCode == 9526) {
			handleGpsResult(resultCode, data);
		} else if (requestCode == 952612) {
			handleAutorunResult(resultCode, data);
		} else if (requestCode == 2391) {
			handleSubscriptionResult(resultCode, data);
		} else if (requestCode == 3391) {
			handleRegistrationResult(resultCode, data);
		}
	}

	private void handleAccountResult(int resultCode, Intent data) {
		if (resultCode == RESULT_CANCELED) {
			closeApplication();
		}
	}

	private void handleNickResult(int resultCode, Intent data) {
		if (resultCode == RESULT_CANCELED) {
			closeApplication();
		}
	}

	private void handleStatusResult(int resultCode, Intent data) {
		if (resultCode == RESULT_CANCELED) {
			closeApplication();
		}
	}

	private void handleSubscriptionResult(int resultCode, Intent data) {
		if (resultCode == RESULT_CANCELED) {
			closeApplication();
		}
	}

	private void handleRegistrationResult(int resultCode, Intent data) {
	}

	private void handleGpsResult(int resultCode, Intent data) {
		if (resultCode == RESULT_CANCELED) {
			closeApplication();
		}
	}

	private void handleAutorunResult(int resultCode, Intent data) {
		if (resultCode == RESULT_CANCELED) {
			closeApplication();
		}
	}

	private void handleCloseResult(int resultCode, Intent data) {
		DebugLog.debug("AppActivity - onCloseActivityResult");

		closedByUser = true;

		// For RESULT_OK, the next action comes from EXTRA_NEXT_ACTION. BACKGROUND opens the
		// default screen and then sends the user to the home screen, CLOSE_ON_STOP only runs the
		// resume hook, and anything else, including a missing extra read as ACTION_NOTHING, opens
		// the default screen.
		if (resultCode == RESULT_OK) {
			final int action = data.getIntExtra(CloseActivity.EXTRA_NEXT_ACTION, CloseActivity.ACTION_NOTHING);
			if (action == CloseActivity.ACTION_BACKGROUND) {
				openDefaultScreen();
				final Intent in = new Intent();
				in.setAction(Intent.ACTION_MAIN);
				in.addCategory(Intent.CATEGORY_HOME);
				startActivity(in);
			} else if (action == CloseActivity.ACTION_CLOSE_ON_STOP) {
				DebugLog.debug("CloseActivity - onCloseActivityResult - HOME_BUTTON " + AppPreferences.getBoolean(PreferenceKey.APP_BACKGROUND));
				onResumeHook();
			} else {
				openDefaultScreen();
			}
		} else {
			DebugLog.debug("AppActivity - onCloseActivityResult - RESULT_CANCELED - close application");
			// With an active gamification session the summary screen opens instead of closing the
			// app.
			if (!GamificationSummaryActivity.startIfSessionActive(this)) {
				closeApplication();
			}
		}
	}

	private void openDefaultScreen() {
		Intent intent = null;
		// The stored preference selects the screen: 0 is the map activity, 1 the second activity
		// and 2 the main activity. PersistentNotification is pointed at the same class.
		switch (AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN)) {
		case 0:
			intent = new Intent(this, AppConfig.getMapActivityClass());
			PersistentNotification.activityClass = AppConfig.getMapActivityClass();
			break;
		case 1:
			intent = new Intent(this, AppConfig.getSecondActivityClass());
			PersistentNotification.activityClass = AppConfig.getSecondActivityClass();
			break;
		case 2:
			intent = new Intent(this, AppConfig.getMainActivityClass());
			PersistentNotification.activityClass = AppConfig.getMainActivityClass();
			break;
		default:
			break;
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// Set before starting, so that when this activity is destroyed, onDestroy sees the flag
		// and does not close the app.
		AppPreferences.putBoolean(PreferenceKey.APP_ACTIVITY_STARTED, true);

		startActivity(intent);
	}

	/**
	 * On the root, an unchecked back-press check shows the close screen instead of leaving. On
	 * other screens, the transition depends on lastScreen, and for 0 on the default screen.
	 * IllegalStateException is only logged.
	 */
	@Override
	public void onBackPressed() {
		try {
			if (isTaskRoot()) {
				final ActivityCheckable type = AppConfig.getConfigItemB();
				// A missing config item counts as checked and gives the normal back behaviour.
				if (type != null && !type.isChecked()) {
					showCloseScreen(false);
				} else {
					super.onBackPressed();
					if (!GamificationSummaryActivity.startIfSessionActive(this)) {
						closeApplication();
					}
				}
			} else {
				// The animation mirrors the last screen. For example, lastScreen 0 with default
				// screen 2 gives transitionForward, lastScreen 1 gives forward and 2 gives back,
				// and any other value gives none.
				finish();
				if (MainApplication.lastScreen == 0) {
					switch (AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN)) {
					case 1:
						ActivityHelper.transitionBack(this);
						break;
					case 2:
						ActivityHelper.transitionForward(this);
						break;
					default:
						break;
					}
				} else if (MainApplication.lastScreen == 1) {
					ActivityHelper.transitionForward(this);
				} else if (MainApplication.lastScreen == 2) {
					ActivityHelper.transitionBack(this);
				}
			}
		} catch (IllegalStateException e) {
			DebugLog.error(e);
		}
	}

	/**
	 * With storage mounted it opens the main activity with a forward transition; otherwise it
	 * shows a message dialog titled with the app name.
	 */
	protected void openStorageScreen(boolean lockInitializationNew) {
		lockInitialization = lockInitializationNew;
		if (StorageUtils.isExternalStorageMounted()) {
			startActivity(new Intent(this, AppConfig.getMainActivityClass()));
			ActivityHelper.transitionForward(this);
		} else {
			final String appName = getString(StringRes.app_name);
			final String message = getString(StringRes.sd_is_not_avaible);
			new MessageDialog(this, message, appName).show(2, 0);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		DebugLog.debug("AppActivity - onStop: " + getClass().getSimpleName());
		// In a normal switch the next activity's onStart runs before the previous one's onStop, so
		// the count is briefly one higher.
		activityCount -= 1;
		if (activityCount == 0) {
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		DebugLog.debug("AppActivity - onStart: " + getClass().getSimpleName());
		if (activityCount == 0) {
		}
		activityCount += 1;
	}

	public static int getActivityCount() {
		return activityCount;
	}

	public static void resetActivityCount() {
		activityCount = 0;
	}

	/**
	 * Called on the main thread from onResume and on a worker thread from BackgroundNotifyTask.
	 */
	public void sendBackgroundCommand(String command) {
		Intent intent = new Intent(BackgroundAlertsControl.ACTION_NAME);
		intent.putExtra(BackgroundAlertsControl.COMMAND_EXTRA, command);
		LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Helper state is written into the bundle that onCreate later passes to restoreState.
		screenHelper.saveState(outState);
		super.onSaveInstanceState(outState);
	}
}
