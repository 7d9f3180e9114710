/*
 * Receives the folder chosen in the picker dialog and saves it as the DVR folder preference. It
 * then calls refreshSdCard on the DVR settings activity, reached through the click listener that
 * created this callback.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import pl.lorletix.yanosik.mobi.android.common.ui.dialog.PathSelectionListener;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class FolderPickedCallback implements PathSelectionListener {
    final FolderPickerClickListener parent;

    FolderPickedCallback(FolderPickerClickListener folderPickerClickListener) {
        parent = folderPickerClickListener;
    }

    @Override
    public void onPathSelected(String path) {
        // Written before the refresh, so a refresh that reads this preference sees the new path.
        AppPreferences.putString(PreferenceKey.DVR_FOLDER, path);
        parent.owner.refreshSdCard();
    }
}
