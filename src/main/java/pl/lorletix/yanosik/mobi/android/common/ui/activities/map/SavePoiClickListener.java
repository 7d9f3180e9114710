/*
 * Dialog button handler that saves a favourite. It reads the name typed into the EditText at click
 * time, passes it with the fixed coordinates to FavouriteDialogs.saveFavourite, and then dismisses
 * the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

final class SavePoiClickListener implements DialogInterface.OnClickListener {
	final EditText name;
	final Activity activity;
	final Coordinates coordinates;

	SavePoiClickListener(EditText name, Activity activity, Coordinates coordinates) {
		this.name = name;
		this.activity = activity;
		this.coordinates = coordinates;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The text is read when the button is clicked, so later edits count; an empty field is
		// passed on as an empty name.
		String favName = name.getText().toString();
		FavouriteDialogs.saveFavourite(activity, coordinates, favName);
		dialog.dismiss();
	}
}
