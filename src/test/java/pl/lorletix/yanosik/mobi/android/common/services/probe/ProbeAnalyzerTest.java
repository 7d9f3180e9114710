/*
 * Checks how ProbeAnalyzer.buildStats leaves rare fast speeds out of its filtered statistics. Each
 * test fills the cursor from newProbeCursor with rows whose numbers are strings using comma
 * decimals. It builds a Report with 8 as the second argument, then compares the full count and
 * maximum with the Rem ones.
 */
package pl.lorletix.yanosik.mobi.android.common.services.probe;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.lorletix.yanosik.mobi.android.common.services.drive.report.Report;

@RunWith(RobolectricTestRunner.class)
public class ProbeAnalyzerTest {

    @Test
    public void speedsInATailBucketOfAtMostOnePercentAreLeftOutOfTheFilteredStats() {
        MatrixCursor probes = ProbeAnalyzer.newProbeCursor();
        // 201 rows put the single fast probe at 1/201, about 0.5 %, inside the one percent the
        // test name allows.
        for (int i = 0; i < 201; i++) {
            // columns: id, trip label, timestamp, longitude, latitude, sample count, distance,
            // duration, average speed; one probe in 201 is far faster than the rest
            probes.addRow(new Object[]{i, "trip", 1000L + i, "21,0", "52,2", 1, "5,0", "1,0", i == 100 ? "100,0" : "10,0"});
        }

        Report report = ProbeAnalyzer.buildStats(probes, 8);
        probes.close();

        // The unfiltered stats keep all 201 probes and the maximum of 100; the filtered ones drop
        // the fast probe, leaving 200 probes and a maximum of 10.
        assertEquals(201f, report.getProbeCount(), 0f);
        assertEquals(100f, report.getMax(), 0f);
        assertEquals(200f, report.getProbeCountRem(), 0f);
        assertEquals(10f, report.getMaxRem(), 0f);
    }

    @Test
    public void speedsInTheFastestBucketAboveOnePercentStayInTheFilteredStats() {
        MatrixCursor probes = ProbeAnalyzer.newProbeCursor();
        // Even indices get 100 and odd ones get 10, so the fast bucket holds 10 of 20 probes, 50
        // %.
        for (int i = 0; i < 20; i++) {
            // half the probes at 10 km/h, half at 100 km/h
            probes.addRow(new Object[]{i, "trip", 1000L + i, "21,0", "52,2", 1, "5,0", "1,0", i % 2 == 0 ? "100,0" : "10,0"});
        }

        Report report = ProbeAnalyzer.buildStats(probes, 8);
        probes.close();

        // Above one percent nothing is dropped: all 20 probes stay and the filtered maximum is
        // still 100.
        assertEquals(20f, report.getProbeCountRem(), 0f);
        assertEquals(100f, report.getMaxRem(), 0f);
    }
}
