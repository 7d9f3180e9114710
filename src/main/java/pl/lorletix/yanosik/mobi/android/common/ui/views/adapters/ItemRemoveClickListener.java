/*
 * Click handler that reports its track id as removed to the tracks adapter's cancelListener;
 * without a listener, nothing happens.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

class ItemRemoveClickListener implements View.OnClickListener {

    final AutostopTracksAdapter owner;
    final long id;

    ItemRemoveClickListener(AutostopTracksAdapter owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override public void onClick(View v) {
        if(owner.cancelListener != null) {
            owner.cancelListener.onItemRemoved(id);
        }
    }
}
