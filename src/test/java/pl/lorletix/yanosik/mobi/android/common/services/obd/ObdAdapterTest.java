/*
 * Runs OBD sensor readings against an Elm327 object that answers over a Robolectric-shadowed
 * RFCOMM socket. Before each test the setup opens the socket and starts a daemon thread that
 * serves the socket's output sink and input feeder. It then calls reply with "AT E0" before any
 * reading runs. Each test sets fields on the Elm327 object and checks what a reading class parses
 * back through the socket.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.CoolantTemperatureReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.EngineRpmReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.setup.AdapterCheckReading;
import pl.lorletix.yanosik.mobi.android.stubs.elm327.Elm327;

/** Readings over an RFCOMM socket to the ELM327 stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ObdAdapterTest {

    private final Elm327 elm = new Elm327();
    private BluetoothSocket socket;

    @Before
    public void connect() throws Exception {
        socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:0D:18:00:00:01")
                .createRfcommSocketToServiceRecord(ObdConnectionService.MY_UUID);
        // serve keeps exchanging data with the socket while the test thread performs readings, so
        // it runs on its own thread; any exception just ends that thread.
        Thread adapter = new Thread(() -> {
            try {
                elm.serve(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
            } catch (Exception ignored) {
            }
        });
        // Daemon, so a thread still blocked in serve does not keep the JVM alive after the tests
        // finish.
        adapter.setDaemon(true);
        adapter.start();
        elm.reply("AT E0");
    }

    @Test
    public void liveValueComesFromTheCar() throws Exception {
        // The value set on the Elm327 object is what the reading must parse back, and the zero
        // delta allows no rounding.
        elm.rpm = 2500;
        EngineRpmReading rpm = new EngineRpmReading();
        rpm.readFromSocket(socket);
        assertEquals(2500f, rpm.getValue(), 0f);
    }

    @Test
    public void frostyEngineReadsBelowZero() throws Exception {
        // A negative value checks that the reading's decoding keeps the sign below zero.
        elm.coolantTemp = -12;
        CoolantTemperatureReading coolant = new CoolantTemperatureReading();
        coolant.readFromSocket(socket);
        assertEquals(-12f, coolant.getValue(), 0f);
    }

    @Test
    public void adapterWithoutFullCommandSetFailsTheCheck() throws Exception {
        // A first check with the default full command set shows the socket and reading work, so
        // the later false result comes from the switch alone.
        AdapterCheckReading check = new AdapterCheckReading();
        check.readFromSocket(socket);
        assertTrue(check.hasData());

        // hasData must stay false whether or not readFromSocket throws.
        elm.fullCommandSet = false;
        AdapterCheckReading clone = new AdapterCheckReading();
        try {
            clone.readFromSocket(socket);
        } catch (Exception misunderstood) {
            // "?" is a misunderstood command for the library
        }
        assertFalse(clone.hasData());
    }
}
