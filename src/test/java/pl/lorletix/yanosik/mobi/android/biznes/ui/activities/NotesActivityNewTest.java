/*
 * Robolectric tests drive the notes screens end to end against the notes database and the fake
 * server held by BiznesTestKit. Each test seeds the database through stored(), reaches a note's
 * preview through preview(), and then follows the screens the preview starts. preview() launches
 * the notes list and taps the matching child. send() walks the editor's Next step into the points
 * screen, presses send, runs LocalNotesService by hand, and polls until the upload is seen both
 * locally and on the server. setUp activates the kit and turns NOTE_GPS_SAVE_ALERT off before any
 * screen opens, and tearDown closes the kit after every test.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.lorletix.proto.messages.PoiReportRequestProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.LocalNotesService;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.Note;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NoteState;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesDatabase;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.adapters.NoteGroup;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/** A stored note opened from the notes list (or one customer's list): preview, edit, send similar, delete. */
@RunWith(RobolectricTestRunner.class)
public class NotesActivityNewTest {
    /**
     * Owns the fake server whose received notes send() reads; it is created fresh for each test
     * and closed in tearDown.
     */
    private BiznesTestKit kit;
    /**
     * The notes database singleton of the test application; tests seed it and later read back
     * states, bodies and coordinates to check what the screens wrote.
     */
    private NotesDatabase store;

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
        // Set before any screen is launched, so every notes screen in these tests starts with this
        // preference off.
        AppPreferences.putBoolean(PreferenceKey.NOTE_GPS_SAVE_ALERT, false);
        store = NotesDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    /** Edit a saved note: the same note goes out with the new text at its own position. */
    @Test
    public void editedNoteIsSentWithTheNewText() throws Exception {
        // Customer id 0 and state SAVED place the note in group 1 of the notes list, the group
        // preview() is told to search.
        Note saved = stored("Edit me", NoteState.SAVED, 0);
        NotePreviewActivity preview = preview(saved, 1);
        // The preview's title view holds the note's title followed by a newline.
        assertEquals("Edit me\n", preview.titleText.getText().toString());
        // The handler is called directly with a null view; the editor it starts is read back from
        // the preview's shadow on the next line.
        preview.onEditClick(null);

        // open() is used rather than launch() so the controller stays in hand, because send() must
        // pause the editor before the points screen starts.
        ActivityController<NewNoteActivity> editor = open(NewNoteActivity.class, shadowOf(preview).getNextStartedActivity());
        EditText body = (EditText) editor.get().findViewById(R.id.newNote_Text);
        // stored() sets the body to the title plus " text", so the editor opens prefilled with the
        // saved body.
        assertEquals("Edit me text", body.getText().toString());
        body.setText("Edited text");
        // The text passed to send() must equal the edited body, because send() picks the server's
        // note by matching its text.
        PoiReportRequestProto sent = send(editor, "Edited text");

        // 52.23 is the latitude stored() gave the note, so the edited note goes out at its own
        // saved position; 1e-4 allows for rounding.
        assertEquals(52.23, sent.getPosition().getLatitude(), 1e-4);
        // Looked up by the original id: the edit must update the same row, now SENDED and with the
        // new body, rather than add a second note.
        Note after = store.getNoteById(saved.getId());
        assertEquals(NoteState.SENDED, after.getState());
        assertEquals("Edited text", after.getBody());
    }

    /** Send similar on a sent note: a new note with its text, at the current position; the sent one stays. */
    @Test
    public void similarNoteIsSentAtTheCurrentPosition() throws Exception {
        // SENDED notes are listed in group 2.
        Note sent = stored("Similar", NoteState.SENDED, 0);
        NotePreviewActivity preview = preview(sent, 2);
        // Edit and send are hidden for a sent note, which leaves send similar as the path under
        // test.
        assertEquals(View.GONE, preview.editButton.getVisibility());
        assertEquals(View.GONE, preview.sendButton.getVisibility());
        preview.onSendSimilarClick(null);

        ActivityController<NewNoteActivity> editor = open(NewNoteActivity.class, shadowOf(preview).getNextStartedActivity());
        // drive(2) runs after the editor opens and before sending; the new note must carry
        // latitude 52.001 from the position after it, not the stored 52.23.
        BiznesTestKit.drive(2);
        assertEquals(52.001, send(editor, "Similar text").getPosition().getLatitude(), 1e-4);
        // Two SENDED notes now share the body "Similar text": the seeded original and the new
        // copy.
        assertEquals(2, store.getNotesByStatus(NoteState.SENDED).stream().filter(n -> n.getBody().equals("Similar text")).count());
        // The original keeps latitude 52.23 and state SENDED, so send similar made a new note
        // instead of changing the sent one.
        assertEquals(52.23, store.getNoteById(sent.getId()).getCoordinates().getLatitude(), 1e-4);
        assertEquals(NoteState.SENDED, store.getNoteById(sent.getId()).getState());
    }

    /** Delete, confirmed, removes the note. */
    @Test
    public void confirmedDeleteRemovesTheNote() throws Exception {
        Note saved = stored("Delete me", NoteState.SAVED, 0);
        NotePreviewActivity preview = preview(saved, 1);
        preview.onDeleteClick(null);
        // Presses the positive button of the most recent alert dialog, which is the confirmation
        // opened by the delete click just before.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The database check runs only once the preview is finishing, the point by which the test
        // expects the delete to be done.
        BiznesTestKit.waitFor(preview::isFinishing);
        assertNull(store.getNoteById(saved.getId()));
    }

