/*
 * Directory picker built on an AlertDialog, with a path label, a folder list, a new-folder button
 * and an up button. The listeners in this package read and write its package-private fields:
 * currentPath is the path being browsed, entries backs the list adapter, and activity supplies
 * context and strings. Each navigation step changes currentPath and calls refresh, which reloads
 * entries in place and tells the adapter on the UI thread. Only subfolders that are both readable
 * and writable are listed, sorted by name.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrStorage;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Directory picker built on AlertDialog. It starts at the parent of DvrStorage.recordDir and
 * reports the chosen path through PathSelectionListener.
 */
public class FolderPickerDialog {
    /**
     * Set by loadFolder to the folder it last listed.
     */
    private File currentDir;
    /**
     * Starts as the parent of the record directory; the listeners extend it, shorten it or leave
     * it as it is.
     */
    String currentPath = "";
    PathSelectionListener listener = null;
    private TextView pathView;
    private ListView listView;
    /**
     * The adapter holds this same list, so it is changed in place and never replaced.
     */
    List<String> entries;
    Activity activity;
    /**
     * Set only in show, so dismissDialog works only after show has run.
     */
    private AlertDialog dialog;

    public FolderPickerDialog(Activity activity, PathSelectionListener listener) {
        this.activity = activity;
        File file = new File(DvrStorage.recordDir);
        currentPath = file.getParent();
        this.listener = listener;
        entries = new ArrayList<String>();
    }

    /**
     * Lists the record directory's parent, then builds the dialog around entries. The negative
     * button has no listener, so it only closes the dialog.
     */
    public void show() {
        File file = new File(DvrStorage.recordDir);
        loadFolder(file.getParent());
        // The positive button reports currentPath as it stands when pressed, not the starting
        // path.
        dialog = buildDialog(entries, null).setNegativeButton(activity.getString(StringRes.cancel), null).setPositiveButton(activity.getString(StringRes.ok), new FolderPickerOkListener(this)).create();
        dialog.show();
    }

    /**
     * Adds to entries without clearing them first; refresh does the clearing. If the path cannot
     * be listed, listFiles returns null and entries stay as they were.
     */
    public void loadFolder(String path) {
        currentDir = new File(path);
        File[] files = currentDir.listFiles();

        if (files != null) {
            for (File file : files) {
                // Add the directory to the list.
                if (file.isDirectory() && file.canRead() && file.canWrite()) {
                    entries.add(file.getName());
                }
            }
            sortEntries();
        }
    }

    /**
     * String.compareTo compares character codes, so uppercase names sort before lowercase ones: B
     * comes before a.
     */
    public void sortEntries() {
        // Sort the list.
        Collections.sort(entries, new PathComparator(this));
    }

    /**
     * Builds the dialog view: the path label, the new-folder and up buttons, and a list with its
     * adapter over entries that opens a folder when tapped.
     */
    private AlertDialog.Builder buildDialog(List<String> pathEntries, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutIds.dialog_file, null);
        builder.setView(view);
        pathView = (TextView) view.findViewById(ResourceIds.textView_path);
        pathView.setText(currentPath);
        Button button = (Button) view.findViewById(ResourceIds.button_new_folder);
        button.setOnClickListener(new NewFolderClickListener(this));
        button = (Button) view.findViewById(ResourceIds.button_up);
        button.setOnClickListener(new ParentFolderClickListener(this));
        listView = (ListView) view.findViewById(ResourceIds.listView_files);
        ArrayAdapter<String> adapter = createAdapter(entries);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FolderItemClickListener(this));
        // Back presses and taps outside the dialog do not close it; only its buttons do.
        builder.setCancelable(false);
        return builder;
    }

    /**
     * Reloads the listing for currentPath: it updates the label, clears and refills entries, asks
     * the same adapter to redraw on the UI thread, and scrolls to the top.
     */
    final void refresh() {
        pathView.setText(currentPath);
        entries.clear();
        loadFolder(currentPath);
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) listView.getAdapter();
        activity.runOnUiThread(new AdapterRefreshRunnable(this, adapter));
        listView.setSelection(0);
    }

    /**
     * The adapter uses the list it is given, so later changes to that list appear after
     * notifyDataSetChanged.
     */
    private ArrayAdapter<String> createAdapter(List<String> pathEntries) {
        return new FolderListAdapter(this, activity,

                android.R.layout.select_dialog_item, android.R.id.text1,

                pathEntries);
    }

    /**
     * Closes the picker only if it is still on screen.
     */
    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
