/*
 * Opens a tapped folder in the picker: the entry name at that position is added to the current
 * path, and the picker reloads.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

class FolderItemClickListener implements AdapterView.OnItemClickListener {
    final FolderPickerDialog owner;

    FolderItemClickListener(FolderPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        String selectedPath = owner.entries.get(position);
        // Example: the path /sdcard and the entry DCIM give /sdcard/DCIM.
        owner.currentPath = owner.currentPath + "/" + selectedPath;
        owner.refresh();
    }
}
