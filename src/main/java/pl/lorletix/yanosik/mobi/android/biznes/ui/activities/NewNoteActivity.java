/*
 * Runs the screen where a note is written: a title and body field, an optional strip of camera
 * photos and a minimap that follows location updates. It binds to NotesService on create, and
 * until notesService is assigned the null checks make most actions do nothing. Form text is copied
 * into the service location manager's current note on pause, on back, after activity results and
 * before the points screen opens, and is read back on resume. Photos are taken through the camera
 * intent into a file, downscaled, turned by their EXIF orientation and handed to the location
 * manager. Service callbacks from NoteListener are posted to the UI thread before they touch
 * views.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.Note;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NoteListener;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesService;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.RefreshVerificator;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.AlertDialogBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeechEditText;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MiniMap;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapController;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer.PinLayer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

import us.feras.ecogallery.EcoGallery;

public class NewNoteActivity extends SettingsBaseActivity implements NoteListener {

    private SpeechEditText titleEditText;
    private SpeechEditText noteEditText;
    /**
     * Stays null when external storage is not mounted or the device has no camera; the photo strip
     * is then hidden.
     */
    private String photoDirectory;
    /**
     * Path of the capture in progress; it is kept in the saved instance state so it outlives
     * recreation while the camera app is in front, and it is cleared on a cancelled capture or
     * once the photo is added.
     */
    String imageFilePath;
    EcoGallery gallery;
    Context context;
    NotesService notesService;
    us.feras.ecogallery.EcoGalleryAdapterView.OnItemClickListener galleryListener = new NewNoteGalleryItemListener(this);
    TextView statusText;
    View noteProgress1;
    View noteProgress2;
    Button coarseLocationButton;
    MiniMap miniMap;
    /**
     * Copy of the location at which the minimap was last recentred; updateMiniMap measures new
     * fixes from it.
     */
    private Location lastLocation;
    /*
     * Opakowanie dla połączenia z serwisem notatek
	 */
    private ServiceConnection serviceConnection = new NewNoteServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_note);
        setTitle(R.string.menu_new_note);

        titleEditText = (SpeechEditText) findViewById(R.id.newNoteTitle_Text);
        noteEditText = (SpeechEditText) findViewById(R.id.newNote_Text);
        noteProgress1 = findViewById(R.id.note_progress1);
        noteProgress2 = findViewById(R.id.note_progress2);
        coarseLocationButton = (Button) findViewById(R.id.note_coarseLocationButton);
        statusText = (TextView) findViewById(R.id.note_statusText);
        miniMap = new MinimapController(this);
        // The map starts at zoom 10 over (0, 0) and moves only once a location update passes the
        // refresh check.
        miniMap.setZoomAt(MinimapZoom.ZOOM_10, new Coordinates(0, 0));
        miniMap.addLayer(new PinLayer());
        miniMap.setZoomButtonsEnabled(true);
        // set photos directory
        if (StorageUtils.isExternalStorageMounted() && hasCamera()) {
            // The camera folder is created only if missing and gets a no-media marker from
            // StorageUtils.
            photoDirectory = StorageUtils.getAppStorageDirectory() + "camera/";
            File photosDir = new File(photoDirectory);
            if (!photosDir.exists())
                photosDir.mkdir();

            StorageUtils.createNoMediaFile(photoDirectory);
        } else {
            // Without storage or a camera the image strip is hidden, and photoDirectory is left
            // null.
            View gallery = findViewById(R.id.imagesview);
            gallery.setVisibility(View.GONE);
        }

        hideKeyboard();
        // BIND_AUTO_CREATE starts the service if it is not running; the binding is undone in
        // onDestroy.
        bindService(new Intent(this, NotesService.class), serviceConnection, Service.BIND_AUTO_CREATE);
    }

    /**
     * Fields are saved first so that the dialogs and the service see the current text. A new note
     * with photos gets the save dialog, a finished note with photos gets the save-changes dialog,
     * and anything else closes the screen. While the service is not bound, back does nothing.
     */
    @Override
    public void onBackPressed() {
        saveNoteFields();

        if (notesService != null) {
            if (notesService.getLocationManager().isNewWithPhotos()) {
                showSaveDialog();
            } else {
                if (notesService.getLocationManager().isFinishedWithPhotos())
                    showSaveChangesDialog();
                else {
                    closeActivity();
                    ActivityHelper.transitionBack(this);
                }

            }
        }
    }

    private void showSaveChangesDialog() {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
        dialogBuilder.setMessage(getString(R.string.note_save_changes));
        dialogBuilder.setPositiveButton(getString(StringRes.yes), new NewNoteDiscardListener(this, dialogBuilder));
        dialogBuilder.setNegativeButton(getString(StringRes.no), new SaveChangesNoListener(this, dialogBuilder));
        dialogBuilder.setNeutralButton(getString(StringRes.cancel), new SaveChangesCancelListener(this, dialogBuilder));
        dialogBuilder.show();
    }

    private void showSaveDialog() {
        if (notesService != null) {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
            dialogBuilder.setMessage(getString(R.string.note_save));
            // While the location search is running the Yes button is left out, so only No and
            // Cancel are offered.
            if (!notesService.getLocationManager().isSearching()) {
                dialogBuilder.setPositiveButton(getString(StringRes.yes), new SaveYesListener(this, dialogBuilder));
            }
            dialogBuilder.setNegativeButton(getString(StringRes.no), new SaveNoListener(this, dialogBuilder));
            dialogBuilder.setNeutralButton(getString(StringRes.cancel), new SaveCancelListener(this, dialogBuilder));
            dialogBuilder.show();
        }
    }

    private void showGpsAcceptDialog() {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
        dialogBuilder.setMessage(getString(R.string.note_new_note_gps_accept));
        dialogBuilder.setPositiveButton(getString(StringRes.yes), new GpsAcceptYesListener(this, dialogBuilder));
        dialogBuilder.setNegativeButton(getString(StringRes.no), new GpsAcceptNoListener(this, dialogBuilder));
        dialogBuilder.setNeutralButton(getString(R.string.note_do_not_warn), new GpsAcceptDoNotWarnListener(this));
        dialogBuilder.show();
    }

    /**
     * zwalnianie zasobów
     */
    @Override
    protected void onPause() {
        // Saving the fields here keeps the note current if the screen is left by any route; the
        // listener is removed while paused and added back in onResume.
        super.onPause();
        saveNoteFields();
        if (notesService != null) {
            notesService.removeLocationListener(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    final void closeActivity() {
        finish();
    }

    final void openNotePoints() {
        if (notesService != null) {
            // The note's location is updated before the points screen opens, so that screen starts
            // from the latest position.
            notesService.getLocationManager().updateNoteLocation();
            Intent intent = new Intent(context, NotePointsActivity.class);
            context.startActivity(intent);
            ActivityHelper.transitionForward(this);
        }
    }

    Coordinates toCoordinates(Location location) {
        return new Coordinates(location.getLatitude(), location.getLongitude());
    }

    /**
     * Odtworzenie wartości pól formularza
     */
    final void restoreNoteFields() {
        // A null note leaves the fields as they are, but the UI is still refreshed.
        if (notesService != null) {
            Note note = notesService.getLocationManager().getNote();
            if (note != null) {
                noteEditText.setText(note.getBody());
                titleEditText.setText(note.getTitle());
            }
            refreshUi();
        }
    }

    /**
     * zwalnianie zasobów
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (notesService != null) {
            // unbindService throws IllegalArgumentException when the connection is not bound; it
            // is logged and notesService is still cleared.
            try {
                notesService.removeLocationListener(this);
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            notesService = null;
        }
        ActivityHelper.transitionBack(this);
        if (miniMap != null)
            miniMap.release();
    }

    /**
     * odtworzenie wartości pól formularza
     */
    @Override
    protected void onResume() {
        super.onResume();
        restoreNoteFields();
        if (notesService != null) {
            notesService.addLocationListener(this);
        }
    }

    public void onMakePhotoClick(View v) {
        // The name is the current time in whole seconds, e.g. 1700000000123 ms gives
        // "1700000000.jpg", so two captures in the same second share one file.
        imageFilePath = photoDirectory + (System.currentTimeMillis() / 1000) + ".jpg";
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imageFilePath)));
        // EXTRA_OUTPUT makes the camera write the full image to imageFilePath; onActivityResult
        // looks for this same request code.
        startActivityForResult(cameraIntent, 4421112);
        ActivityHelper.transitionBack(this);
    }

    public void onCoarseLocationClick(View v) {
        if (notesService != null) {
            notesService.getLocationManager().submitNote();
        }
    }

    public void onProgressBarClicked(View v) {
        if (notesService != null) {
            notesService.getLocationManager().cancelSave();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.debug("NewNoteActivity - image onActivityresult");
        // A successful capture is decoded from the file; any other result drops the pending path.
        if (requestCode == 4421112) {
            if (resultCode == Activity.RESULT_OK) {
                loadImage(imageFilePath);
            } else {
                imageFilePath = null;
            }
        }
        // Every result, whatever its request code, is offered to both speech fields, and their
        // text is then copied into the service's note.
        titleEditText.handleVoiceResult(requestCode, resultCode, data);
        noteEditText.handleVoiceResult(requestCode, resultCode, data);
        if (notesService != null) {
            notesService.getLocationManager().getNote().setTitle(titleEditText.getText().toString());
            notesService.getLocationManager().getNote().setBody(noteEditText.getText().toString());
        }
    }

    /**
     * A null or empty path does nothing, and any exception, e.g. from an unreadable file, is
     * logged and the photo is dropped.
     */
    void loadImage(String imageFilePath) {
        try {
            if (imageFilePath != null && !imageFilePath.equals("")) {
                DebugLog.debug("NewNoteActivity - decodeImageFile " + imageFilePath);
                // decode image size
                BitmapFactory.Options optionsLoad = new BitmapFactory.Options();
                int minimalWidth = 480;

                // A bounds-only decode fills outWidth and outHeight without loading the pixels.
                optionsLoad.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageFilePath, optionsLoad);
                DebugLog.debug("NewNoteActivity - image resolution: " + optionsLoad.outWidth + " x " + optionsLoad.outHeight);
                //find out bigger side				
                int maxSide = Math.max(optionsLoad.outWidth, optionsLoad.outHeight);
                DebugLog.debug("NewNoteActivity - max value " + maxSide);

                // The loop finds the largest i from 1 to 8 with maxSide / i above 480 (integer
                // division), and the line below lowers it by one unless it is 1. For 3264 px:
                // 3264/6 = 544 passes, 3264/7 = 466 stops, so 6 becomes 5. For 1500 px, 3 becomes
                // 2; for 800 px it stays 1.
                int sampleSize = 1;
                for (int i = 1; i <= 8; i++) {
                    if (maxSide / i > minimalWidth) {
                        sampleSize = i;
                    } else {
                        break;
                    }
                }
                sampleSize = sampleSize == 1 ? 1 : sampleSize - 1;

                DebugLog.debug("NewNoteActivity - sample size: " + sampleSize);
                optionsLoad.inJustDecodeBounds = false;
                optionsLoad.inSampleSize = sampleSize;
                optionsLoad.inPurgeable = true;

                Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath, optionsLoad);
                DebugLog.debug("NewNoteActivity -image resolution decode: " + bitmap.getWidth() + " x " + bitmap.getHeight());

                ExifInterface ei = new ExifInterface(imageFilePath.toString());
                String orientation = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
                DebugLog.debug("NewNoteActivity exif  " + orientation);
                // EXIF orientation "6" and "0" are turned 90 degrees, "8" 270 and "3" 180; any
                // other value, or none, leaves the bitmap as decoded.
                if ("6".equalsIgnoreCase(orientation)) {
                    bitmap = rotateBitmap(bitmap, 90);
                } else if ("8".equalsIgnoreCase(orientation)) {
                    bitmap = rotateBitmap(bitmap, 270);
                } else if ("3".equalsIgnoreCase(orientation)) {
                    bitmap = rotateBitmap(bitmap, 180);
                } else if ("0".equalsIgnoreCase(orientation)) {
                    bitmap = rotateBitmap(bitmap, 90);
                }

                // The photo is stored and the pending path cleared only when the service is bound;
                // otherwise the decoded bitmap is discarded and the path is kept.
                if (notesService != null) {
                    notesService.getLocationManager().addPhoto(bitmap);
                    refreshUi();
                    this.imageFilePath = null;

                }
            }
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
    }

    /**
     * Creates a new bitmap over the whole source turned by the matrix, with filtering on; for 90
     * or 270 degrees width and height swap.
     */
    public static Bitmap rotateBitmap(Bitmap sourceBitmap, int degree) {
        int bmpWidth = sourceBitmap.getWidth();
        int bmpHeight = sourceBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(sourceBitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
    }

    /**
     * A title shorter than two characters is rejected, e.g. "A" fails and "AB" passes. Next it
     * needs a current location: the GPS dialog appears only when the alert preference is on and
     * neither the location manager nor the note has accepted the location; otherwise the points
     * screen opens. Without a fix a no-signal toast is shown.
     */
    public void onNextClick(View v) {
        hideKeyboard();
        if (titleEditText.getText().toString().length() < 2) {
            Toast.makeText(this, R.string.new_note_invalid_title, Toast.LENGTH_SHORT).show();
        } else {
            if (notesService != null) {
                if (notesService.getLocationManager().getCurrentLocation() != null) {
                    if (AppPreferences.getBoolean(PreferenceKey.NOTE_GPS_SAVE_ALERT)
                            && !notesService.getLocationManager().isGpsAccepted()
                            && !notesService.getLocationManager().getNote().isLocationAccepted()) {
                        showGpsAcceptDialog();
                    } else {
                        openNotePoints();
                    }
                } else if (notesService.getLocationManager().getCurrentLocation() == null) {
                    Toast.makeText(this, StringRes.no_gps_signal, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Posting to the UI thread lets service callbacks from other threads call this; exceptions are
     * logged.
     */
    final void refreshUi() {
        try {
            this.runOnUiThread(new NewNoteViewsUpdater(this));
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
    }

    /**
     * Zapisanie pól formularza
     */
    private void saveNoteFields() {
        if (notesService != null) {
            Note note = notesService.getLocationManager().getNote();
            note.setBody(noteEditText.getText().toString());
            note.setTitle(titleEditText.getText().toString());
        }
    }

    private boolean hasCamera() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Both fields lose the soft keyboard, and the window mode keeps it hidden when the window
     * gains focus.
     */
    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(titleEditText.getWindowToken(), 0);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(noteEditText.getWindowToken(), 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture path so a photo taken while the activity was destroyed can still be
        // loaded.
        outState.putString("IMAGE_FILE", imageFilePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        DebugLog.debug("NewNoteActivity - image onRestoreInstance");
        imageFilePath = savedInstanceState.getString("IMAGE_FILE");
        // A null restored path makes loadImage return without work.
        loadImage(imageFilePath);
    }

    @Override
    public void onStatusChanged(boolean waitingNotEnabled, String message, boolean isReady) {
        DebugLog.debug("NotePointsActivity - statusChanged " + message);
        // Views are changed only on the UI thread, so each service callback is wrapped in a task
        // and posted there.
        this.runOnUiThread(new StatusChangedTask(this, waitingNotEnabled, message, isReady));
    }

    @Override
    public void onSaveError(String message) {
        this.runOnUiThread(new ShowMessageTask(this, message));
    }

    @Override
    public void onNotesUpdated() {
        this.runOnUiThread(new NotesUpdatedTask(this));
    }

    @Override
    public void onLocationUpdated(Location location) {
        updateMiniMap(location);
    }

    private void updateMiniMap(Location location) {
        // With no earlier location, the distance stays at Float.MAX_VALUE, so the first fix is
        // always offered as a large move to RefreshVerificator together with the current zoom
        // levels.
        float distance = Float.MAX_VALUE;
        if (lastLocation != null && location != null) {
            distance = lastLocation.distanceTo(location);
        }
        Coordinates coord = new Coordinates(location.getLatitude(),
                location.getLongitude());
        if (RefreshVerificator.isRefreshNeeded(miniMap.getZoomLevels(), distance)) {
            DebugLog.debug("MiniMap coordiantes " + coord.toString());
            // A copy is kept so later changes to the caller's Location do not move the reference
            // point.
            lastLocation = new Location(location);
            miniMap.setCoordinates(coord);
        }
    }

    public void onPictureBtnClick(View v) {
        if (notesService != null) {
            // The bitmap cache's selected index is reset to 0 before the capture starts; nothing
            // happens while the service is unbound.
            notesService.getLocationManager().getBitmapCache().setSelectedIndex(0);
            onMakePhotoClick(v);
        }
    }

    public void onZoomInClick(View v) {
        miniMap.zoomIn();
    }

    public void onZoomOutClick(View v) {
        miniMap.zoomOut();
    }
}
