/*
 * Handles the Go key on the start field by taking the adapter's first pending suggestion as the
 * start track, writing its city name with the cursor at the end, and closing the drop-down and
 * keyboard.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class CityEditorActionListener implements TextView.OnEditorActionListener {

    final AutostopTracksActivity owner;

    CityEditorActionListener(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Go is consumed; other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            if (owner.fromAdapter.countPendingItems() > 0) {
                owner.startTrack = owner.fromAdapter.getFirstPendingItem();
                owner.tripFromView.setText(owner.startTrack.getCityName());
                owner.tripFromView.setSelection(owner.startTrack.getCityName().length());
                owner.tripFromView.dismissDropDown();
                AutostopTracksActivity.hideKeyboard(owner, owner.tripFromView);
            }
            // Go counts as handled even with no pending suggestion, so then nothing happens.
            return true;
        }
        return false;
    }
}
