/*
 * An expandable-list adapter over a list of NoteGroup. Each group becomes a header row from the
 * platform's simple_expandable_list_item_1 layout. Each of its notes becomes a child row from
 * list_note_item_new, filled by NoteListAdapter.bind. Counts and items are read from the groups
 * list on every call. The list is held rather than copied, so later changes to it, or to a group's
 * notes, show when the list next asks the adapter.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/**
 * Expandable notes list: groups show their name and note count, children the notes.
 */
public class NotesGroupAdapter extends BaseExpandableListAdapter {
    private final Activity activity;
    private final List<NoteGroup> groups;

    public NotesGroupAdapter(Activity activity, List<NoteGroup> groups) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getNotes().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getNotes().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so an id carries no identity across
        // data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        NoteGroup group = groups.get(groupPosition);
        ((TextView) view.findViewById(android.R.id.text1)).setText(group.getName() + " (" + group.getNotes().size() + ")");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.list_note_item_new, parent, false);
        // Child rows use the same bind as the flat notes list, so both lists show a note the same
        // way.
        NoteListAdapter.bind(view, groups.get(groupPosition).getNotes().get(childPosition));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
