/*
 * Callbacks that GeocodeService sends to registered observers about search results, coordinate
 * updates and changes to stored places.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

public interface GeocodeListener {
    void onResultsUpdated(boolean isSearching, final List<GeocodeDescription> results);
    void onCoordinatesChanged(Coordinates coordinates);
    void onChanged();
}
