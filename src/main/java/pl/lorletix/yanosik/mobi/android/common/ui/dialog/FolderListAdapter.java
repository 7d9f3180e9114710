/*
 * Array adapter for the folder picker list. It reuses the platform dialog item layout, but draws
 * each entry in white and lets a row grow in height to show long names in full.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class FolderListAdapter extends ArrayAdapter<String> {
    final FolderPickerDialog owner;

    FolderListAdapter(FolderPickerDialog owner, Context context, int resource, int textViewResourceId, List<String> objects) {
        // resource is the row layout, and textViewResourceId is the TextView inside it that
        // receives each string.
        super(context, resource, textViewResourceId,

                objects);
        this.owner = owner;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Creates a view that shows one path entry.

        View view = super.getView(position, convertView, parent);

        // Rows that are not TextViews are returned unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.WHITE);

            android.view.ViewGroup.LayoutParams params = ((TextView) view).getLayoutParams();
            // Lets long folder names wrap instead of being cut off.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((TextView) view).setEllipsize(null);
        }

        return view;
    }
}
