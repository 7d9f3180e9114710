/*
 * Tests that TextMessagesService fetches messages from the test kit's server, stores them in
 * MessagesDatabase and reports the result as local broadcasts. The recorder turns each broadcast
 * into its action followed by the "messages_number" extra. The four actions cover messages,
 * thanks, none and error, and setUp clears the static MainApplication.isStopped flag before each
 * test.
 */
package pl.lorletix.yanosik.mobi.android.common.services.messages;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.TextMessageData;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;

@RunWith(RobolectricTestRunner.class)
public class TextMessagesServiceTest {
    private BiznesTestKit kit;
    /**
     * Broadcasts arrive on the main thread, and the tests only read this list through waitFor and
     * asserts.
     */
    private final List<String> received = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        MainApplication.isStopped = false;
        BroadcastReceiver recorder = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // An action without the extra counts as 0, so the thanks broadcast records
                // "thanks_message_receiver0".
                received.add(intent.getAction() + intent.getIntExtra("messages_number", 0));
            }
        };
        IntentFilter filter = new IntentFilter("text_message_receiver");
        filter.addAction("thanks_message_receiver");
        filter.addAction("no_message_receiver");
        filter.addAction("error_receiver");
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(recorder, filter);
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    @Test
    public void fetchedMessagesAreStoredCountedOnTheBadgeAndListed() throws Exception {
        // Two messages of type 0 and one of type 1. The assertions show that type 0 is counted as
        // normal and type 1 as thanks.
        kit.server.textMessages.add(TextMessageData.newBuilder().setTitle("Hi").setText("first").setMessageType(0).build());
        kit.server.textMessages.add(TextMessageData.newBuilder().setTitle("Hi").setText("second").setMessageType(0).build());
        kit.server.textMessages.add(TextMessageData.newBuilder().setTitle("Thanks").setText("x").setMessageType(1).build());

        Robolectric.buildService(TextMessagesService.class).create().startCommand(0, 1);
        // Two broadcasts are expected: the normal messages with their count of 2, then the thanks
        // broadcast.
        BiznesTestKit.waitFor(() -> received.size() == 2);

        assertEquals("[text_message_receiver2, thanks_message_receiver0]", received.toString());
        MessagesDatabase database = MessagesDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Both normal messages are still unread, so the badge count is 2.
        assertEquals(2, database.getUnreadNormalCount());
        assertEquals(2, database.getNormalMessages().getCount());
        assertEquals(1, database.getThanksMessages().getCount());
    }

    @Test
    public void noMessagesAndAnUnreachableServerAreEachBroadcast() throws Exception {
        // create() alone starts the fetch. With no messages on the server, the single broadcast is
        // "no_message_receiver0".
        Robolectric.buildService(TextMessagesService.class).create();
        BiznesTestKit.waitFor(() -> received.size() == 1);

        // A second service against the closed server broadcasts "error_receiver0". The first entry
        // stays the earlier no-message broadcast.
        kit.server.close();
        Robolectric.buildService(TextMessagesService.class).create();
        BiznesTestKit.waitFor(() -> received.contains("error_receiver0"));
        assertEquals("no_message_receiver0", received.get(0));
    }
}
