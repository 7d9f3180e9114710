/*
 * Checks that ObdConnectionService moves to the next candidate device when the server refuses the
 * current one. checkDevices makes the first device of the list mDevice. A NetworkResponse is then
 * posted on the application bus, carrying an ObdAuthorizationRequest for that device's address and
 * a parsed response of 0. This must switch mDevice to the second device.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import pl.lorletix.messages.ObdAuthorizationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.data.NetworkResponse;
import pl.lorletix.yanosik.mobi.android.common.data.ResponseSource;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ObdAuthorizationRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ObdAuthorizationResponse;

/** An adapter the server refuses is passed over; the next found adapter is asked for. */
@RunWith(RobolectricTestRunner.class)
public class ObdAuthorizationTest {

    @Test
    public void refusedAdapterIsNotUsed() throws Exception {
        Activation.currentNick = "kierowca";
        ObdConnectionService service = Robolectric.setupService(ObdConnectionService.class);
        BluetoothDevice refused = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:0D:18:00:00:01");
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:0D:18:00:00:02");
        // List order matters: the first device becomes mDevice, which the assertion below checks.
        service.checkDevices(Arrays.asList(refused, other));
        assertEquals(refused, service.mDevice);

        ObdAuthorizationResponse no = new ObdAuthorizationResponse();
        // The answer is built as protobuf bytes and parsed, so it goes through the same parseFrom
        // path as a received message.
        no.parseFrom(ObdAuthorizationResponseMessage.newBuilder().setResponse(0).build().toByteArray());
        // Posting on the bus delivers the answer as if it had come from the network, and the
        // request's address ties it to the refused device.
        MainApplication.getBus().post(new NetworkResponse(ResponseSource.RECEIVED,
                new ObdAuthorizationRequest(refused.getAddress(), false), no));

        assertEquals(other, service.mDevice);
    }
}
