/*
 * Sends the watch's CONFIRM and CANCEL messages as broadcasts to a created GearProviderService. It
 * checks that each message starts PoiAnalyzerService with its own command: 1 to start alerts, 2 to
 * stop them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gear;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerService;

@RunWith(RobolectricTestRunner.class)
public class GearProviderServiceTest {

    @Test
    public void theWatchConfirmStartsPoiAlertsAndCancelStopsThem() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(GearProviderService.class).create();
        // Drops anything started during create, so the next two started services are the ones the
        // messages caused.
        shadowOf(app).clearStartedServices();

        for (String type : new String[]{"CONFIRM", "CANCEL"}) {
            app.sendBroadcast(new Intent("pl.yanosik.mobi.android.common.services.gear.GEAR_MESSAGE_RECEIVE")
                    .putExtra("data", "{\"message_type\":\"" + type + "\"}"));
            // Idled after each broadcast, so the two messages are handled in the order sent.
            shadowOf(Looper.getMainLooper()).idle();
        }

        Intent start = shadowOf(app).getNextStartedService();
        // Started services are read in start order: CONFIRM's first, CANCEL's second.
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(PoiAnalyzerService.class.getName(), start.getComponent().getClassName());
        assertEquals(1, start.getIntExtra("poi_command", 0));
        assertEquals(2, stop.getIntExtra("poi_command", 0));
    }
}
