/*
 * An ArrayAdapter of notes that inflates the given row layout when no view can be reused and fills
 * each row through the static bind. NotesGroupAdapter also uses bind for its children. Any layout
 * passed in must therefore contain noteTitle and noteText.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views.adapters;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.Note;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/**
 * List of notes; each row shows the title, and the place and time of the note.
 */
public class NoteListAdapter extends ArrayAdapter<Note> {
    private final Activity activity;
    private final int layout;

    public NoteListAdapter(Activity activity, int layout, List<Note> notes) {
        super(activity, layout, notes);
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both text fields are set on every bind, so a reused row keeps nothing from the previous
        // note.
        View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(layout, parent, false);
        bind(view, getItem(position));
        return view;
    }

    static void bind(View view, Note note) {
        ((TextView) view.findViewById(R.id.noteTitle)).setText(note.getTitle());
        String time = DateFormat.format("yyyy-MM-dd kk:mm", note.getCreateTime()).toString();
        String place = note.getPlaceName();
        ((TextView) view.findViewById(R.id.noteText)).setText(place != null && place.length() > 0 ? place + ", " + time : time);
    }
}
