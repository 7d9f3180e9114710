/*
 * Covers the message screens end to end. TextMessagesService fetches one message from the
 * BiznesTestKit server into MessagesDatabase, and MessagesActivity lists it. Clicking the message
 * marks it read and opens MessageActivity with its title. The second test opens
 * TextMessageActivity as an ad link and checks that it forwards to WebInfoActivity and finishes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.lorletix.proto.messages.TextMessageData;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.messages.TextMessagesService;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.TextMessageActivity;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

    @Test
    public void aFetchedMessageIsListedAndReadingItClearsItsBadgeCount() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        // Marks the app as running before the service starts.
        MainApplication.isStopped = false;
        kit.server.textMessages.add(TextMessageData.newBuilder().setTitle("Hi").setText("first").setMessageType(0).build());
        final MessagesDatabase database = MessagesDatabase.getInstance(RuntimeEnvironment.getApplication());
        try {
            // Starts the service with flags 0 and start id 1. The fetch completes later, hence the
            // waitFor on the unread count.
            Robolectric.buildService(TextMessagesService.class).create().startCommand(0, 1);
            BiznesTestKit.waitFor(() -> database.getUnreadNormalCount() == 1);
        } finally {
            // The server is closed before the screens open; the remaining steps read only the
            // database.
            kit.close();
        }

        ActivityController<MessagesActivity> screen = Robolectric.buildActivity(MessagesActivity.class).setup();
        // Runs the list load the screen posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.get().findViewById(ResourceIds.messages_listView);
        assertEquals(1, list.getAdapter().getCount());
        // Clicks row 0 with its adapter id, as a tap would; no row view is needed.
        list.performItemClick(null, 0, list.getAdapter().getItemId(0));

        // Reading the message brings the unread count back to 0.
        assertEquals(0, database.getUnreadNormalCount());
        Intent opened = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals("Hi", opened.getStringExtra("message_title"));
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class, opened).setup().get();
        assertEquals("Hi", ((TextView) message.findViewById(ResourceIds.actionbar_title)).getText().toString());
        // Destroys the list screen so it does not linger into other tests.
        screen.destroy();
    }

    @Test
    public void anAdsLinkOpensItsPageAndTheMessageScreenCloses() {
        BiznesTestKit.activate();
        // as the map's and the main screen's ad click listeners open it
        Intent ad = new Intent(RuntimeEnvironment.getApplication(), TextMessageActivity.class)
                .putExtra("url", "www.example.pl/oferta").putExtra("text", "");
        // create() is enough because the redirect happens while the activity is being created.
        TextMessageActivity message = Robolectric.buildActivity(TextMessageActivity.class, ad).create().get();

        Intent page = shadowOf(message).getNextStartedActivity();
        assertEquals(WebInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.example.pl/oferta", page.getStringExtra("http_page"));
        assertTrue(message.isFinishing());
    }
}
