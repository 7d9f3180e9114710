/*
 * A plain holder pairing a group name with its note list, read by NotesGroupAdapter for headers
 * and children. getNotes returns the live list, so changes made through it reach the adapter. The
 * name starts as null.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views.adapters;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.Note;

/**
 * One group of the notes list: a name and the notes shown under it.
 */
public class NoteGroup {
    private String name;
    private List<Note> notes = new ArrayList<Note>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Note> getNotes() {
        return notes;
    }

    public void setNotes(List<Note> notes) {
        this.notes = notes;
    }
}
