/*
 * A dialog button handler for the car info screen whose click does nothing beyond the dialog's own
 * behaviour.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final CarInfoActivity screen;

    DialogCancelListener(CarInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
    }
}
