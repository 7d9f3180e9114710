package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

/**
 * Called only from the OK button, with the folder currently shown.
 */
public interface PathSelectionListener {

    /**
     * Gets called when the user choose a path from the FolderPickerDialog.
     *
     * @param path the selected directory path
     */
    void onPathSelected(String path);

}
