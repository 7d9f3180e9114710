/*
 * Decides whether the activity it is built for shows an autorun prompt, and drives that prompt's
 * lifecycle. Unless the activity is a LauncherActivity, the constructor reads a DeviceEvent code
 * from the starting intent and may show the prompt at once. showAutorunDialog configures a
 * CompactSimpleStyledDialog with the text and click listener for that event; for HEADSET_OFF it
 * also runs an AutoCloseTimer that counts down from ten seconds. registerReceivers and
 * unregisterReceivers attach and detach an AutoCloseReceiver for the autoclose and shutdown
 * broadcasts. saveState and restoreState carry the event and the remaining countdown across
 * recreation.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.state.DeviceEvent;
import pl.lorletix.yanosik.mobi.android.common.services.state.ServiceStateHolder;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.LauncherActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class AutorunController {

    /**
     * Intent extra holding a DeviceEvent code; it is removed after reading so that re-reading the
     * same intent does not trigger the prompt again.
     */
    private static final String AUTORUN_INTENT_EXTRA_KEY = "extra_autorun_source";
    /**
     * Boolean intent extra; for HEADSET_ON the prompt is shown only when it is true.
     */
    private static final String AUTOCLOSE_REASON_KEY = "extra_dialog_show";
    private static final String AUTORUN_SOURCE_KEY = "autorunSource";
    private static final String COUNTDOWN_REMAINING_TIME_KEY = "countdownRemainingTimeMilis";

    /**
     * 10 000 ms, the full countdown for the HEADSET_OFF prompt.
     */
    public static final long DEFAULT_COUNTDOWN_MILLIS = TimeUnit.SECONDS.toMillis(10);
    DeviceEvent autorunSource;
    CompactSimpleStyledDialog dialog;
    Intent intent;
    CountDownTimer countdownTimer;
    /**
     * Countdown left for the HEADSET_OFF prompt; reset to the default on a fresh show, kept on
     * resume, and saved only while positive.
     */
    long remainingMillis = DEFAULT_COUNTDOWN_MILLIS;

    private final BroadcastReceiver statusReceiver = new AutoCloseReceiver(this);

    public AutorunController(Activity activity) {
        dialog = new CompactSimpleStyledDialog(activity);

        // For a LauncherActivity no extras are read, so intent and autorunSource stay null until
        // registerReceivers or restoreState set a source.
        if (!(activity instanceof LauncherActivity)) {
            intent = activity.getIntent();
            handleIntentExtras();
        }
    }

    private void handleIntentExtras() {
        Bundle extras = intent.getExtras();

        // With no extras at all nothing is read, and autorunSource stays null.
        if (extras != null) {
            // A missing extra defaults to UNKNOWN's code.
            autorunSource = DeviceEvent.fromCode(intent.getIntExtra(AUTORUN_INTENT_EXTRA_KEY, DeviceEvent.UNKNOWN.getCode()));
            intent.removeExtra(AUTORUN_INTENT_EXTRA_KEY);

            switch (autorunSource) {
                case ACTIVITY_RECOGNITION_ON:
                    // The activity-recognition prompt appears at most once, because the preference
                    // is set right after the first show.
                    if (!AppPreferences.getBoolean(PreferenceKey.ACTIVITY_RECOGNITION_AUTORUN_DIALOG_SHOWED)) {
                        showAutorunDialog(false);
                        AppPreferences.putBoolean(PreferenceKey.ACTIVITY_RECOGNITION_AUTORUN_DIALOG_SHOWED, true);
                    }
                    break;
                case HEADSET_ON:
                    if (intent.getBooleanExtra(AUTOCLOSE_REASON_KEY, false)) {
                        showAutorunDialog(false);
                    }
                    break;
            }
        }
    }


    /**
     * A resume value of true means rebuilding after recreation: the dialog is configured and the
     * countdown continues from remainingMillis, but show is not called here. For sources outside
     * the three cases no text or listener is set.
     */
    void showAutorunDialog(boolean resume) {
        switch (autorunSource) {
            case ACTIVITY_RECOGNITION_ON:
                dialog.setDescriptionResource(StringRes.autorun_dialog_activity_on_desc);
                dialog.setTitleVisible(false);
                dialog.setButtonListener(new AutorunButtonClickListener(this));
                break;

            case HEADSET_ON:
                dialog.setDescriptionResource(StringRes.dialog_autorun_description);
                dialog.setTitleVisible(false);
                dialog.setButtonListener(new BluetoothAutoClickListener(this));
                break;

            case HEADSET_OFF:
                dialog.setTitleVisible(false);
                dialog.setButtonListener(new ShutdownClickListener(this));

                // A fresh show restarts the full ten seconds; on resume the saved remainder is
                // used, so with 4 000 ms saved the countdown continues from 4 000 ms.
                if (!resume) {
                    remainingMillis = DEFAULT_COUNTDOWN_MILLIS;
                }

                // After a restore without a saved value remainingMillis is -1, so no timer starts.
                if (remainingMillis > 0) {
                    // startCountdown only builds the timer; starting it is a separate call.
                    startCountdown(remainingMillis);
                    countdownTimer.start();
                }
                break;
        }

        // Back presses and outside touches never close the prompt.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // On resume, showing is left to the dialog state restored in restoreState.
        if (autorunSource != DeviceEvent.UNKNOWN && !resume) {
            dialog.show();
        }
    }

    /**
     * Cancels any running countdown, then dismisses the prompt.
     */
    public void dismissAll() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void registerReceivers() {
        IntentFilter filter = new IntentFilter("action_autoclose");
        filter.addAction("APP_SHUTDOWN_ACTION");

        try {
            // Any registration exception is swallowed, so the service-state check below still
            // runs.
            MainApplication.getContext().registerReceiver(statusReceiver, filter);
        } catch (Exception ignore) { }

        // If the service state holder is still active, it is reset and the HEADSET_OFF countdown
        // prompt is shown immediately.
        if (ServiceStateHolder.getInstance().isActive()) {
            ServiceStateHolder.getInstance().reset();
            autorunSource = DeviceEvent.HEADSET_OFF;
            showAutorunDialog(false);
        }
    }

    public void unregisterReceivers() {
        try {
            MainApplication.getContext().unregisterReceiver(statusReceiver);
        } catch (IllegalArgumentException ex) {
            DebugLog.error(ex);
        }
    }

    /**
     * A null bundle means a fresh start, and nothing is restored.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            autorunSource = DeviceEvent.fromCode(savedInstanceState.getInt(AUTORUN_SOURCE_KEY, DeviceEvent.UNKNOWN.getCode()));
            // The dialog's own state is restored before showAutorunDialog reconfigures it with
            // resume set to true.
            dialog.onRestoreInstanceState(savedInstanceState.getBundle("dialog"));
            remainingMillis = savedInstanceState.getLong(COUNTDOWN_REMAINING_TIME_KEY, -1);
            showAutorunDialog(true);
        }
    }

    public void saveState(Bundle outState) {
        if (outState != null) {
            // Saved under the literal key dialog, which restoreState reads back.
            outState.putBundle("dialog", dialog.onSaveInstanceState());

            // Zero or negative remainders are omitted, so a later restore reads -1 and no
            // countdown resumes.
            if (remainingMillis > 0) {
                outState.putLong(COUNTDOWN_REMAINING_TIME_KEY, remainingMillis);
            }

            if (autorunSource != null) {
                outState.putInt(AUTORUN_SOURCE_KEY, autorunSource.getCode());
            }
        }
    }

    /**
     * Cancels and drops any earlier timer so that it stops, then builds a new one that ticks every
     * second; the caller must start it.
     */
    private void startCountdown(long millis) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        countdownTimer = new AutoCloseTimer(this, millis, TimeUnit.SECONDS.toMillis(1));
    }

}
