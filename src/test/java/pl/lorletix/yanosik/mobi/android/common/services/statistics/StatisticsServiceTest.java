/*
 * Checks that starting the statistics manager fetches community counts from the test server and
 * then schedules the next fetch as an alarm. Each test seeds or closes the local server in the
 * kit, then calls fetch, which starts the manager and its service and blocks until an alarm
 * appears. The alarm time is then checked against the time taken before the start. A successful
 * fetch must schedule the next one at least ten minutes later. A failed fetch must retry after ten
 * seconds but before ten minutes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.concurrent.Callable;

import pl.lorletix.messages.PoiMessage;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;

@RunWith(RobolectricTestRunner.class)
public class StatisticsServiceTest {
    /**
     * Fresh per test; it owns the local server that both tests either seed with POIs or close.
     */
    private BiznesTestKit kit;
    /**
     * Shadow of the application's AlarmManager; the next scheduled alarm is the only observable
     * sign that a fetch finished.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void tearDown() throws Exception {
        // StatisticsManager is static, so it is stopped here; otherwise the next test could find
        // it already running.
        StatisticsManager.stop();
        kit.close();
    }

    @Test
    public void communityCountsAreFetchedFromTheServerAndRefreshedInTenMinutes() throws Exception {
        // One POI of type 16 and two of type 5; the asserts below expect these to count as one
        // accident and two inspections.
        kit.server.pois.add(PoiMessage.newBuilder().setPoiId(1).setPoiType(16).build());
        kit.server.pois.add(PoiMessage.newBuilder().setPoiId(2).setPoiType(5).build());
        kit.server.pois.add(PoiMessage.newBuilder().setPoiId(3).setPoiType(5).build());

        long start = fetch();

        assertEquals(1, StatisticsManager.getStatistics().getAccidentCount());
        assertEquals(2, StatisticsManager.getStatistics().getInspectionCount());
        // Start is read before the manager starts, so start + 600000 ms (ten minutes) is a lower
        // bound that cannot fail because of fetch time.
        assertTrue(alarms.getNextScheduledAlarm().triggerAtTime >= start + 600000);
    }

    @Test
    public void anUnreachableServerIsAskedAgainInTenSeconds() throws Exception {
        // Closing the server before the fetch makes the request fail, which takes the retry path
        // instead of the ten-minute refresh.
        kit.server.close();

        long start = fetch();

        long next = alarms.getNextScheduledAlarm().triggerAtTime;
        // The retry must fall in [start + 10000, start + 600000): at least ten seconds later but
        // sooner than a normal refresh.
        assertTrue(next >= start + 10000 && next < start + 600000);
        assertEquals(0, StatisticsManager.getStatistics().getInspectionCount());
    }

    /** The app's start of the service; waits until it has its answer or failure (it then sets an alarm). */
    private long fetch() throws Exception {
        // Taken before start so that every alarm set by this fetch is later than or equal to it.
        long start = System.currentTimeMillis();
        StatisticsManager.start();
        // Runs the service start that the manager requested, since the test environment does not
        // run it by itself.
        BiznesTestKit.startRequested(StatisticsService.class);
        BiznesTestKit.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Peek rather than get, so the alarm stays queued for the test's own assertion.
                return alarms.peekNextScheduledAlarm() != null;
            }
        });
        return start;
    }
}
