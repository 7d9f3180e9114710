/*
 * OK button handler of the folder picker: it passes the picker's current path to its
 * PathSelectionListener, if there is one; without a listener the dialog just closes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.content.DialogInterface;

class FolderPickerOkListener implements DialogInterface.OnClickListener {
    final FolderPickerDialog owner;

    FolderPickerOkListener(FolderPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.listener != null) {
            owner.listener.onPathSelected(owner.currentPath);
        }
    }
}
