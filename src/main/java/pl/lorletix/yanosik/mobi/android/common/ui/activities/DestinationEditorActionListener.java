/*
 * Handles the Go key on the destination field by taking the adapter's first pending suggestion as
 * the end track, writing its city name with the cursor at the end, and closing the drop-down and
 * keyboard.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class DestinationEditorActionListener implements TextView.OnEditorActionListener {

    final AutostopTracksActivity owner;

    DestinationEditorActionListener(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Go is consumed; other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            if (owner.toAdapter.countPendingItems() > 0) {
                owner.endTrack = owner.toAdapter.getFirstPendingItem();
                owner.tripToView.setText(owner.endTrack.getCityName());
                owner.tripToView.setSelection(owner.endTrack.getCityName().length());
                owner.tripToView.dismissDropDown();
                AutostopTracksActivity.hideKeyboard(owner, owner.tripToView);
            }
            // Go counts as handled even with no pending suggestion, so then nothing happens.
            return true;
        }
        return false;
    }
}
