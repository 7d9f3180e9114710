/*
 * Scrolls the list of the connection's activity to its stored selected position, and does nothing
 * when no position is stored.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

class SelectionScrollRunnable implements Runnable {

    final TagsServiceConnection owner;

    SelectionScrollRunnable(TagsServiceConnection connection) {
        this.owner = connection;
    }

    @Override
    public void run() {
        if (owner.activity.selectedPosition != null) {
            owner.activity.listView.setSelection(owner.activity.selectedPosition);
        }
    }
}
