/*
 * Lists the notes stored for one customer, whose id has to arrive as the long extra customerId in
 * the starting intent. Notes are read from NotesDatabase on create and again on every resume, each
 * time into a new NoteListAdapter. Item clicks go to NotesCustomerItemClickListener and the
 * new-note button goes to TimeModeSelectedListener. Once connected, the bound NotesService has its
 * current note reset on each resume.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.Note;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesDatabase;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesService;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.adapters.NoteListAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

public class NotesCustomerActivity extends SettingsBaseActivity {

    private Button newNoteButton;
    private ListView notesListView;
    long customerId;
    List<Note> customerNotes;
    NotesService notesService;
    NotesDatabase noteStore;
    private NoteListAdapter notesAdapter;
    private View.OnClickListener newNoteClickListener = new TimeModeSelectedListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new NotesCustomerItemClickListener(this);

    private ServiceConnection serviceConnection = new NotesCustomerServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_customer);
        setTitle(R.string.note_list_customer);
        // getExtras returns null for an intent with no extras, and getLong gives 0 when the key is
        // missing, so the caller has to supply this extra.
        customerId = getIntent().getExtras().getLong("customerId");
        notesListView = (ListView) findViewById(R.id.notes_customer_listView);
        newNoteButton = (Button) findViewById(R.id.new_note);
        newNoteButton.setOnClickListener(newNoteClickListener);
        noteStore = NotesDatabase.getInstance(this);
        // Loaded before binding, so the list is shown without waiting for the service.
        loadCustomerNotes();
        notesListView.setOnItemClickListener(itemClickListener);
        bindService(new Intent(this, NotesService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void loadCustomerNotes() {
        // The empty list is replaced straight away by the store's result, and a new adapter is set
        // on every call.
        customerNotes = new ArrayList<Note>();
        customerNotes = noteStore.getNotesByCustomer(customerId);
        notesAdapter = new NoteListAdapter(this, R.layout.list_note_item_new, customerNotes);
        notesListView.setAdapter(notesAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On the first resume the service may not be bound yet, so no reset happens then.
        if (notesService != null)
            notesService.getLocationManager().resetNote();

        // Reloading here makes notes added or changed on other screens appear on return.
        loadCustomerNotes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (notesService != null) {
            try {
                // Closing the store and unbinding share one try block, so an
                // IllegalArgumentException from closing the store would skip the unbind.
                noteStore.close();
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            notesService = null;
        }
        ActivityHelper.transitionBack(this);
    }
}
