/*
 * Builds the add-favourite dialog and saves a named point as a user place among the favourites.
 * showAddFavouriteDialog puts a text field in an AlertDialog and hands that field, the activity
 * and the coordinates to SavePoiClickListener for the positive button. saveFavourite checks the
 * name, wraps name and coordinates in a GeocodeDescription of type USER_PLACE, adds it to a
 * favourites GeocodeStore and confirms with a toast. Both methods do nothing when coordinates are
 * null.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeSort;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeStore;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class FavouriteDialogs {
    public static void showAddFavouriteDialog(final Activity activity, Coordinates coordinates) {
        if (coordinates != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(StringRes.favourite_title);
            final EditText input = new EditText(activity);
            input.setHint(StringRes.favourite_input_name);
            // Plain text input that asks the keyboard to capitalise the first letter of each word.
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            builder.setView(input);

            // The EditText itself is passed, not its text, so the name is read only when the
            // button is clicked.
            builder.setPositiveButton(StringRes.favourite_add, new SavePoiClickListener(input, activity, coordinates));
            builder.setNegativeButton(StringRes.favourite_cancel, new DismissClickListener2());
            builder.show();
        }
    }

    public static void saveFavourite(Activity activity, Coordinates coordinates, String name) {
        if (coordinates != null) {
            try {
                // A null or empty name only shows a warning toast and stores nothing; a name made
                // only of spaces passes this check.
                if (name == null || name.length() == 0) {
                    Toast.makeText(activity, StringRes.favourite_warning_name, Toast.LENGTH_SHORT).show();
                } else {

                    GeocodeDescription description = new GeocodeDescription();
                    description.setName(name);
                    description.setCoordinates(coordinates);
                    description.setPlaceType(PlaceType.USER_PLACE);

                    // A new store of FAVOURITE entries, sorted ascending, is created for each
                    // save.
                    GeocodeStore store = new GeocodeStore(GeocodeType.FAVOURITE, 0, GeocodeSort.ASC);
                    store.add(description);

                    Toast.makeText(activity, StringRes.favourite_added, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                DebugLog.error(e);
            }
        }
    }
}
