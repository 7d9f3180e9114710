/*
 * Preview of the note held by NotesService, with actions to edit it, send it, start a similar note
 * or delete it after confirmation. The service is bound on create, and each button that needs it
 * does nothing until the connection fills notesService. open stores the calling activity in a
 * static field, and later navigation and the photo gallery use that stored activity as their
 * context. Edit and send mark the note finished before leaving, for NewNoteActivity and
 * NotePointsActivity respectively.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesService;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.AlertDialogBuilder;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MiniMap;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

import us.feras.ecogallery.EcoGallery;

public class NotePreviewActivity extends SettingsBaseActivity {

    /**
     * Set only by open. Because it is static it outlives this screen and is overwritten by the
     * next open; starting the screen any other way leaves the value from an earlier call, or null.
     */
    private static Context sourceContext;

    TextView titleText;
    TextView bodyText;
    Button sendButton;
    Button sendSimilarButton;
    Button editButton;
    Button deleteButton;
    Activity activity;
    /**
     * Released in onDestroy only when it has been set.
     */
    MiniMap miniMap;
    NotesService notesService;

    private ServiceConnection serviceConnection = new NotePreviewServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_preview);
        activity = this;
        titleText = (TextView) findViewById(R.id.notePreviewTitle_Text);
        bodyText = (TextView) findViewById(R.id.notePreview_Text);
        sendButton = (Button) findViewById(R.id.notePreview_sendButton);
        sendSimilarButton = (Button) findViewById(R.id.notePreview_sendSimilarButton);
        editButton = (Button) findViewById(R.id.notePreview_editButton);
        deleteButton = (Button) findViewById(R.id.notePreview_deleteButton);
        // Binding is asynchronous; until onServiceConnected runs, the edit, send and send-similar
        // buttons do nothing.
        bindService(new Intent(this, NotesService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (notesService != null) {
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            notesService = null;
        }
        ActivityHelper.transitionBack(this);
        if(miniMap != null)
            miniMap.release();
    }

    public static void open(Activity context) {
        // Stored before startActivity so it is already in place when the new screen reads it.
        sourceContext = context;
        context.startActivity(new Intent(context, NotePreviewActivity.class));
        ActivityHelper.transitionForward(context);
    }

    final void loadImages() {
        // Any exception from the view lookup or from building the adapter is logged, and the
        // gallery is then left without an adapter. The adapter receives both this screen and
        // sourceContext.
        try {
            ((EcoGallery) findViewById(R.id.imagesview)).setAdapter(new NotePhotosAdapter(this, sourceContext));
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    public void onEditClick(View v) {
        if (notesService != null) {
            notesService.getLocationManager().markFinished();
            // The editor is started from sourceContext rather than from this preview, which then
            // closes.
            Intent detailIntent = new Intent(sourceContext, NewNoteActivity.class);
            sourceContext.startActivity(detailIntent);
            ActivityHelper.transitionForward(this);
            finish();
        }
    }

    public void onSendClick(View v) {
        if (notesService != null) {
            notesService.getLocationManager().markFinished();
            // Same sequence as edit, but the next screen is the customer picker.
            Intent detailIntent = new Intent(sourceContext, NotePointsActivity.class);
            sourceContext.startActivity(detailIntent);
            ActivityHelper.transitionForward(this);
            finish();
        }
    }

    public void onDeleteClick(View v) {
        showDeleteConfirmation();
    }

    private void showDeleteConfirmation() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setMessage(getString(R.string.note_previev_delete_confirm));
        // Confirming runs NotePreviewCloseListener; cancelling runs DialogCancelListener, which is
        // also given the builder.
        builder.setPositiveButton(getString(StringRes.yes), new NotePreviewCloseListener(this));
        builder.setNegativeButton(getString(StringRes.cancel), new DialogCancelListener(this, builder));
        builder.show();
    }

    public void onSendSimilarClick(View v) {
        if (notesService != null) {
            // Here the note is asked for a similar copy instead of being marked finished, and this
            // screen finishes before the editor is started.
            notesService.getLocationManager().requestSimilarNote();
            finish();
            ActivityHelper.transitionForward(this);
            Intent detailIntent = new Intent(sourceContext, NewNoteActivity.class);
            sourceContext.startActivity(detailIntent);
        }
    }

    public void onShowOnMapClick(View v) {
    }

    public void onZoomInClick(View view) {
        miniMap.zoomIn();
    }

    public void onZoomOutClick(View view) {
        miniMap.zoomOut();
    }
}
