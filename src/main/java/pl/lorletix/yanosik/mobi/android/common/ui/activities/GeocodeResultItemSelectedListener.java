/*
 * Spinner selection listener that stores the selected position as the route type through
 * GeocodeNaviSettings, using the result activity as context.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeNaviSettings;

class GeocodeResultItemSelectedListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	final GeocodeResultActivity resultActivity;
	
	GeocodeResultItemSelectedListener(GeocodeResultActivity resultActivity) {
		this.resultActivity = resultActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The adapter position itself is stored as the route type, so reordering the spinner items
		// changes which value each entry saves; clearing the selection stores nothing.
		GeocodeNaviSettings.setRouteType(
				resultActivity, position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// nothing to do
	}
}
