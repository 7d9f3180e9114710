package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.LocalNotesService;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

@RunWith(RobolectricTestRunner.class)
public class NewNoteActivityTest {
    private BiznesTestKit kit;

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    /** A note written with text at the GPS position is sent from the customer screen and uploaded. */
    @Test
    public void writtenNoteIsSentWithItsLocation() throws Exception {
        AppPreferences.putBoolean(PreferenceKey.NOTE_GPS_SAVE_ALERT, false);
        ActivityController<NewNoteActivity> controller = Robolectric.buildActivity(NewNoteActivity.class);
        shadowOf(controller.get()).setIsTaskRoot(false);
        NewNoteActivity editor = controller.setup().get();
        BiznesTestKit.waitFor(() -> editor.notesService != null);
        BiznesTestKit.drive(2);
        ((EditText) editor.findViewById(R.id.newNoteTitle_Text)).setText("Visit");
        ((EditText) editor.findViewById(R.id.newNote_Text)).setText("Left the offer");
        editor.onNextClick(null);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(NotePointsActivity.class.getName(), next.getComponent().getClassName());
        controller.pause();

        NotePointsActivity points = BiznesTestKit.launch(NotePointsActivity.class, next);
        BiznesTestKit.waitFor(() -> points.notesService != null);
        points.onSendNoteClick(null);
        BiznesTestKit.waitFor(() -> BiznesTestKit.started(LocalNotesService.class) != null);
        BiznesTestKit.startRequested(LocalNotesService.class);
        BiznesTestKit.waitFor(() -> kit.server.notes.size() == 1);
        assertEquals("Left the offer", kit.server.notes.get(0).getText());
        assertEquals(52.001, kit.server.notes.get(0).getPosition().getLatitude(), 1e-4);
    }
}
