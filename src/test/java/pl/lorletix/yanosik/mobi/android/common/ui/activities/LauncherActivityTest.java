/*
 * Drives LauncherActivity under Robolectric through its start-up gates: activation first, then
 * GPS, then app initialization and the default screen, and finally shutdown on an autoclose
 * broadcast. Each test arranges activation and the GPS provider, launches the activity and
 * inspects which activity it started next. The start-up state lives in statics, so setUp resets it
 * before each test and tearDown uninitializes the application after it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.biznes.YanosikBiznesActivity;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.AccountStartActivity;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.state.DeviceEvent;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * The Robolectric application, kept so tearDown can uninitialize it and setGps can reach its
     * LocationManager.
     */
    private MainApplication app;

    @Before
    public void setUp() {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        // AppActivity.appInitialized and the Activation singleton are static and outlive a single
        // test, so both are reset and every test starts as a fresh, unactivated device.
        AppActivity.appInitialized = false;
        Activation.resetInstance();
    }

    @After
    public void tearDown() {
        app.uninitialize();
    }

    /**
     * Sets the GPS provider on the shadow LocationManager; gpsOffOpensTheGpsGate shows the
     * launcher reacting to this provider's state.
     */
    private void setGps(boolean on) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    private ShadowActivity launch() {
        // setup() runs create, start and resume, so by the time it returns the launcher has
        // already chosen its next screen, and the shadow records the intents it started.
        return shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get());
    }

    /** A device that is not activated is sent to the activation screen first. */
    @Test
    public void notActivatedOpensTheActivationGate() {
        ShadowActivity.IntentForResult next = launch().getNextStartedActivityForResult();
        assertEquals(AccountStartActivity.class.getName(), next.intent.getComponent().getClassName());
        // The activation screen is started for a result, and the test pins its request code so any
        // change to it is caught.
        assertEquals(6332, next.requestCode);
    }

    /** Activated but with GPS off, the GPS status screen comes next. */
    @Test
    public void gpsOffOpensTheGpsGate() {
        // Activation is done first; otherwise the activation gate would come before the GPS gate.
        BiznesTestKit.activate();
        setGps(false);
        ShadowActivity.IntentForResult next = launch().getNextStartedActivityForResult();
        assertEquals(GpsStatusActivity.class.getName(), next.intent.getComponent().getClassName());
    }

    /** With every gate passed the app initializes and opens the configured default screen. */
    @Test
    public void passedGatesInitializeAndOpenTheDefaultScreen() {
        BiznesTestKit.activate();
        setGps(true);
        // The default screen is started plainly, not for a result, once every gate has passed.
        Intent next = launch().getNextStartedActivity();
        assertEquals(YanosikBiznesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MainApplication.isInitialized());
    }

    /** When activity recognition reports the drive over, the started app shuts down. */
    @Test
    public void theEndOfTheDriveShutsTheStartedAppDown() {
        BiznesTestKit.activate();
        setGps(true);
        launch();
        assertTrue(MainApplication.isInitialized());
        // The extra carries the DeviceEvent code for activity recognition turning off, and idling
        // the main looper lets the receiver run before initialization is checked.
        app.sendBroadcast(new Intent("action_autoclose")
                .putExtra("extra_autoclose_source", DeviceEvent.ACTIVITY_RECOGNITION_OFF.getCode()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainApplication.isInitialized());
    }
}
