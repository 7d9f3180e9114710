/*
 * Dialog button handler that does nothing itself; the dialog's standard button handling still
 * closes it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {

    final AutostopTracksActivity owner;

    NoOpClickListener(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
