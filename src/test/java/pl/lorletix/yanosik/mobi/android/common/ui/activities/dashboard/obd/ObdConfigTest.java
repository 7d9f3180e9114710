/*
 * Walks the OBD setup wizard by clicking its buttons and idling the main looper after each click
 * so the step change runs. Bluetooth is controlled through Robolectric's shadow adapter. Turning
 * it on is paired with the ACTION_STATE_CHANGED broadcast the platform would send. Both tests
 * reset statics first so their order does not matter.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class ObdConfigTest {

    /** With Bluetooth off the intro leads to the Bluetooth step; once it is on, to the connection step, whose finish button closes the wizard. */
    @Test
    public void stepsLeadThroughBluetoothToTheConnection() throws Exception {
        // Clears shared static state so this test does not depend on the other one.
        BiznesTestKit.resetStatics();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ObdConfigActivity wizard = Robolectric.buildActivity(ObdConfigActivity.class).setup().get();
        // The positive answer on the intro moves the wizard to the Bluetooth step.
        wizard.findViewById(ResourceIds.obd_button_what_is_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow's enabled state and the broadcast below together mimic the system turning
        // Bluetooth on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        // The enabled next button leads to the connection step.
        wizard.findViewById(ResourceIds.obd_next_step_button_enabled).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The connection step's finish button ends the wizard activity.
        wizard.findViewById(ResourceIds.go_to_onboardcomputer).performClick();
        assertTrue(wizard.isFinishing());
    }

    /** A phone without Bluetooth reaches the Bluetooth step, which shows Bluetooth off and keeps the next step closed. */
    @Test
    public void phoneWithoutBluetoothStopsAtTheBluetoothStep() throws Exception {
        BiznesTestKit.resetStatics();
        // Robolectric then reports no default Bluetooth adapter.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        ObdConfigActivity wizard = Robolectric.buildActivity(ObdConfigActivity.class).setup().get();
        wizard.findViewById(ResourceIds.obd_button_what_is_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The disabled and enabled next buttons are separate views, swapped by their visibility.
        assertEquals(View.VISIBLE, wizard.findViewById(ResourceIds.obd_next_step_button_disabled).getVisibility());
        assertEquals(View.GONE, wizard.findViewById(ResourceIds.obd_next_step_button_enabled).getVisibility());
    }
}
