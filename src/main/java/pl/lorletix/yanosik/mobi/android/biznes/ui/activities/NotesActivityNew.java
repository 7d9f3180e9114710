/*
 * Lists stored notes in three expandable groups by state: not sent, saved and sent, in that order.
 * The groups are rebuilt from NotesDatabase on create, on every resume and after each deletion
 * chosen in DeleteNotesDialog. A NotesRefreshReceiver is registered for the send-complete
 * broadcast. Each group's expanded state is kept in default shared preferences under its index, so
 * positions 0 to 2 must keep this order. In this class the bound NotesService is used only to
 * reset its current note.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NoteSender;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NoteServiceLauncher;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NoteState;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesDatabase;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesService;
import pl.lorletix.yanosik.mobi.android.biznes.ui.dialogs.DeleteNotesCallback;
import pl.lorletix.yanosik.mobi.android.biznes.ui.dialogs.DeleteNotesDialog;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.adapters.NoteGroup;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.adapters.NotesGroupAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class NotesActivityNew extends SettingsBaseActivity implements DeleteNotesCallback {

    private ExpandableListView notesList;
    /**
     * Opened in onCreate and closed at the end of onDestroy, after the receiver and the service
     * are released.
     */
    NotesDatabase noteStore;
    NotesService notesService;
    /**
     * Replaced by a new adapter on every buildGroups call.
     */
    NotesGroupAdapter groupAdapter;
    private DeleteNotesDialog deleteDialog;
    /**
     * Registered through LocalBroadcastManager, so it only receives broadcasts sent within this
     * app's process.
     */
    private BroadcastReceiver notesReceiver = new NotesRefreshReceiver(this);
    private ServiceConnection serviceConnection = new NotesServiceConnection(this);

    ExpandableListView.OnChildClickListener childClickListener = new NotesChildClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_new);
        setTitle(R.string.menu_notes);
        notesList = (ExpandableListView) findViewById(ResourceIds.notes_listView);
        noteStore = NotesDatabase.getInstance(this);

        // Only the empty case is handled here; once notes exist, onResume and refreshNotesView
        // show the separator and hide the empty-state view.
        if (noteStore.countNotes() == 0) {
            findViewById(R.id.notes_separator).setVisibility(View.GONE);
            findViewById(R.id.notes_noNotesView).setVisibility(View.VISIBLE);
        }

        // The groups are built before binding, so the list does not wait for the service.
        buildGroups();
        bindService(new Intent(this, NotesService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        registerBroadcast(notesReceiver, NoteSender.SEND_COMPLETE_ACTION);
    }

    protected void registerBroadcast(BroadcastReceiver receiver, String action) {
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(action));
    }

    final void buildGroups() {
        List<NoteGroup> groups = new ArrayList<NoteGroup>();

        // The group order below fixes the indices used by restoreGroupStates and the preference
        // keys.
        NoteGroup notSended = new NoteGroup();
        notSended.setName(getString(R.string.note_not_sended));
        loadGroupNotes(notSended, NoteState.NOT_SENDED);

        NoteGroup saved = new NoteGroup();
        saved.setName(getString(R.string.note_saved));
        loadGroupNotes(saved, NoteState.SAVED);

        NoteGroup sended = new NoteGroup();
        sended.setName(getString(R.string.note_sended));
        loadGroupNotes(sended, NoteState.SENDED);

        // Adding in this order gives index 0 to not sent, 1 to saved and 2 to sent.
        groups.add(notSended);
        groups.add(saved);
        groups.add(sended);
        groupAdapter = new NotesGroupAdapter(this, groups);
        notesList.setAdapter(groupAdapter);
        notesList.setOnChildClickListener(childClickListener);
        // The stored expanded or collapsed state is applied again after every adapter swap.
        restoreGroupStates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered before the service and store are released, so no refresh arrives while they
        // are being torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notesReceiver);
        if (notesService != null) {
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            notesService = null;
        }
        noteStore.close();
        ActivityHelper.transitionBack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs straight after onCreate, so on first start the groups are built
        // twice.
        groupAdapter.notifyDataSetChanged();

        // While the service is still unbound, no reset happens here.
        if (notesService != null)
            notesService.getLocationManager().resetNote();

        if (noteStore.countNotes() > 0) {
            findViewById(R.id.notes_separator).setVisibility(View.VISIBLE);
            findViewById(R.id.notes_noNotesView).setVisibility(View.GONE);
        }
        buildGroups();
    }

    /**
     * The reset happens only when the service is bound; the editor opens either way, started from
     * the clicked view's context.
     */
    public void onAddNewNoteClick(View v) {
        if (notesService != null) {
            DebugLog.debug("NotesActivity clearnotes");
            notesService.getLocationManager().resetNote();
        }

        Intent detailIntent = new Intent(v.getContext(), NewNoteActivity.class);
        v.getContext().startActivity(detailIntent);
        ActivityHelper.transitionForward(this);
    }

    public void onDeleteClick(View v) {
        deleteDialog = new DeleteNotesDialog(this);
        // This activity is the dialog's DeleteNotesCallback, so the chosen range arrives in one of
        // the three delete methods below.
        deleteDialog.setListener(this);
        deleteDialog.show();
    }

    public void onSyncNotesClick(View v) {

    }

    public void onSendNotesClick(View v) {
        // Sending is handed to NoteServiceLauncher and does not need the bound service.
        NoteServiceLauncher.startNotesService();
    }

    private void restoreGroupStates() {
        // Indices 0 to 2 match the order set in buildGroups.
        if (isGroupVisible(0))
            notesList.expandGroup(0);
        else notesList.collapseGroup(0);

        if (isGroupVisible(1))
            notesList.expandGroup(1);
        else notesList.collapseGroup(1);

        if (isGroupVisible(2))
            notesList.expandGroup(2);
        else notesList.collapseGroup(2);

        notesList.setOnGroupCollapseListener(new NotesGroupCollapseListener(this));
        notesList.setOnGroupExpandListener(new NotesGroupExpandListener(this));
    }

    public void saveGroupVisibility(int groupId, boolean state) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // The key is a fixed prefix plus the index, so group 1, the saved notes, uses
        // notes_group_visibility_1; commit writes synchronously.
        edit.putBoolean("notes_group_visibility_" + groupId, state);
        edit.commit();
    }

    public boolean isGroupVisible(int groupId) {
        // Defaults to true, so a group with no stored state starts expanded.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("notes_group_visibility_" + groupId, true);
    }

    public void loadGroupNotes(NoteGroup group, NoteState status) {
        // The list from the store is set on the group without copying or filtering.
        List tempNotes = noteStore.getNotesByStatus(status);
        DebugLog.debug("NotesActivity notes size " + tempNotes.size() + " with status " + status.toString());
        group.setNotes(tempNotes);
    }

    private void refreshNotesView() {
        // Same visibility step as onResume, followed by a full rebuild of the groups.
        if (noteStore.countNotes() > 0) {
            findViewById(R.id.notes_separator).setVisibility(View.VISIBLE);
            findViewById(R.id.notes_noNotesView).setVisibility(View.GONE);
        }
        buildGroups();
    }

    @Override
    public void deleteLastWeek() {
        // The store does the deletion, and the screen is then rebuilt from the notes that remain.
        noteStore.deleteRecentSentNotes();
        refreshNotesView();
    }


    @Override
    public void deleteToday() {
        noteStore.deleteSentFromToday();
        refreshNotesView();
    }

    @Override
    public void deleteAll() {
        noteStore.deleteSentNotes();
        refreshNotesView();
    }
}
