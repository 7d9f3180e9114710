/*
 * Tests that NetworkService sends requests over the test kit's socket server and delivers replies
 * to its listeners. The listener puts replies in one blocking queue and failed requests in
 * another, so the test thread can wait up to 10 s for either. The status test additionally depends
 * on how the service clears answered tickets under its tickets lock.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ActivationMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ActivationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.FlotisServiceStatusRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.FlotisServiceStatusResponseMessage;
import pl.lorletix.yanosik.mobi.android.stubs.server.YanosikServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkServiceTest {

    private BiznesTestKit kit;
    private YanosikServer server;
    private NetworkService service;
    /**
     * poll() returns null after its 10 s timeout, which makes the following assertion fail instead
     * of hanging.
     */
    private final BlockingQueue<NetworkMessage2> replies = new LinkedBlockingQueue<>();
    private final BlockingQueue<NetworkMessage> failures = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        server = kit.server;
        service = Robolectric.buildService(NetworkService.class).create().get();
        service.addListener(new MessageListener() {
            @Override
            public void onRequest(NetworkMessage request) {
                // onRequest is where a request that could not be sent comes back, so it feeds the
                // failures queue.
                failures.add(request);
            }

            @Override
            public void onMessageReceived(NetworkMessage2 response, NetworkMessage request) {
                replies.add(response);
            }

            @Override
            public void onMessageCache(NetworkMessage2 message) {
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        service.onDestroy();
        kit.close();
    }

    @Test
    public void activationIsAnsweredOverTheSocket() throws Exception {
        service.send(new ActivationMessage(), 1, 0);

        ActivationResponseMessage reply = (ActivationResponseMessage) replies.poll(10, TimeUnit.SECONDS);
        assertTrue(reply.isSuccess());
        assertEquals(1, server.activations.size());
        // The activation id equals the number of activations the server has handled, which is 1
        // here.
        assertEquals(server.activations.size(), reply.getActivationId());
    }

    @Test
    public void serviceStatusComesBackThroughTheTicketPoll() throws Exception {
        service.send(new FlotisServiceStatusRequestMessage(), 1, 0);
        // The first status reply must say inactive, because the server starts that way.
        FlotisServiceStatusResponseMessage inactive = (FlotisServiceStatusResponseMessage) next();
        assertFalse(inactive.getServiceStatus());
        // the listener gets the reply while the service holds its tickets' lock, before it drops the
        // answered ticket by type: the next request's ticket would go with it, so it waits for that
        synchronized (service.tickets) {
            server.setServiceActive(true);
        }
        service.send(new FlotisServiceStatusRequestMessage(), 1, 0);
        assertTrue(((FlotisServiceStatusResponseMessage) next()).getServiceStatus());
    }

    @Test
    public void unreachableServerFailsTheRequest() throws Exception {
        server.close();
        ActivationMessage request = new ActivationMessage();

        service.send(request, 1, 0);

        // The very request object that was sent comes back as the failure.
        assertSame(request, failures.poll(10, TimeUnit.SECONDS));
        // A failed send must produce no reply.
        assertTrue(replies.isEmpty());
    }

    /** The first reply that is not the kafka acknowledgement. */
    private NetworkMessage2 next() throws InterruptedException {
        NetworkMessage2 reply;
        // Replies of type TypedValueMessage are skipped. A null from a timed-out poll also ends
        // the loop, because null is not an instance of anything.
        do {
            reply = replies.poll(10, TimeUnit.SECONDS);
        } while (reply instanceof pl.lorletix.yanosik.mobi.android.common.services.network.messages.TypedValueMessage);
        return reply;
    }
}
