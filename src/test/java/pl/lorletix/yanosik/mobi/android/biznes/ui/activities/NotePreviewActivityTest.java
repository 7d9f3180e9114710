/*
 * Drives a stored note from the notes list into its preview screen under Robolectric and checks
 * the preview's minimap: its zoom, its centre and what it paints. setUp builds a BiznesTestKit and
 * activates it. The test adds a note to NotesDatabase, opens NotesActivityNew and taps the first
 * child row. It then builds NotePreviewActivity from the intent that tap started. tearDown
 * destroys both activities, deletes the newest note from the database and closes the kit, so it
 * relies on the test having assigned both controllers.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.Note;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NoteState;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapViewport;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer.BackgroundLayer;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

@RunWith(RobolectricTestRunner.class)
public class NotePreviewActivityTest {
    private BiznesTestKit kit;
    /**
     * Assigned by the test rather than setUp, because the list screen must be built after the note
     * is stored.
     */
    private ActivityController<NotesActivityNew> list;
    private ActivityController<NotePreviewActivity> preview;

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
    }

    @After
    public void tearDown() throws Exception {
        // The preview is torn down before the list that launched it, mirroring their order on the
        // back stack.
        preview.pause().stop().destroy();
        list.pause().stop().destroy();
        NotesDatabase store = NotesDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Removes the note the test added, taken as the database's last note, so the shared
        // singleton database starts without it next time.
        store.deleteNote(store.getLastNote());
        kit.close();
    }

    /** A note tapped in the list opens its preview, whose minimap is centred on the note with its pin there, over the palette's background. */
    @Test
    public void notePreviewShowsTheNotesPointOnTheMinimap() throws Exception {
        Note note = new Note();
        note.setTitle("Visit");
        note.setBody("Left the offer");
        note.setState(NoteState.NOT_SENDED);
        note.setCoordinates(52.23, 21.01);
        NotesDatabase.getInstance(RuntimeEnvironment.getApplication()).addNote(note);

        list = Robolectric.buildActivity(NotesActivityNew.class);
        // The shadow reports the activity as not the task root, as if it had been opened on top of
        // another screen.
        shadowOf(list.get()).setIsTaskRoot(false);
        NotesActivityNew notes = list.setup().get();
        // The list is only tapped once notesService has been set, since the rows appear only after
        // that.
        BiznesTestKit.waitFor(() -> notes.notesService != null);
        ExpandableListView items = (ExpandableListView) notes.findViewById(ResourceIds.notes_listView);
        // getPackedPositionForChild(0, 0) is the first child of the first group, and
        // getFlatListPosition turns it into the flat index that performItemClick expects.
        items.performItemClick(null, items.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        // Robolectric records the started intent instead of launching it, so the preview is built
        // from this intent below, carrying whatever extras the list put in.
        Intent open = shadowOf(notes).getNextStartedActivity();
        assertEquals(NotePreviewActivity.class.getName(), open.getComponent().getClassName());

        preview = Robolectric.buildActivity(NotePreviewActivity.class, open);
        shadowOf(preview.get()).setIsTaskRoot(false);
        NotePreviewActivity screen = preview.setup().get();
        BiznesTestKit.waitFor(() -> screen.miniMap != null);
        assertEquals(MinimapZoom.ZOOM_10, screen.miniMap.getZoomLevels());
        MinimapView minimap = (MinimapView) screen.findViewById(R.id.minimap_minimapView);
        // viewport is private to MinimapView, so reflection is used to read the centre the preview
        // gave it.
        Field viewport = MinimapView.class.getDeclaredField("viewport");
        viewport.setAccessible(true);
        Coordinates centre = ((MinimapViewport) viewport.get(minimap)).getCenter();
        assertEquals(52.23, centre.getLatitude(), 1e-6);
        assertEquals(21.01, centre.getLongitude(), 1e-6);

        // Giving the view a 300 by 200 size makes its centre pixel (150, 100), which the pin
        // assertions below use.
        minimap.layout(0, 0, 300, 200);
        final List<float[]> pins = new ArrayList<>();
        final List<Integer> fills = new ArrayList<>();
        // This Canvas subclass records calls instead of checking pixels: each drawColor keeps its
        // colour, and each drawBitmap keeps the bitmap's bottom-centre point, where a pin's tip
        // sits.
        minimap.draw(new Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawColor(int color) {
                fills.add(color);
            }

            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                pins.add(new float[]{left + bitmap.getWidth() / 2f, top + bitmap.getHeight()});
            }
        });
        // The first fill painted must be the background colour of a default BackgroundLayer's
        // colour scheme.
        assertEquals(new BackgroundLayer().getColorScheme().getBackgroundColor(), (int) fills.get(0));
        assertEquals(1, pins.size());
        // The only bitmap drawn is the note's pin, and its tip lands within 1 px of (150, 100),
        // because the map is centred on the note.
        assertEquals(150, pins.get(0)[0], 1);
        assertEquals(100, pins.get(0)[1], 1);
    }
}
