/*
 * Reads stored trouble codes from the Elm327 object over a shadowed RFCOMM socket, then clears
 * them. Setup opens the socket, starts a daemon thread serving it and calls reply with "AT E0", as
 * the adapter tests do. The single test adds one code to the Elm327 list and checks ErrorReading's
 * text. It then checks that ResetTroubleCodesReading leaves that list empty.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.ErrorReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.ResetTroubleCodesReading;
import pl.lorletix.yanosik.mobi.android.stubs.elm327.Elm327;

/** Trouble codes read and cleared over an RFCOMM socket to the ELM327 stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ObdTroubleCodesTest {

    private final Elm327 elm = new Elm327();
    private BluetoothSocket socket;

    @Before
    public void connect() throws Exception {
        socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:0D:18:00:00:01")
                .createRfcommSocketToServiceRecord(ObdConnectionService.MY_UUID);
        // serve keeps answering while the test thread performs readings, so it runs on its own
        // thread; any exception just ends it.
        Thread adapter = new Thread(() -> {
            try {
                elm.serve(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
            } catch (Exception ignored) {
            }
        });
        // Daemon, so the serving thread never keeps the JVM alive after the test.
        adapter.setDaemon(true);
        adapter.start();
        elm.reply("AT E0");
    }

    @Test
    public void readsDescribedCodesAndClearsThem() throws Exception {
        elm.troubleCodes.add("P0133");
        ErrorReading codes = new ErrorReading();
        codes.readFromSocket(socket);
        // The expected text is the code, a description for it, and a trailing carriage return.
        assertEquals("P0133 - O2 Sensor Circuit Slow Response (Bank 1 Sensor 1)\r", codes.getResultText());

        // The reset is checked on the Elm327 list rather than on the reading, so it shows the
        // clear command reached the adapter side.
        new ResetTroubleCodesReading().readFromSocket(socket);
        assertTrue(elm.troubleCodes.isEmpty());
    }
}
