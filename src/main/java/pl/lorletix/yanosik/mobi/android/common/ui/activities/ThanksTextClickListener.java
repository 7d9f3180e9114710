/*
 * Click handler that closes the thanks message through the activity's closeMessage when its view
 * is tapped.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class ThanksTextClickListener implements View.OnClickListener {

    final ThanksTextActivity activity;

    ThanksTextClickListener(ThanksTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeMessage();
    }
}
