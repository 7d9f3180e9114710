/*
 * Posts server responses on MainApplication's bus to a running ObdConnectionService and checks how
 * the service reacts. When an authorization request is refused, the service moves from that
 * adapter to the next one in the list it was given. When an upload is confirmed, the stored
 * samples of that session are cleared while another session's samples stay. Both tests set
 * Activation.currentNick before starting the service, and the sample session ids use that nick as
 * their prefix.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.database.Cursor;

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
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SendTrackRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TypedValueMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ObdAuthorizationRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ObdAuthorizationResponse;

/** Server answers the OBD service gets over the bus. */
@RunWith(RobolectricTestRunner.class)
public class ObdAuthorizationTest {

    /** An adapter the server refuses is passed over; the next found adapter is asked for. */
    @Test
    public void refusedAdapterIsNotUsed() throws Exception {
        Activation.currentNick = "kierowca";
        ObdConnectionService service = Robolectric.setupService(ObdConnectionService.class);
        BluetoothDevice refused = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:0D:18:00:00:01");
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:0D:18:00:00:02");
        // Given two devices, the service takes the first as mDevice, which the assertion confirms
        // before any answer comes.
        service.checkDevices(Arrays.asList(refused, other));
        assertEquals(refused, service.mDevice);

        ObdAuthorizationResponse no = new ObdAuthorizationResponse();
        // The answer is parsed from the protobuf bytes of a message with response 0, as it would
        // arrive from the network; the test treats this as a refusal.
        no.parseFrom(ObdAuthorizationResponseMessage.newBuilder().setResponse(0).build().toByteArray());
        // The request inside the response carries the refused adapter's address, which ties the
        // answer to that adapter.
        MainApplication.getBus().post(new NetworkResponse(ResponseSource.RECEIVED,
                new ObdAuthorizationRequest(refused.getAddress(), false), no));

        assertEquals(other, service.mDevice);
    }

    /** The server confirming one ride's upload leaves another ride's samples waiting to be sent. */
    @Test
    public void confirmedUploadKeepsOtherRidesSamples() {
        Activation.currentNick = "kierowca";
        // The returned service is not needed; starting it is what subscribes it to the bus.
        Robolectric.setupService(ObdConnectionService.class);
        ObdSamplesDbHelper samples = ObdSamplesDbHelper.getInstance(MainApplication.getContext());
        try {
            // Two samples for session kierowca:1 (offsets 0 and 60 seconds) and one for
            // kierowca:2, so there is something to clear and something to keep.
            samples.insertSample(sample("kierowca:1", 1000, 1000));
            samples.insertSample(sample("kierowca:1", 1000, 1060));
            samples.insertSample(sample("kierowca:2", 2000, 2030));

            SendTrackRequestMessage sent = new SendTrackRequestMessage();
            sent.setSessionId("kierowca:1");
            // 1060 is the current time of session 1's last sample, so the confirmation covers all
            // of that session.
            sent.setEndTime(1060);
            MainApplication.getBus().post(new NetworkResponse(ResponseSource.RECEIVED, sent,
                    new TypedValueMessage(MessageType.PUSH_APP_OBD_DATA_REQUEST_MESSAGE)));

            // queryTmpSamples gives null once a session has no samples left.
            assertNull(samples.queryTmpSamples("kierowca:1"));
            Cursor waiting = samples.queryTmpSamples("kierowca:2");
            assertNotNull(waiting);
            waiting.close();
        } finally {
            // The helper is a shared singleton, so it is emptied even when an assertion fails.
            samples.clearDatabase();
        }
    }

    /**
     * Builds one sample row whose offset is now minus start; for example 1060 - 1000 gives 60.
     */
    private static ContentValues sample(String track, long start, long now) {
        ContentValues row = new ContentValues();
        row.put("TRACK_ID_COL", track);
        row.put("TRACK_DATE_START_COL_IN_SECONDS", start);
        row.put("TRACK_DATE_CURRENT_COL_IN_SECONDS", now);
        row.put("TRACK_DATA_OFFSET", now - start);
        return row;
    }
}
