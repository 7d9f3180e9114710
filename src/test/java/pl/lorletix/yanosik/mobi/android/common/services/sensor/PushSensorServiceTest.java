/*
 * Follows road-quality sensor samples from PushSensorService to the kit's server. The test turns
 * reports on and submits 1500 samples. It then polls the application's started-service queue until
 * an intent carries a ReportMessage under "request". NetworkService is started with that intent,
 * and the test waits until the kit's server records the report. The finally block destroys the
 * service, turns reports off and closes the kit, because AppConfig.reportsEnabled is static and
 * would otherwise carry into other tests.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.Callable;

import pl.lorletix.proto.messages.DriveReport;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.ReportMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;

@RunWith(RobolectricTestRunner.class)
public class PushSensorServiceTest {

    @Test
    public void sensorSamplesBecomeARoadQualityReportSentToTheServer() throws Exception {
        final BiznesTestKit kit = new BiznesTestKit();
        AppConfig.reportsEnabled = true;
        // Taken before the service exists, so the report's start time must be at or after it.
        long began = System.currentTimeMillis();
        PushSensorService service = Robolectric.buildService(PushSensorService.class).create().get();
        try {
            // Each sample moves 1e-5 degrees of latitude, about 1.1 m, at 0.3 m/s with bearing 90,
            // so 1500 samples span roughly 1.65 km.
            for (int i = 0; i < 1500; i++) {
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(52.2 + i * 1e-5);
                location.setLongitude(21.0);
                location.setSpeed(0.3f);
                location.setBearing(90);
                // The first value cycles 0.0 to 0.6 in steps of 0.1, and the same array is passed
                // for all six sensor arguments.
                float[] v = {0.1f * (i % 7), 0.2f, 9.8f};
                service.submitSample(location, v, v, v, v, v, v);
            }
            Intent send = null;
            // The report intent may appear only after the samples are in, so the queue is polled
            // up to 500 times. The test sleeps 20 ms only when the queue is empty, about 10 s at
            // most, and skips other intents at once.
            for (int i = 0; i < 500 && send == null; i++) {
                Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                if (start != null && start.getSerializableExtra("request") instanceof ReportMessage) {
                    send = start;
                } else if (start == null) {
                    Thread.sleep(20);
                }
            }
            assertNotNull(send);

            // the network service started with the sender's intent delivers it to the stand-in
            ServiceController<NetworkService> network = Robolectric.buildService(NetworkService.class, send).create().startCommand(0, 1);
            BiznesTestKit.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !kit.server.reports.isEmpty();
                }
            });
            // Destroyed once the server holds the report, before the report is checked.
            network.destroy();
            DriveReport report = kit.server.reports.get(0).getReport();
            // Every one of the 1500 samples must be counted in the report.
            assertEquals(1500f, report.getProbeCount(), 0f);
            assertTrue(report.getStartTime() >= began && report.getEndTime() >= report.getStartTime());
        } finally {
            service.onDestroy();
            AppConfig.reportsEnabled = false;
            kit.close();
        }
    }
}
