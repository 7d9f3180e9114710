/*
 * Checks that SntpService measures and stores the clock offset against a time server on the
 * loopback address. timeServer answers one NTP request on its own thread, with receive and
 * transmit times 5 s ahead of the local clock. The test points the static server and port at it
 * and runs syncTime. It then expects SntpClock to be synced with an offset of 5000 ms, within 500
 * ms.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sntp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class SntpServiceTest {

    /**
     * A time server on this machine whose clock runs 5 s ahead answers one request.
     */
    private static Thread timeServer(final DatagramSocket socket) {
        Thread t = new Thread(() -> {
            try {
                // 48 bytes is the size of an NTP packet without extension fields.
                DatagramPacket in = new DatagramPacket(new byte[48], 48);
                socket.receive(in);
                NtpV3Impl request = new NtpV3Impl();
                request.setDatagramPacket(in);
                NtpV3Impl reply = new NtpV3Impl();
                reply.setMode(NtpV3Packet.MODE_SERVER);
                reply.setVersion(NtpV3Packet.VERSION_3);
                reply.setStratum(1);
                // The originate time echoes the client's transmit time, so the client can pair the
                // reply with its request.
                reply.setOriginateTimeStamp(request.getTransmitTimeStamp());
                // Both server times are shifted by 5000 ms, so with a near-zero round trip the
                // offset ((T2 - T1) + (T3 - T4)) / 2 comes out close to 5000.
                reply.setReceiveTimeStamp(TimeStamp.getNtpTime(System.currentTimeMillis() + 5000));
                reply.setTransmitTime(TimeStamp.getNtpTime(System.currentTimeMillis() + 5000));
                DatagramPacket out = reply.getDatagramPacket();
                // The reply goes back to the address and port the request came from.
                out.setAddress(in.getAddress());
                out.setPort(in.getPort());
                socket.send(out);
            } catch (Exception ignored) {
            }
        });
        t.start();
        return t;
    }

    @Test
    public void theOffsetToTheTimeServerIsStored() throws Exception {
        // Port 0 lets the system pick a free port, which getLocalPort reads back for
        // SntpService.port.
        DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread server = timeServer(socket);
        SntpService.server = "127.0.0.1";
        SntpService.port = socket.getLocalPort();
        try {
            SntpService service = Robolectric.buildService(SntpService.class).create().get();
            service.syncTime();
        } finally {
            // The static server is cleared so the setting does not carry into other tests; join
            // waits up to 5 s for the answering thread before the socket closes.
            SntpService.server = null;
            server.join(5000);
            socket.close();
        }
        assertTrue(SntpClock.synced);
        // The 500 ms tolerance absorbs the loopback round trip and the gap between the two
        // currentTimeMillis calls.
        assertEquals(5000, SntpClock.offsetMillis, 500);
    }
}
