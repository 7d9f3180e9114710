/*
 * Robolectric tests of the activity-stats pipeline. ActivityStatsScheduler.start() schedules an
 * alarm, click and screen broadcasts feed counters, and firing the alarm's PendingIntent sends the
 * totals through NetworkService to the kit's fake server. After each broadcast a test idles the
 * main looper so the receivers run, sleeps past one second so whole seconds of screen time build
 * up, starts the requested NetworkService by hand, and polls until the server holds an event. The
 * finally blocks stop the scheduler and close the kit even when an assertion fails, so the next
 * test starts clean.
 */
package pl.lorletix.yanosik.mobi.android.common.services.activitystats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import pl.lorletix.messages.UserClickStatisticsProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;

@RunWith(RobolectricTestRunner.class)
public class ActivityStatsAlarmReceiverTest {

    @Test
    public void screenTimeAndClickCountersAreSentWhenTheAlarmFires() throws Exception {
        final BiznesTestKit kit = new BiznesTestKit();
        try {
            ActivityStatsScheduler.start();
            // Two GUIDE clicks and one STARTER click, the totals checked at the end.
            ActivityStatsScheduler.sendClickBroadcast(ClickType.GUIDE);
            ActivityStatsScheduler.sendClickBroadcast(ClickType.GUIDE);
            ActivityStatsScheduler.sendClickBroadcast(ClickType.STARTER);
            // The clicks are handled before the screen broadcast, so they land ahead of it.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ActivityStatsScheduler.sendActivityBroadcast(ActivityType.MAIN_ACTIVITY);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(1100); // the receiver counts the wall clock's whole seconds

            AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
            // Fires the alarm's PendingIntent directly; Robolectric keeps the alarm only as a
            // scheduled entry and never fires it on its own.
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The alarm only requests NetworkService, so the test starts it so the event actually
            // reaches the server.
            BiznesTestKit.startRequested(NetworkService.class);
            BiznesTestKit.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !kit.server.events.isEmpty();
                }
            });

            // Matching entries are summed because a type may come in more than one entry; two
            // GUIDE clicks sent as one entry of 2 or as two entries of 1 both give guide 2.
            int guide = 0, starter = 0;
            for (UserClickStatisticsProto click : kit.server.events.get(0).getCheckWorkTimeEvent().getUserClickStatisticsList()) {
                guide += click.getTypeClick() == ClickType.GUIDE.getCode() ? click.getCountClick() : 0;
                starter += click.getTypeClick() == ClickType.STARTER.getCode() ? click.getCountClick() : 0;
            }
            assertEquals(2, guide);
            assertEquals(1, starter);
            // At least one because the sleep passed one whole second; more may pass before the
            // alarm fires.
            assertTrue(kit.server.events.get(0).getCheckWorkTimeEvent().getMainViewWorkTime() >= 1);
        } finally {
            ActivityStatsScheduler.stop();
            kit.close();
        }
    }

    @Test
    public void aClickOnAScreenLeavesTheScreensTimeWithTheScreen() throws Exception {
        final BiznesTestKit kit = new BiznesTestKit();
        try {
            ActivityStatsScheduler.start();
            ActivityStatsScheduler.sendActivityBroadcast(ActivityType.MAIN_ACTIVITY);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ActivityStatsScheduler.sendClickBroadcast(ClickType.GUIDE);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // As in the first test, a wait past one second so the receiver can count a whole
            // second.
            Thread.sleep(1100);

            AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            BiznesTestKit.startRequested(NetworkService.class);
            BiznesTestKit.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !kit.server.events.isEmpty();
                }
            });

            assertTrue(kit.server.events.get(0).getCheckWorkTimeEvent().getMainViewWorkTime() >= 1);
        } finally {
            ActivityStatsScheduler.stop();
            kit.close();
        }
    }
}
