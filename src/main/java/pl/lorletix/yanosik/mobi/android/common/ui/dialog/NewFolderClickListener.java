/*
 * Opens a second dialog that asks for the name of a new folder inside the picker's current path.
 * Its OK button hands the name field to NewFolderConfirmListener, and its cancel button only
 * closes the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class NewFolderClickListener implements View.OnClickListener {
    final FolderPickerDialog owner;

    NewFolderClickListener(FolderPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder newFolderBuilder = new AlertDialog.Builder(owner.activity);
        LayoutInflater inflater = (LayoutInflater) owner.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View nameDialog = inflater.inflate(LayoutIds.dialog_new_folder, null);
        newFolderBuilder.setView(nameDialog);
        final EditText editText = (EditText) nameDialog.findViewById(ResourceIds.editText_name);
        // The confirm listener reads the field when OK is pressed, so it gets whatever text was
        // typed by then. The builder shows the dialog at once and no reference to it is kept.
        newFolderBuilder.setPositiveButton(owner.activity.getString(StringRes.ok), new NewFolderConfirmListener(this, editText)).setNegativeButton(owner.activity.getString(StringRes.cancel), null).show();
    }
}
