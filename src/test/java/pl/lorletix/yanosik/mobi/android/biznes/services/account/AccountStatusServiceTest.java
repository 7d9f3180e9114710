package pl.lorletix.yanosik.mobi.android.biznes.services.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.biznes.YanosikBiznesActivity;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.AccountInfoActivity;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.AccountStartActivity;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.AccountStatusActivity;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackAlarms;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackService;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

@RunWith(RobolectricTestRunner.class)
public class AccountStatusServiceTest {
    private BiznesTestKit kit;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
        AccountStatusManager.currentStatus = AccountStatus.WAITING;
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    private void checkStatus(AccountStatus expected) throws Exception {
        AccountStatusManager.startService2();
        BiznesTestKit.startRequested(AccountStatusService.class);
        BiznesTestKit.waitFor(() -> AccountStatusManager.currentStatus == expected);
    }

    /** Inactive: tracking is stopped, the home screen comes to the front; the inactive screen offers activation. */
    @Test
    public void inactiveAccountStopsTrackingAndShowsTheInactiveScreen() throws Exception {
        checkStatus(AccountStatus.INACTIVE);

        assertTrue(BiznesTestKit.started(TrackService.class).getBooleanExtra("tr_de_s", false));
        assertSame(pl.lorletix.yanosik.mobi.android.common.services.track.AccountStatus.INACTIVE, TrackAlarms.shortState);
        assertEquals(YanosikBiznesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        AccountStatusActivity screen = BiznesTestKit.launch(AccountStatusActivity.class, null);
        assertEquals(screen.getString(R.string.account_status_inactive),
                ((TextView) screen.findViewById(R.id.accountStatus_statusView)).getText().toString());
        screen.findViewById(R.id.accountStatus_connect).performClick();
        assertEquals(AccountStartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Active (the test's own call): tracking may upload and nothing is brought to the front. */
    @Test
    public void activeAccountAllowsTracking() throws Exception {
        kit.server.setServiceActive(true);
        checkStatus(AccountStatus.ACTIVE);
        assertSame(pl.lorletix.yanosik.mobi.android.common.services.track.AccountStatus.ACTIVE, TrackAlarms.shortState);
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }

    /** Account info shows the company phone from the last status check and the login. */
    @Test
    public void accountInfoShowsTheLogin() throws Exception {
        checkStatus(AccountStatus.INACTIVE);
        AccountInfoActivity info = BiznesTestKit.launch(AccountInfoActivity.class, null);
        assertEquals("driver", ((TextView) info.findViewById(R.id.accountInfo_idValue)).getText().toString());
        assertEquals("", ((TextView) info.findViewById(R.id.controlPanel_mainWindow)).getText().toString());
    }
}
