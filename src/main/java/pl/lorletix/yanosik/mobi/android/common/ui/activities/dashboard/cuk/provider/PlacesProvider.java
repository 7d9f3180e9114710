/*
 * Source of places: set a listener first, then call loadPlaces, which reports to it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.provider;

public interface PlacesProvider {

	void loadPlaces();

	void setListener(PlacesListener placesListener);
}
