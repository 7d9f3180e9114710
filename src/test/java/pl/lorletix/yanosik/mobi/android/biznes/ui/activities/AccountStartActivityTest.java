/*
 * Tests code activation on AccountStartActivity against the kit's server. Each test builds the
 * activity and waits for its accountService to be bound. activateWith then types a code, calls
 * onCreateAccount and waits until the newest dialog is no longer a ProgressDialog, returning that
 * dialog's message for the test to compare.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

@RunWith(RobolectricTestRunner.class)
public class AccountStartActivityTest {
    private BiznesTestKit kit;
    private AccountStartActivity activity;

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        activity = Robolectric.buildActivity(AccountStartActivity.class).setup().get();
        // Without a bound accountService, onCreateAccount would have nothing to send the code
        // through.
        BiznesTestKit.waitFor(() -> activity.accountService != null);
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    private String activateWith(String code) throws Exception {
        ((EditText) activity.findViewById(R.id.accountStart_codeEdit)).setText(code);
        activity.onCreateAccount(null);
        // The progress dialog stays up while the request runs; once it is replaced, the latest
        // dialog holds the result.
        BiznesTestKit.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** A code goes through registration and activation; the stand-in refuses it and says why. */
    @Test
    public void refusedCodeShowsTheServersReasonAndStaysInactive() throws Exception {
        // The code is typed with spaces around it and must come out trimmed, as ABC123, in both
        // the message and the device description.
        String message = activateWith(" ABC123 ");
        assertEquals("Unknown activation code: ABC123", message);
        // Registration and one activation attempt reach the server even though the code is
        // refused.
        assertEquals(1, kit.server.activations.size());
        assertEquals("ABC123", kit.server.devices.get(0).getDescription());
        // An activation id of 1 is kept after the refusal, while isActivated stays false and the
        // screen stays open.
        assertEquals(1, Activation.getInstance().getActivationId());
        assertFalse(Activation.getInstance().isActivated());
        assertFalse(activity.isFinishing());
    }

    /** An empty code asks for one and sends nothing. */
    @Test
    public void emptyCodeAsksForOne() throws Exception {
        // Two spaces count as empty after trimming, so the enter-code prompt appears and the
        // server records no activation.
        assertEquals(activity.getString(R.string.account_start_enter_code), activateWith("  "));
        assertTrue(kit.server.activations.isEmpty());
    }
}
