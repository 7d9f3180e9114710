/*
 * Callbacks through which a places provider reports either a loaded list or that no list could be
 * obtained.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.provider;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails.CukPlace;

public interface PlacesListener {

	void onPlacesLoaded(List<CukPlace> cukPlaceList);

	void onPlacesUnavailable();
}
