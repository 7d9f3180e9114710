/*
 * Closes the capture activity when any dialog button using this listener is clicked, whatever
 * index is passed.
 */
package com.lormebex.aztec;

import android.content.DialogInterface;

class AztecFinishListener implements DialogInterface.OnClickListener {

    final AztecCaptureActivity activity;

    AztecFinishListener(AztecCaptureActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }

}
