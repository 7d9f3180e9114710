/*
 * Drives the monthly start summary against the BiznesTestKit local server. The server's
 * gamification widget data holds a profile with 12345 points. launchIfNewMonth is called from a
 * bare activity, and the intent it records is launched to read the shown count. A second call on
 * the same day returns false, which is how the once-per-month rule is checked.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lorletix.proto.messages.GamificationMessage;
import pl.lorletix.proto.messages.GamificationUserProfileProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class GamificationStartSummaryActivityTest {

    /** In a new month the summary opens once and shows the points the server holds for the gamification card. */
    @Test
    public void monthlySummaryOpensOncePerMonthWithTheServersPoints() throws Exception {
        // The kit owns the local server; it is closed in finally whatever the outcome.
        BiznesTestKit kit = new BiznesTestKit();
        try {
            BiznesTestKit.activate();
            // Stores the serialized message under the widget's id, so the screen's request for
            // that widget is answered with this profile.
            kit.server.widgetData.put(DashboardWidget2.GAMIFICATION_WIDGET.getId(), GamificationMessage.newBuilder()
                    .setUserProfile(GamificationUserProfileProto.newBuilder().setTotalPoints(12345).build()).build().toByteArray());
            Activity map = Robolectric.setupActivity(Activity.class);
            assertTrue(GamificationStartSummaryActivity.launchIfNewMonth(map));

            // Launches the exact intent the bare activity recorded, not a fresh one.
            final GamificationStartSummaryActivity screen = BiznesTestKit.launch(GamificationStartSummaryActivity.class,
                    shadowOf(map).getNextStartedActivity());
            final TextView points = screen.findViewById(ResourceIds.gamification_start_points_count);
            // 12345 points shows as 12.3, which is thousands with one decimal. waitFor polls
            // because the value reaches the view only after the server reply.
            BiznesTestKit.waitFor(() -> "12.3".equals(points.getText().toString()));
            assertFalse(GamificationStartSummaryActivity.launchIfNewMonth(map));
        } finally {
            kit.close();
        }
    }
}
