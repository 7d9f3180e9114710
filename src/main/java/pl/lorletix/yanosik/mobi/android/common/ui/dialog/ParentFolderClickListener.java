/*
 * Moves the picker up one folder and reloads it, but never up to the root: when the parent is /,
 * the path stays the same.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

import java.io.File;

class ParentFolderClickListener implements View.OnClickListener {
    final FolderPickerDialog owner;

    ParentFolderClickListener(FolderPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        File parentDir = new File(owner.currentPath);
        String parent = parentDir.getParent();
        // Example: /sdcard/DCIM becomes /sdcard, while /sdcard stays as it is because its parent
        // is /.
        if (!parent.equals("/")) {
            owner.currentPath = parent;
            owner.refresh();
        }
    }
}
