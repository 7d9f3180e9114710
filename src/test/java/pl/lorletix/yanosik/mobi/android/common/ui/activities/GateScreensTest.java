/*
 * Exercises the gate screens shown before normal use: rules acceptance, autorun choice, GPS prompt
 * and close choice. Each test drives a screen by clicks or handler calls and checks what the
 * screen stored, the result it set and whether it is finishing. Preferences, the GPS provider and
 * the config are set through the app's shared context before the screen is built.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfigSetter;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ConfigItemC;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class GateScreensTest {

    private Context app;

    @Before
    public void setUp() {
        // The shared application context; the preference and location checks use it.
        app = RuntimeEnvironment.getApplication();
    }

    /** Ticking the rules and going on stores the acceptance and reports success. */
    @Test
    public void rulesScreenStoresTheAcceptance() {
        RulesAcceptActivity activity = Robolectric.setupActivity(RulesAcceptActivity.class);
        // The box must be ticked before Next, so that Next stores the acceptance.
        activity.rulesCheckBox.setChecked(true);
        activity.findViewById(ResourceIds.nextButton).performClick();
        // The acceptance is read from the default preferences under the key the screen writes,
        // defaulting to false when absent.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("reg246", false));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** Only the start options the build offers are shown and written. */
    @Test
    public void autorunScreenWritesTheOfferedOption() {
        // A config offering autorun must be set before the screen is created, because the screen
        // decides the visible options as it starts.
        new AppConfigSetter().setConfigItemC(new ConfigItemC() {
            @Override
            public boolean isAutorunAvailable() {
                return true;
            }
        });
        AutorunPromptActivity activity = Robolectric.setupActivity(AutorunPromptActivity.class);
        // The drive-detection option is hidden because this config only offers autorun.
        assertEquals(View.GONE, activity.findViewById(ResourceIds.driveDetect_layout).getVisibility());
        activity.onAutoStartButtonClick(null);
        assertTrue(AppPreferences.getBoolean(PreferenceKey.APP_AUTO_RUN));
        // Choosing autorun must not write the drive-detection key at all, not even as false.
        assertFalse(AppPreferences.contains(PreferenceKey.APP_DRIVE_DETECT));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** The GPS screen opens the location settings and closes itself once GPS is on. */
    @Test
    public void gpsScreenOffersSettingsAndClosesWhenGpsIsOn() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is turned off before setup so that the screen stays open instead of closing itself
        // at once.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<GpsStatusActivity> controller = Robolectric.buildActivity(GpsStatusActivity.class).setup();
        GpsStatusActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        // Drops anything started during setup, so that the next started activity read is the one
        // the click starts.
        shadowOf(activity).clearNextStartedActivities();
        activity.onGpsSettingsClick(null);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // GPS is turned on, then the screen is paused and resumed; resuming is when it checks the
        // provider again and closes with RESULT_OK.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        controller.pause().resume();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        controller.destroy();
    }

    /** The close screen reports either "keep running in background" or "close". */
    @Test
    public void closeScreenReportsTheUsersChoice() {
        CloseActivity background = Robolectric.setupActivity(CloseActivity.class);
        // Choosing background sets RESULT_OK with ACTION_BACKGROUND in the EXTRA_NEXT_ACTION
        // extra; -1 is only the default when it is missing.
        background.onBackgroundMode(null);
        assertEquals(Activity.RESULT_OK, shadowOf(background).getResultCode());
        assertEquals(CloseActivity.ACTION_BACKGROUND,
                shadowOf(background).getResultIntent().getIntExtra(CloseActivity.EXTRA_NEXT_ACTION, -1));

        CloseActivity close = Robolectric.setupActivity(CloseActivity.class);
        // Closing reports RESULT_CANCELED rather than an action in an extra.
        close.onClose(null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(close).getResultCode());
        assertTrue(close.isFinishing());
    }
}
