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

import pl.lorletix.proto.messages.DriveReport;
import pl.lorletix.proto.messages.DriveReportRequest;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.ReportMessage;

@RunWith(RobolectricTestRunner.class)
public class PushSensorServiceTest {

    @Test
    public void sensorSamplesBecomeARoadQualityReportHandedToTheNetwork() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true");
        AppConfig.reportsEnabled = true;
        long began = System.currentTimeMillis();
        PushSensorService service = Robolectric.buildService(PushSensorService.class).create().get();
        try {
            for (int i = 0; i < 1500; i++) {
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(52.2 + i * 1e-5);
                location.setLongitude(21.0);
                location.setSpeed(0.3f);
                location.setBearing(90);
                float[] v = {0.1f * (i % 7), 0.2f, 9.8f};
                service.submitSample(location, v, v, v, v, v, v);
            }
            ReportMessage sent = null;
            for (int i = 0; i < 500 && sent == null; i++) {
                Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                if (start != null && start.getSerializableExtra("request") instanceof ReportMessage) {
                    sent = (ReportMessage) start.getSerializableExtra("request");
                } else if (start == null) {
                    Thread.sleep(20);
                }
            }

            assertNotNull(sent);
            DriveReport report = ((DriveReportRequest) sent.createProtobufObject()).getReport();
            assertEquals(1500f, report.getProbeCount(), 0f);
            assertTrue(report.getStartTime() >= began && report.getEndTime() >= report.getStartTime());
        } finally {
            service.onDestroy();
            AppConfig.reportsEnabled = false;
        }
    }
}