    /** One customer's list holds only that customer's sent notes; a tap previews the note. */
    @Test
    public void customerNotesListShowsItsSentNotes() throws Exception {
        // Three notes test the filter: one to show, a SAVED draft of the same customer that must
        // be left out, and a SENDED note of another customer.
        stored("For us", NoteState.SENDED, 4242);
        stored("Draft for us", NoteState.SAVED, 4242);
        stored("For others", NoteState.SENDED, 4243);
        // The customer id is passed as a long extra under "customerId", while stored() narrows it
        // to int on the note.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotesCustomerActivity.class).putExtra("customerId", 4242L);
        NotesCustomerActivity screen = BiznesTestKit.launch(NotesCustomerActivity.class, intent);
        // The list is read only after the screen's notes service is bound.
        BiznesTestKit.waitFor(() -> screen.notesService != null);
        ListView list = (ListView) screen.findViewById(R.id.notes_customer_listView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("For us", ((Note) list.getAdapter().getItem(0)).getTitle());

        // A tap on row 0 with no view; the screen is expected to start the preview from it.
        list.performItemClick(null, 0, 0);
        assertEquals(NotePreviewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Besides starting the preview, the tap leaves the chosen note in the notes service's
        // location manager.
        assertEquals("For us", screen.notesService.getLocationManager().getNote().getTitle());
    }

    /**
     * Adds a note with the given title and state, a body of the title plus " text" and fixed
     * coordinates 52.23, 21.01. It returns the database's last note rather than the local object,
     * so callers get the id the database assigned. customerId is cast to int, so values outside
     * int range wrap.
     */
    private Note stored(String title, NoteState state, long customerId) {
        Note note = new Note();
        note.setTitle(title);
        note.setBody(title + " text");
        note.setCoordinates(52.23, 21.01);
        note.setCustomerId((int) customerId);
        note.setState(state);
        store.addNote(note);
        return store.getLastNote();
    }

    /** Opens the notes list and taps the note in its group (0 not sent, 1 saved, 2 sent). */
    private NotePreviewActivity preview(Note note, int group) throws Exception {
        // Launched with no intent; the test waits for the service before reading the group
        // adapter.
        NotesActivityNew notes = BiznesTestKit.launch(NotesActivityNew.class, null);
        BiznesTestKit.waitFor(() -> notes.notesService != null);
        List<Note> shown = ((NoteGroup) notes.groupAdapter.getGroup(group)).getNotes();
        // Linear search for the child with the note's id; if the note is not in the group, get()
        // runs past the end and throws IndexOutOfBoundsException, failing the test.
        int child = 0;
        while (shown.get(child).getId() != note.getId()) {
            child++;
        }
        ExpandableListView items = (ExpandableListView) notes.findViewById(ResourceIds.notes_listView);
        // A list click goes by flat row, which shifts with expanded groups, so the row is derived
        // from the packed group and child position instead of being counted.
        items.performItemClick(null, items.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        // The preview is launched from the intent the list's click started, so it receives
        // whatever extras the list put there.
        NotePreviewActivity preview = BiznesTestKit.launch(NotePreviewActivity.class, shadowOf(notes).getNextStartedActivity());
        BiznesTestKit.waitFor(() -> preview.notesService != null);
        return preview;
    }

    /**
     * Builds the activity from the intent, marks its shadow as not the task root before setup runs
     * its first lifecycle calls, and returns the controller after setup so the caller can pause it
     * later.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        shadowOf(controller.get()).setIsTaskRoot(false);
        return controller.setup();
    }

    /** Next from the editor, send from the customer screen; waits until the note is uploaded and marked sent. */
    private PoiReportRequestProto send(ActivityController<NewNoteActivity> editor, String body) throws Exception {
        // Next is pressed only after the editor's notes service is bound.
        BiznesTestKit.waitFor(() -> editor.get().notesService != null);
        editor.get().onNextClick(null);
        // The intent for the points screen is taken before the editor is paused, then launched as
        // a separate activity.
        Intent next = shadowOf(editor.get()).getNextStartedActivity();
        // Pausing the editor before the next screen launches follows the lifecycle order of a real
        // move between screens.
        editor.pause();
        NotePointsActivity points = BiznesTestKit.launch(NotePointsActivity.class, next);
        BiznesTestKit.waitFor(() -> points.notesService != null);
        points.onSendNoteClick(null);
        // Sending only requests LocalNotesService; Robolectric records the request, so the test
        // waits for it and then has startRequested run the service.
        BiznesTestKit.waitFor(() -> BiznesTestKit.started(LocalNotesService.class) != null);
        BiznesTestKit.startRequested(LocalNotesService.class);
        // Both must hold: no note is left NOT_SENDED locally, and the server has received a note
        // with this body.
        BiznesTestKit.waitFor(() -> store.getNotesByStatus(NoteState.NOT_SENDED).isEmpty()
                && kit.server.notes.stream().anyMatch(n -> n.getText().equals(body)));
        // If several server notes share the body, the first one received is returned; the wait
        // above ensures get() finds one.
        return kit.server.notes.stream().filter(n -> n.getText().equals(body)).findFirst().get();
    }
}
