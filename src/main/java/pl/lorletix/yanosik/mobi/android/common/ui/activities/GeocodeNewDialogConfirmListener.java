/*
 * Checks the name typed in the shortcut dialog and creates a shortcut for the stored geocode
 * description. The length of the name decides the case. Three or more characters use the typed
 * name. One or two characters show a warning and keep the dialog open. Zero characters use the
 * dialog's hint text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.ShortcutNameDialog;

class GeocodeNewDialogConfirmListener implements View.OnClickListener {

    final GeocodeNewActivity activity;
    final ShortcutNameDialog dialog;
    final GeocodeDescription description;

    GeocodeNewDialogConfirmListener(final GeocodeNewActivity geocodeNewActivity,
                                    final ShortcutNameDialog shortcutNameDialog,
                                    final GeocodeDescription geocodeDescription) {
        this.activity = geocodeNewActivity;
        this.dialog = shortcutNameDialog;
        this.description = geocodeDescription;
    }

    @Override
    public void onClick(final View v) {
        // name.length() below assumes getName never returns null.
        String name = dialog.getName();
        String hint = dialog.getHintText();
        // For example, "abc" (3 characters) is accepted here, while "ab" falls through to the
        // warning branch.
        if (name.length() >= 3) {
            dialog.dismiss();
            GeocodeNewActivity.createShortcut(activity.activityRef, description, name);
            activity.hideKeyboard();
        } else {
            // A short name that is not empty leaves the dialog open for editing, and no shortcut
            // is created.
            if (name.length() > 0) {
                Toast.makeText(MainApplication.getContext(), MainApplication.getContext()
                        .getResources().getString(StringRes.shortcut_toast_warning), Toast.LENGTH_SHORT)
                        .show();
            } else {
                // an empty name falls back to the suggested one
                dialog.dismiss();
                GeocodeNewActivity.createShortcut(activity.activityRef, description, hint);
                activity.hideKeyboard();
            }
        }
    }
}
