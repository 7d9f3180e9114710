/*
 * Checks that GamificationRankingActivity fills its achievement groups from the kit's
 * YanosikServer. The test seeds one EXPERIENCE group and launches the screen, then waits until the
 * screen has bound its NetworkService. It hands that service the last started intent carrying a
 * request extra, as the system would deliver it, and waits for the groups to arrive. The kit is
 * closed in finally so its server stops even when an assertion fails.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lorletix.messages.UserAchievementGroupProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class GamificationRankingActivityTest {

    /** The ranking screen asks the server for the user's achievements and shows its groups. */
    @Test
    public void achievementGroupsComeFromTheServer() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        try {
            BiznesTestKit.activate();
            // One group, of type EXPERIENCE and named km; the group id is narrowed to the proto's
            // int field.
            kit.server.achievementGroups.add(UserAchievementGroupProto.newBuilder()
                    .setGroupType((int) AchievementGroup.EXPERIENCE.getGroupId()).setName("km").build());
            final GamificationRankingActivity screen = BiznesTestKit.launch(GamificationRankingActivity.class, null);
            // networkService is a private field of BaseActivity, so it is read by reflection; it
            // becomes non-null once the screen's service binding completes.
            final Field bound = BaseActivity.class.getDeclaredField("networkService");
            bound.setAccessible(true);
            BiznesTestKit.waitFor(() -> bound.get(screen) != null);

            Intent send = null;
            // Walks every started service intent and keeps the last one with a request extra; if
            // there is none, send stays null.
            for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
                send = intent.hasExtra("request") ? intent : send;
            }
            ((NetworkService) bound.get(screen)).onStartCommand(send, 0, 1);
            BiznesTestKit.waitFor(() -> screen.groups != null);

            // Exactly the one seeded group comes back, with its type mapped to
            // AchievementGroup.EXPERIENCE.
            assertEquals(1, screen.groups.size());
            assertEquals(AchievementGroup.EXPERIENCE, screen.groups.get(0).getGroupType());
        } finally {
            kit.close();
        }
    }
}
