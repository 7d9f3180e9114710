/*
 * Feeds the DVR subscription service one days-to-off reply built from the protobuf message, then
 * checks the static subscription status the service leaves behind.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lorletix.messages.DvrGetNumberOfDaysToOffResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DvrGetNumberOfDaysToOffResponseMessage;

/** The server's days-to-off reply decides the subscription state; an unpaid one leaves DVR unsubscribed. */
@RunWith(RobolectricTestRunner.class)
public class DvrSubscriptionServiceTest {

    @Test
    public void expiredReplyMarksTheSubscriptionExpired() throws Exception {
        DvrSubscriptionService service = Robolectric.setupService(DvrSubscriptionService.class);
        DvrGetNumberOfDaysToOffResponseMessage reply = new DvrGetNumberOfDaysToOffResponseMessage();
        // Status 0 with activationOff 1 and subscriptionOff 0 is the combination this test expects
        // to be read as expired.
        reply.parseFrom(DvrGetNumberOfDaysToOffResponseProto.newBuilder()
                .setStatus(0).setActivationOff(1).setSubscriptionOff(0).build().toByteArray());

        // Called with a null second argument; idling the main looper runs anything the handling
        // left there before the static fields are read.
        service.onMessageReceived(reply, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SubscriptionState.EXPIRED.name(), SubscriptionStatus.status);
        assertFalse(SubscriptionStatus.subscribed);
    }
}
