/*
 * Tests LocalNotesService, which uploads the notes kept in NotesDatabase. The first test stores an
 * unsent note and starts the service with the kit's server closed. It waits until the service has
 * registered its private receiver, then opens a fresh server and sends the local "ping_stu"
 * broadcast with "rst" set to 1. The note must then reach the server and leave the NOT_SENDED
 * list. The second test checks that a start arriving after MainApplication is uninitialized makes
 * the service stop itself.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;

@RunWith(RobolectricTestRunner.class)
public class LocalNotesServiceTest {
    private BiznesTestKit kit;

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    /** A queued note waits while the server is unreachable and is uploaded when the connection returns. */
    @Test
    public void queuedNoteIsUploadedWhenTheConnectionReturns() throws Exception {
        // The note is written to the database before any kit or server exists, so it is already
        // queued when the service starts.
        BiznesTestKit.activate();
        NotesDatabase store = NotesDatabase.getInstance(RuntimeEnvironment.getApplication());
        Note note = new Note();
        note.setTitle("Visit");
        note.setBody("Queued offer");
        note.setCoordinates(52.23, 21.01);
        note.markNotSent();
        store.addNote(note);

        kit = new BiznesTestKit();
        // Closing the server straight away makes the first send fail, which is what leaves the
        // note queued and the service waiting.
        kit.server.close();
        NoteServiceLauncher.startNotesService();
        LocalNotesService service = BiznesTestKit.startRequested(LocalNotesService.class);
        // The service's own "service" field being set is the first sign that it has started its
        // work.
        BiznesTestKit.waitFor(() -> service.service != null);
        // the failed send leaves the service waiting for the connection (its ping receiver registered)
        final Field receiver = LocalNotesService.class.getDeclaredField("receiver");
        receiver.setAccessible(true);
        BiznesTestKit.waitFor(() -> receiver.get(service) != null);
        // After the failed send the note must still be NOT_SENDED.
        assertTrue(queued(store));

        kit.close();
        // A new kit brings up a reachable server; the old one is closed first.
        kit = new BiznesTestKit();
        // This is the connection ping the waiting receiver listens for; "rst" 1 is the value that
        // marks the connection as back.
        Intent connected = new Intent("ping_stu").putExtra("rst", 1);
        LocalBroadcastManager.getInstance(service).sendBroadcast(connected);
        // The match checks both the text and the latitude to within 1e-4, so the upload must carry
        // the body and the stored coordinates.
        BiznesTestKit.waitFor(() -> kit.server.notes.stream().anyMatch(n -> n.getText().equals("Queued offer")
                && Math.abs(n.getPosition().getLatitude() - 52.23) < 1e-4));
        // An upload alone is not enough: the stored note must also leave the NOT_SENDED state.
        BiznesTestKit.waitFor(() -> !queued(store));
    }

    /** A start that arrives after the app was closed stops the service, which then ends quietly. */
    @Test
    public void startAfterTheAppClosedEndsQuietly() throws Exception {
        kit = new BiznesTestKit();
        ((MainApplication) RuntimeEnvironment.getApplication()).uninitialize();
        NoteServiceLauncher.startNotesService();
        // The service is built from the intent that startNotesService recorded, and create() alone
        // must be enough for it to call stopSelf.
        ServiceController<LocalNotesService> service = Robolectric.buildService(LocalNotesService.class,
                BiznesTestKit.started(LocalNotesService.class)).create();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    /**
     * Only the note whose body is "Queued offer" counts, so other NOT_SENDED rows do not affect
     * the result.
     */
    private static boolean queued(NotesDatabase store) {
        return store.getNotesByStatus(NoteState.NOT_SENDED).stream().anyMatch(n -> "Queued offer".equals(n.getBody()));
    }
}
