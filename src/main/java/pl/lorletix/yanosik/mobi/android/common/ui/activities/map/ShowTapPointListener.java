/*
 * Hides the overlay panel and opens the add-favourite dialog from FavouriteDialogs for the map's
 * tapped coordinates, using the screen's activity as the context.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

class ShowTapPointListener implements View.OnClickListener {

	final MapController screen;

	ShowTapPointListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		screen.overlayPanel.hide();
		Coordinates coordinates = screen.mapView.getTapCoordinates();
		FavouriteDialogs.showAddFavouriteDialog(screen.activity, coordinates);
	}
}
