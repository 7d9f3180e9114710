/*
 * For each load PlaceFinder calls exactly one of these: the nearest place with its distance set,
 * or the unavailable notice for an empty list or a failed load.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.places;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails.CukPlace;

/**
 * Gets the place nearest to the last location, or a notice that no place is known.
 */
public interface PlaceListener {

    void onPlaceSelected(CukPlace cukPlace);

    void onPlacesUnavailable();
}
