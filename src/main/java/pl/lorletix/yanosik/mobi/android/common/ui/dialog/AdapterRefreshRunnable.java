/*
 * Tells a folder list adapter that its backing list changed so the list view redraws;
 * FolderPickerDialog.refresh posts it to the UI thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.widget.ArrayAdapter;

class AdapterRefreshRunnable implements Runnable {
    final FolderPickerDialog owner;
    final ArrayAdapter adapter;

    AdapterRefreshRunnable(FolderPickerDialog owner, ArrayAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
