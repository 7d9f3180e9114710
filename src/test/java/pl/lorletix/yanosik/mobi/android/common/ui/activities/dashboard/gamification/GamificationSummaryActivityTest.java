/*
 * Checks the end-of-session summary. Counters stored in AppPreferences appear on the screen and
 * are then cleared, and the screen finishes itself once SHOW_DELAY_MS passes on the main looper.
 * The counters are stored before setupActivity because the screen reads them while it is being
 * built.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class GamificationSummaryActivityTest {

    /** The session's points and thanks show once, the counters are reset, and the screen closes after its delay. */
    @Test
    public void sessionSummaryShowsTheSessionCountersOnce() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.putInt(PreferenceKey.CURRENT_SESSION_ACHIEVEMENT_POINT_COUNT, 1299);
        AppPreferences.putInt(PreferenceKey.CURRENT_SESSION_THANKS_COUNT, 2);
        // this build runs in testing mode (AppConfig.isDebugMode), so closing the app does not open it
        assertFalse(GamificationSummaryActivity.startIfSessionActive(app));

        GamificationSummaryActivity screen = Robolectric.setupActivity(GamificationSummaryActivity.class);
        // 1299 points shows as 1.2: thousands with one decimal, cut off rather than rounded
        // (rounding would give 1.3).
        assertEquals("1.2", ((TextView) screen.findViewById(ResourceIds.gamification_summary_points_count)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(ResourceIds.gamification_summary_thanks_count)).getText().toString());
        // The point counter is already zero once the screen is built, so a later summary would not
        // show these points again.
        assertEquals(0, AppPreferences.getInt(PreferenceKey.CURRENT_SESSION_ACHIEVEMENT_POINT_COUNT));

        // Advances the paused main looper by exactly the delay, which runs whatever the screen
        // scheduled for that moment.
        shadowOf(Looper.getMainLooper()).idleFor(GamificationSummaryActivity.SHOW_DELAY_MS, TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
    }
}
