/*
 * A click handler that finishes the given activity, so any BaseActivity can use it for a close
 * button.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final BaseActivity activity;

    CloseClickListener(final BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
