/*
 * Checks two traffic screens under Robolectric: the legend built from its layout, and the
 * data-usage statistics list fed from the traffic_stats preferences. The statistics test seeds
 * stored byte counters and enables real service binding for the run. It then lets the main looper
 * advance and lays the list out by hand, so its rows exist before they are read.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.TrafficInfoActivity;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class TrafficScreensTest {

    @Test
    public void theLegendListsTheSevenSpeedBandsFromTheSlowest() {
        TrafficInfoActivity legend = Robolectric.buildActivity(TrafficInfoActivity.class).setup().get();

        LinearLayout rows = legend.findViewById(ResourceIds.trafficInfo_layout);
        // Seven rows, one per speed band, with the slowest band first, reading as under 10 km/h.
        assertEquals(7, rows.getChildCount());
        assertEquals("< 10 km/h", ((TextView) rows.getChildAt(0).findViewById(ResourceIds.traffic_info_speed)).getText().toString());
    }

    @Test
    public void statisticsShowThisThePreviousAndAllSessions() {
        // The previous value is kept so that the property is cleared afterwards only if this test
        // was the one to set it.
        String bindReal = System.setProperty("robolectric.bindRealServices", "true");
        // 2048 bytes for both the previous and the total counter; commit writes synchronously, so
        // the values are stored before the screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("traffic_stats", Context.MODE_PRIVATE).edit()
                .putLong("rx_previous", 2048).putLong("rx_total", 2048).commit();
        ActivityController<TrafficStatisticsActivity> screen = Robolectric.buildActivity(TrafficStatisticsActivity.class).setup();
        ListView list = screen.get().listView;
        shadowOf(Looper.getMainLooper()).idle();

        // A second of looper time passes before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // A ListView only creates its child rows during layout; 480 by 2000 pixels is tall enough
        // for all six.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(6, list.getChildCount());
        // Rows 0, 2 and 4 hold this session, the previous one and all sessions: no traffic yet
        // gives 0 B, and 2048 bytes shows as 2048 / 1024 = 2.0 KiB.
        assertEquals("0 B", value(list, 0));
        assertEquals("2.0 KiB", value(list, 2));
        assertEquals("2.0 KiB", value(list, 4));
        screen.destroy();
        if (bindReal == null) {
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    /**
     * Reads a row's second text line, android.R.id.text2, where the value sits.
     */
    private static String value(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(android.R.id.text2)).getText().toString();
    }
}
