/*
 * Drives AccountStatusService end to end against the server in BiznesTestKit and checks what each
 * account status leads to. Each test starts from an activated kit with
 * AccountStatusManager.currentStatus put back to WAITING. It then calls checkStatus, which asks
 * the manager to start the service, runs that start and polls until the test's condition holds.
 * The inactive case checks tracking and the screens, the active case listens for the local "stat"
 * broadcast, and the login case only reads the account info screen.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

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
        // currentStatus is static, so a value left by an earlier test would carry over; resetting
        // it makes every check start from WAITING.
        AccountStatusManager.currentStatus = AccountStatus.WAITING;
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    /**
     * Under Robolectric a service start is only recorded, so startRequested is what actually runs
     * the service the manager asked for; waitFor then polls done until it returns true.
     */
    private void checkStatus(Callable<Boolean> done) throws Exception {
        AccountStatusManager.startService();
        BiznesTestKit.startRequested(AccountStatusService.class);
        BiznesTestKit.waitFor(done);
    }

    /** Inactive: tracking is stopped, the home screen comes to the front; the inactive screen offers activation. */
    @Test
    public void inactiveAccountStopsTrackingAndShowsTheInactiveScreen() throws Exception {
        // The stop of tracking and the jump to the home screen are awaited together, so neither is
        // read before both have happened.
        checkStatus(() -> BiznesTestKit.started(TrackService.class) != null && shadowOf(app).peekNextStartedActivity() != null);

        // The TrackService start must carry "tr_de_s" as true; the extra is read with false as
        // default, so an intent without it fails here.
        assertTrue(BiznesTestKit.started(TrackService.class).getBooleanExtra("tr_de_s", false));
        // getNextStartedActivity consumes the recorded start, unlike the peek used in the wait
        // condition.
        assertEquals(YanosikBiznesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The status screen is opened after the check, so it reads the INACTIVE status the check
        // left behind.
        AccountStatusActivity screen = BiznesTestKit.launch(AccountStatusActivity.class, null);
        assertEquals(screen.getString(R.string.account_status_inactive),
                ((TextView) screen.findViewById(R.id.accountStatus_statusView)).getText().toString());
        // Tapping connect must both open AccountStartActivity and finish the status screen.
        screen.findViewById(R.id.accountStatus_connect).performClick();
        assertEquals(AccountStartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Active (the test's own call): the check broadcasts the account as active; account info shows the company the server holds. */
    @Test
    public void activeAccountIsReported() throws Exception {
        // Server state is set before the check, so the status response reports an active service
        // and the company name shown later.
        kit.server.setServiceActive(true);
        kit.server.companyName = "Transbud";
        final List<Object> statuses = new CopyOnWriteArrayList<>();
        // The receiver is registered before the check starts so no "stat" broadcast is missed;
        // each one adds its "stat_val" extra to a list that the wait condition reads.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(intent.getSerializableExtra("stat_val"));
            }
        }, new IntentFilter("stat"));
        checkStatus(() -> statuses.contains(AccountStatus.ACTIVE));
        AccountInfoActivity info = BiznesTestKit.launch(AccountInfoActivity.class, null);
        // The company name from the server must appear in the main window view of the account info
        // screen.
        assertEquals("Transbud", ((TextView) info.findViewById(R.id.controlPanel_mainWindow)).getText().toString());
    }

    /** Account info shows the activated login. */
    @Test
    public void accountInfoShowsTheLogin() throws Exception {
        // No status check runs here; "driver" is the login left by BiznesTestKit.activate in
        // setUp.
        AccountInfoActivity info = BiznesTestKit.launch(AccountInfoActivity.class, null);
        assertEquals("driver", ((TextView) info.findViewById(R.id.accountInfo_idValue)).getText().toString());
    }
}
