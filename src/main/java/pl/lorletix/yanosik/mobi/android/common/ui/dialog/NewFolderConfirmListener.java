/*
 * Creates the named folder under the picker's current path. On success it reloads the list; on
 * failure it shows a short warning toast.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class NewFolderConfirmListener implements DialogInterface.OnClickListener {
    final NewFolderClickListener owner;
    final EditText nameField;

    NewFolderConfirmListener(NewFolderClickListener owner, EditText nameField) {
        this.owner = owner;
        this.nameField = nameField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String filename = nameField.getText().toString();
        File newDir = new File(owner.owner.currentPath + "/" + filename);
        // mkdirs also returns false when the folder already exists, so a name already in use gets
        // the warning instead of a reload.
        if (newDir.mkdirs()) {
            owner.owner.refresh();
        } else {
            Toast.makeText(owner.owner.activity, StringRes.dvr_preferences_folder_warning, Toast.LENGTH_SHORT).show();
        }
    }
}
