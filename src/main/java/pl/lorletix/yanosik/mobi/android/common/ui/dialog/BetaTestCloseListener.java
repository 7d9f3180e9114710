/*
 * Close-button handler for the beta test dialog; the dismiss it triggers also runs the dialog's
 * own dismiss listener, which sets the shown flag.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

class BetaTestCloseListener implements View.OnClickListener {

    final BetaTestDialog dialog;

    BetaTestCloseListener(BetaTestDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
