/*
 * Checks ThanksActivity's list against the messages store. One THANKS message and one NORMAL
 * message are saved through MessagesDatabase, and the screen's adapter must hold only the thanks
 * one. The data is written before the activity is set up.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class ThanksActivityTest {

    /** The thanks list shows the stored thanks messages and leaves the normal ones out. */
    @Test
    public void thanksListShowsOnlyThanks() {
        TextMessage thanks = new TextMessage("Dzieki", "");
        thanks.setTitle("Kierowca");
        thanks.setType(TextMessage.Type.THANKS);
        TextMessage normal = new TextMessage("Inna", "");
        normal.setType(TextMessage.Type.NORMAL);
        // Both types are saved together, so the single row shows filtering at work rather than an
        // empty store.
        MessagesDatabase.getInstance(RuntimeEnvironment.getApplication()).saveMessages(Arrays.asList(thanks, normal));

        ThanksActivity screen = Robolectric.setupActivity(ThanksActivity.class);
        ListView list = screen.findViewById(ResourceIds.thanks_list);
        // One row, because the NORMAL message is left out; the adapter's item is the TextMessage
        // itself.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Dzieki", ((TextMessage) list.getAdapter().getItem(0)).getText());
    }
}
