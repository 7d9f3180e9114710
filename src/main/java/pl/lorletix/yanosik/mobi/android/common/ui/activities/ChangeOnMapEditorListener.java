package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ChangeOnMapEditorListener implements TextView.OnEditorActionListener {

    final ChangeOnMapActivity activity;

    ChangeOnMapEditorListener(final ChangeOnMapActivity changeOnMapActivity) {
        this.activity = changeOnMapActivity;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Only the Done action calls sendChange. False is returned in every case, so the editor's
        // default handling of the action still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.activity.sendChange();
        }
        return false;
    }
}
