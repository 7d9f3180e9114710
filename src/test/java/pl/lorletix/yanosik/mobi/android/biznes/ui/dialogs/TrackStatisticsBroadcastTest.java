/*
 * Tests the track-statistics toggle broadcast. The first broadcast turns TRACK_STATISTICS_ENABLED
 * on and requests TrackStatisticsService; the second turns it off, stops the service and starts
 * TrackStatsDialogActivity with the trip summary. Robolectric only records service starts and
 * activity launches, so the test builds the service and the dialog activity itself from the
 * recorded intents. toggle() sends the broadcast and idles the main looper so the receiver has run
 * before the next assertion.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.TrackStatisticsService;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class TrackStatisticsBroadcastTest {
    private BiznesTestKit kit;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    /**
     * Sends the toggle broadcast, then idles the main looper so the registered receiver has run
     * and its changes can be checked.
     */
    private void toggle() {
        app.sendBroadcast(new Intent(TrackStatisticsBroadcast.actionName));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toggle starts measuring a trip; the second toggle stops it and shows the trip's summary. */
    @Test
    public void toggleMeasuresATripAndShowsItsSummary() throws Exception {
        toggle();
        assertTrue(AppPreferences.getBoolean(PreferenceKey.TRACK_STATISTICS_ENABLED));
        // Built from the intent the first toggle recorded and created before the drive, so the
        // service is running while the trip is measured.
        ServiceController<TrackStatisticsService> stats = Robolectric.buildService(TrackStatisticsService.class,
                BiznesTestKit.started(TrackStatisticsService.class)).create();
        // The trip that the summary reports: the test expects 220 m at an average of 40 km/h from
        // it.
        BiznesTestKit.drive(3);

        toggle();
        assertFalse(AppPreferences.getBoolean(PreferenceKey.TRACK_STATISTICS_ENABLED));
        assertNotNull(shadowOf(app).getNextStoppedService());
        // The summary launch is read only after the service is destroyed, so a launch made while
        // the service shuts down is also seen.
        stats.destroy();
        Intent summary = shadowOf(app).getNextStartedActivity();
        assertEquals(TrackStatsDialogActivity.class.getName(), summary.getComponent().getClassName());

        // setup() runs the activity through resume, so its dialog is shown and is the latest
        // dialog.
        Robolectric.buildActivity(TrackStatsDialogActivity.class, summary).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("220 m", ((TextView) dialog.findViewById(ResourceIds.stats_distance)).getText().toString());
        assertEquals("40 km/h", ((TextView) dialog.findViewById(ResourceIds.stats_avg_speed)).getText().toString());
    }
}
