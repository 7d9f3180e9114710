/*
 * Click handler that passes the id fixed at construction to the adapter's showCancelDialog. Each
 * row's button therefore keeps its own id, even if the list changes later.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

/**
 * Asks the owning adapter to show its cancel dialog for this id.
 */
class TripRemoveClickListener implements View.OnClickListener {

    final AutostopTracksAdapter owner;
    final long id;

    TripRemoveClickListener(AutostopTracksAdapter owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        owner.showCancelDialog(id);
    }
}
