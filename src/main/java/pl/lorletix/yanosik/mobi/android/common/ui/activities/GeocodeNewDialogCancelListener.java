/*
 * Cancel handler for the shortcut name dialog: it dismisses the dialog without creating a shortcut
 * and hides the soft keyboard.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.dialog.ShortcutNameDialog;

class GeocodeNewDialogCancelListener implements View.OnClickListener {

    final GeocodeNewActivity activity;
    final ShortcutNameDialog dialog;

    GeocodeNewDialogCancelListener(final GeocodeNewActivity geocodeNewActivity,
                                   final ShortcutNameDialog shortcutNameDialog) {
        this.activity = geocodeNewActivity;
        this.dialog = shortcutNameDialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
        // The keyboard is hidden after dismissal so it does not stay open over the activity.
        activity.hideKeyboard();
    }
}
