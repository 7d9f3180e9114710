/*
 * Tests note creation end to end: NewNoteActivity writes a note, NotePointsActivity sends it, and
 * LocalNotesService uploads it to the kit's server. Each screen can only be used once its
 * notesService is bound, so every test waits for that first. The kit's drive is called before a
 * note's position is checked. The camera test also registers MediaScanner under the MediaStore
 * authority and writes a real JPEG to the path named in the capture intent, so the activity can
 * load the photo when the result comes back.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import pl.lorletix.proto.messages.PoiReportRequestProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.LocalNotesService;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NoteState;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesDatabase;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;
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
        // With NOTE_GPS_SAVE_ALERT turned off, onNextClick goes straight to NotePointsActivity
        // without that alert.
        AppPreferences.putBoolean(PreferenceKey.NOTE_GPS_SAVE_ALERT, false);
        ActivityController<NewNoteActivity> controller = Robolectric.buildActivity(NewNoteActivity.class);
        // The task-root flag is set before setup runs, so the activity is created as a screen that
        // is not the first one in its task.
        shadowOf(controller.get()).setIsTaskRoot(false);
        NewNoteActivity editor = controller.setup().get();
        BiznesTestKit.waitFor(() -> editor.notesService != null);
        // After drive(2), the latitude this note is uploaded with is 52.001.
        BiznesTestKit.drive(2);
        ((EditText) editor.findViewById(R.id.newNoteTitle_Text)).setText("Visit");
        ((EditText) editor.findViewById(R.id.newNote_Text)).setText("Left the offer");
        // onNextClick is given no view; the next recorded start must be NotePointsActivity.
        editor.onNextClick(null);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(NotePointsActivity.class.getName(), next.getComponent().getClassName());
        // Pausing the editor before the next screen starts follows the order of a real screen
        // change.
        controller.pause();

        NotePointsActivity points = BiznesTestKit.launch(NotePointsActivity.class, next);
        BiznesTestKit.waitFor(() -> points.notesService != null);
        // onSendNoteClick only asks for LocalNotesService. The test waits for that request, runs
        // it with startRequested, and only then does the upload reach the server.
        points.onSendNoteClick(null);
        BiznesTestKit.waitFor(() -> BiznesTestKit.started(LocalNotesService.class) != null);
        BiznesTestKit.startRequested(LocalNotesService.class);
        BiznesTestKit.waitFor(() -> kit.server.notes.size() == 1);
        assertEquals("Left the offer", kit.server.notes.get(0).getText());
        // The upload carries the body text and latitude 52.001, checked to within 1e-4.
        assertEquals(52.001, kit.server.notes.get(0).getPosition().getLatitude(), 1e-4);
    }

    /** A note saved before any position is known waits for GPS and is stored at the first fix. */
    @Test
    public void noteSavedBeforeTheFirstFixIsStoredAtIt() throws Exception {
        NewNoteActivity editor = BiznesTestKit.launch(NewNoteActivity.class, null);
        BiznesTestKit.waitFor(() -> editor.notesService != null);
        ((EditText) editor.findViewById(R.id.newNoteTitle_Text)).setText("Visit");
        ((EditText) editor.findViewById(R.id.newNote_Text)).setText("Saved before the fix");
        // Going back with text entered brings up a dialog, and its positive button saves the note.
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only after drive(1) is the SAVED note read. Its latitude of 52.0 shows that a note saved
        // before any position was known takes the first one.
        BiznesTestKit.drive(1);
        assertEquals(52.0, NotesDatabase.getInstance(editor).getNotesByStatus(NoteState.SAVED).stream()
                .filter(n -> "Saved before the fix".equals(n.getBody())).findFirst().get().getCoordinates().getLatitude(), 1e-4);
    }

    /** The camera's shot (a JPEG with its EXIF orientation) fills the first photo slot and is uploaded with the note. */
    @Test
    public void photoTakenWithTheCameraIsSentWithTheNote() throws Exception {
        AppPreferences.putBoolean(PreferenceKey.NOTE_GPS_SAVE_ALERT, false);
        // Mounted storage, the camera feature and the app storage directory are all set up before
        // the editor is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        new File(StorageUtils.getAppStorageDirectory()).mkdirs();
        ActivityController<NewNoteActivity> controller = Robolectric.buildActivity(NewNoteActivity.class);
        shadowOf(controller.get()).setIsTaskRoot(false);
        NewNoteActivity editor = controller.setup().get();
        BiznesTestKit.waitFor(() -> editor.notesService != null);
        BiznesTestKit.drive(2);

        // The provider is registered before the tap, so its call can hand back the file uri when
        // the photo is processed.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        editor.findViewById(R.id.camera_btn).performClick();
        Intent camera = shadowOf(editor).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The JPEG is written to the EXTRA_OUTPUT path before the result arrives, as a camera app
        // would leave it.
        writeJpeg(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // RESULT_OK comes with no data intent, so the activity has to use the file it asked the
        // camera to write.
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null);
        // Once the photo is taken the camera button is hidden; with one photo the count is 1 and
        // the first thumbnail slot is filled.
        BiznesTestKit.waitFor(() -> editor.findViewById(R.id.camera_btn).getVisibility() == View.GONE);
        assertEquals(1, editor.notesService.getLocationManager().getPhotoCount());
        assertNotNull(editor.notesService.getLocationManager().getBitmapCache().getThumbnails()[0]);

        ((EditText) editor.findViewById(R.id.newNoteTitle_Text)).setText("Shop front");
        ((EditText) editor.findViewById(R.id.newNote_Text)).setText("Photo of the shop");
        editor.onNextClick(null);
        Intent next = shadowOf(editor).getNextStartedActivity();
        controller.pause();
        NotePointsActivity points = BiznesTestKit.launch(NotePointsActivity.class, next);
        BiznesTestKit.waitFor(() -> points.notesService != null);
        points.onSendNoteClick(null);
        BiznesTestKit.waitFor(() -> BiznesTestKit.started(LocalNotesService.class) != null);
        BiznesTestKit.startRequested(LocalNotesService.class);
        // The test waits until the database marks the note SENDED before reading the server's
        // copy.
        BiznesTestKit.waitFor(() -> NotesDatabase.getInstance(editor).getNotesByStatus(NoteState.SENDED).stream()
                .anyMatch(n -> "Photo of the shop".equals(n.getBody())));
        PoiReportRequestProto sent = kit.server.notes.stream().filter(n -> n.getText().equals("Photo of the shop")).findFirst().get();
        // The note must arrive with exactly one payload, and that payload must not be empty.
        assertEquals(1, sent.getPayloadsCount());
        assertTrue(sent.getPayloads(0).size() > 0);
    }

    /** The device's media scanner: it hands back the uri of the file the camera writes to. */
    public static class MediaScanner extends ContentProvider {
        /**
         * call ignores the method name and returns a Bundle with a file uri under
         * Intent.EXTRA_STREAM, built from the path argument.
         */
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return scanned;
        }

        @Override
        public boolean onCreate() {
            // Returning true tells Android the provider loaded successfully.
            return true;
        }

        /**
         * Queries, inserts, deletes and updates do nothing here: they return null or 0.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A camera JPEG: the encoded image with an EXIF block giving orientation 1 (upright). */
    private static void writeJpeg(String path) throws Exception {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Encodes a 640 by 480 RGB image with ImageIO; a new BufferedImage is zero-filled, so the
        // picture is black.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", image);
        byte[] jpeg = image.toByteArray();
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0};
        // try-with-resources closes the file even if a write fails.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // A JPEG opens with its two-byte start-of-image marker, so writing those bytes, then
            // the EXIF segment, then the rest puts that segment right after the marker.
            out.write(jpeg, 0, 2);
            out.write(exif);
            out.write(jpeg, 2, jpeg.length - 2);
        }
    }
}
