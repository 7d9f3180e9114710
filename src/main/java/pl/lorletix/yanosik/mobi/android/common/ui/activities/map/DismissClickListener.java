/*
 * Dialog button handler that closes the dialog it was clicked in; the AddFavouriteListener passed
 * in is only kept in a final field.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    DismissClickListener(AddFavouriteListener listener) {
        super();
        this.listener = listener;
    }

    final AddFavouriteListener listener;
}
