package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.dialog.FolderPickerDialog;

class FolderPickerClickListener implements View.OnClickListener {
    final DvrSettingsActivity owner;

    FolderPickerClickListener(DvrSettingsActivity dvrSettingsActivity) {
        owner = dvrSettingsActivity;
    }

    @Override
    public void onClick(View v) {
        // Each click replaces owner.dvrController with a new dialog. The callback saves the
        // chosen path.
        owner.dvrController = new FolderPickerDialog(owner, new FolderPickedCallback(this));
        owner.dvrController.show();
    }
}
