/*
 * Starts navigation to a petrol station of a fixed fuel brand, then opens the app's main activity
 * with a forward transition. The main activity class comes from AppConfig. This activity is not
 * finished, so it stays on the back stack.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FuelStationBrand;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiCategory;

class GeocodeParrotPetrolListener implements View.OnClickListener {

    final GeocodeParrotActivity activity;

    GeocodeParrotPetrolListener(final GeocodeParrotActivity geocodeParrotActivity) {
        this.activity = geocodeParrotActivity;
    }

    @Override
    public void onClick(final View view) {
        // Category and brand are constants, so every click requests the same kind of station.
        NavigationController.startPoiNavigation(PoiCategory.PETROL_STATION, FuelStationBrand.ORLEN);
        Intent mapIntent = new Intent(activity, AppConfig.getMainActivityClass());
        activity.startActivity(mapIntent);
        ActivityHelper.transitionForward(activity);
    }
}
