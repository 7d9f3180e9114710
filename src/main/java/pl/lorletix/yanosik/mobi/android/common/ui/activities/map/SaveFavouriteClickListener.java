/*
 * Dialog button handler that creates a shortcut for a GeocodeDescription under the name typed in
 * an EditText. It calls GeocodeNewActivity.createShortcut with the activity reached through
 * AddFavouriteListener's screen, or shows a warning toast if the name is too short.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.GeocodeNewActivity;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class SaveFavouriteClickListener implements DialogInterface.OnClickListener {
    SaveFavouriteClickListener(AddFavouriteListener screen, EditText text, GeocodeDescription description) {
        this.screen = screen;
        this.text = text;
        this.description = description;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = text.getText().toString();
        // Names shorter than 3 characters are rejected with a toast, so "ab" fails and "abc"
        // passes; spaces count toward the length.
        if (name.length() >= 3) {
            // The shortcut is created against the controller's activity.
            GeocodeNewActivity.createShortcut(screen.screen.activity, description, name);
            // dismiss is called only after a shortcut has been created.
            dialog.dismiss();
        } else
            Toast.makeText(MainApplication.getContext(), MainApplication.getContext().getResources().getString(StringRes.shortcut_toast_warning), Toast.LENGTH_SHORT).show();
    }

    final AddFavouriteListener screen;
    final EditText text;
    final GeocodeDescription description;
}
