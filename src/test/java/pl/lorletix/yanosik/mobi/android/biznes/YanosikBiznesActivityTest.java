/*
 * Robolectric tests of the business home screen, each launched after BiznesTestKit activates the
 * app with the account status forced to WAITING. The tests drive the home screen's menu and the
 * account status check. The check runs through AccountStatusManager and the AccountStatusService
 * start that the kit carries out. Its effects are observed as started activities, a TrackService
 * start, banner text and TrackAlarms state, using BiznesTestKit.waitFor because they appear only
 * after polling.
 */
package pl.lorletix.yanosik.mobi.android.biznes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountStatus;
import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountStatusManager;
import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountStatusService;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.AccountStartActivity;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.AccountStatusActivity;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.TutorialActivity;
import pl.lorletix.yanosik.mobi.android.biznes.ui.menu.AppMenu;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.MainView;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackAlarms;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackService;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.MenuGroup;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.AccountInfoActivity;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.NotesActivityNew;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.NewPoiActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.AboutActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.PreferencesActivity;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

@RunWith(RobolectricTestRunner.class)
public class YanosikBiznesActivityTest {
    private BiznesTestKit kit;
    private YanosikBiznesActivity home;

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
        // currentStatus is static and outlives each test, so it is reset before every launch.
        AccountStatusManager.currentStatus = AccountStatus.WAITING;
        home = BiznesTestKit.launch(YanosikBiznesActivity.class, null);
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    /** The home screen carries the banner, and every menu entry opens its screen. */
    @Test
    public void bannerAndMenuEntriesOpenTheirScreens() {
        LinearLayout banner = (LinearLayout) home.findViewById(ResourceIds.main_banner);
        // The banner's last child must be the MainView.
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof MainView);
        ExpandableListView list = (ExpandableListView) home.findViewById(ResourceIds.settings_list);
        AppMenu menu = (AppMenu) home.getMenuController().getMenu();
        List<String> opened = new ArrayList<>();
        for (int g = 0; g < menu.getAdapter().getGroupCount(); g++) {
            // Expanding the group first gives its children flat list positions, which the click
            // below needs.
            list.expandGroup(g);
            MenuGroup group = (MenuGroup) menu.getAdapter().getGroup(g);
            for (int c = 0; c < group.getChildren().size(); c++) {
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                // The click goes through the list's item-click path with no view.
                // getNextStartedActivity then consumes the intent, so each entry's start is read
                // once and entries that start nothing are skipped.
                list.performItemClick(null, flat, 0);
                Intent next = shadowOf(home).getNextStartedActivity();
                if (next != null) {
                    opened.add(next.getComponent().getClassName());
                }
            }
        }
        // containsAll ignores order and extra screens, so entries beyond these five may open
        // anything.
        assertTrue(opened.containsAll(Arrays.asList(NotesActivityNew.class.getName(), NewPoiActivity.class.getName(),
                PreferencesActivity.class.getName(), AccountInfoActivity.class.getName(), AboutActivity.class.getName())));
    }

    /** The first home screen opens the tutorial; later ones don't. */
    @Test
    public void firstHomeScreenOpensTheTutorialOnce() {
        assertEquals(TutorialActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A second launch in the same test must start nothing, which depends on state the first
        // launch left behind.
        assertNull(shadowOf(BiznesTestKit.launch(YanosikBiznesActivity.class, null)).getNextStartedActivity());
    }

    /** The status check reports inactive: tracking stops and the home screen opens the inactive screen. */
    @Test
    public void inactiveAccountOpensTheInactiveScreen() throws Exception {
        AccountStatusManager.startService();
        // Runs the service start that startService requested, which performs the status check.
        BiznesTestKit.startRequested(AccountStatusService.class);
        ShadowActivity shadow = shadowOf(home);
        // Waits for both effects of an inactive result: a TrackService start and an activity
        // started from the home screen.
        BiznesTestKit.waitFor(() -> BiznesTestKit.started(TrackService.class) != null && shadow.peekNextStartedActivity() != null);

        Intent stop = BiznesTestKit.started(TrackService.class);
        // An absent extra reads as false, so this passes only if the stop intent set it.
        assertTrue(stop.getBooleanExtra("tr_de_s", false));
        Intent first = shadow.getNextStartedActivity();
        // A second activity start follows, and the two may arrive in either order.
        BiznesTestKit.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent second = shadow.getNextStartedActivity();
        // Picks the AccountStatusActivity intent out of the pair, whichever came first, and
        // requires the other one to start YanosikBiznesActivity.
        Intent inactive = first.getComponent().getClassName().equals(AccountStatusActivity.class.getName()) ? first : second;
        assertEquals(AccountStatusActivity.class.getName(), inactive.getComponent().getClassName());
        assertEquals(YanosikBiznesActivity.class.getName(), (inactive == first ? second : first).getComponent().getClassName());
        // Starts the inactive screen from the exact intent the home screen sent, so that intent's
        // contents drive what the screen shows.
        AccountStatusActivity screen = BiznesTestKit.launch(AccountStatusActivity.class, inactive);
        assertEquals(screen.getString(R.string.account_status_inactive),
                ((TextView) screen.findViewById(R.id.accountStatus_statusView)).getText().toString());
        screen.findViewById(R.id.accountStatus_connect).performClick();
        // The connect button opens the activation screen and closes the status screen.
        assertEquals(AccountStartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Once the test turns the subscription on, the status check shows the account as active. */
    @Test
    public void activeAccountShowsOnTheBanner() throws Exception {
        // Turning the subscription on in the kit's server before the check is what makes the check
        // answer active.
        kit.server.setServiceActive(true);
        AccountStatusManager.startService();
        BiznesTestKit.startRequested(AccountStatusService.class);
        TextView status = (TextView) home.findViewById(R.id.banner_status);
        BiznesTestKit.waitFor(() -> home.getString(R.string.account_status_active).equals(status.getText().toString()));
        // shortState holds the track package's own AccountStatus, distinct from the biznes one
        // imported above, hence the full name; assertSame fits because enum constants are single
        // instances.
        assertSame(pl.lorletix.yanosik.mobi.android.common.services.track.AccountStatus.ACTIVE, TrackAlarms.shortState);
    }
}
