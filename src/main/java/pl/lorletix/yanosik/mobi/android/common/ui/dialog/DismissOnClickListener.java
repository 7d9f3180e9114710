/*
 * Click listener that dismisses the given auto-close dialog, and does nothing if that dialog is no
 * longer showing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final AutoCloseDialog dialog;


    DismissOnClickListener(final AutoCloseDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
