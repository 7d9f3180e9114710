/*
 * Builds and shows a dialog that asks for a name for a favourite at the map's tapped point. A
 * GeocodeDescription holds the tap coordinates. SaveFavouriteClickListener takes it together with
 * the text field for the positive button, and DismissClickListener handles cancel.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class AddFavouriteListener implements View.OnClickListener {

	/**
	 * Map screen through which this listener reaches the map view and the activity used as the
	 * dialog context.
	 */
	final MapController screen;

	AddFavouriteListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		// When the map view has no tap coordinates, the click builds no dialog and does nothing.
		if (screen.mapView.getTapCoordinates() != null) {
			final GeocodeDescription geocodeDescription = new GeocodeDescription();
			geocodeDescription.setCoordinates(screen.mapView.getTapCoordinates());
			AlertDialog.Builder alert = new AlertDialog.Builder(screen.activity);

			alert.setTitle(StringRes.dialog_shortcut_add_title);

			// Set an EditText view to get user input
			final EditText input = new EditText(screen.activity);
			input.setHint(StringRes.favourite_input_name);
			// Plain text input that capitalises the first letter of each word.
			input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
			alert.setView(input);

			// The save listener gets this instance, the input field and the description, so it can
			// read the typed name when the user confirms.
			alert.setPositiveButton(StringRes.favourite_add, new SaveFavouriteClickListener(this, input, geocodeDescription));
			alert.setNegativeButton(StringRes.favourite_cancel, new DismissClickListener(this));
			alert.show();
		}
	}
}
