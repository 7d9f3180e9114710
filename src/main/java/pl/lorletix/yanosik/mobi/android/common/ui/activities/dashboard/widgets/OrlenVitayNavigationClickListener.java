/*
 * Starts POI navigation for the petrol station category, filtered by a fixed fuel station brand,
 * then opens the main activity class from the app configuration.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FuelStationBrand;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiCategory;

class OrlenVitayNavigationClickListener implements View.OnClickListener {

    private final OrlenVitayWidgetView widget;

    OrlenVitayNavigationClickListener(final OrlenVitayWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(final View v) {
        // Navigation starts before the activity launches, so the route request has already been
        // made when the main screen opens.
        NavigationController.startPoiNavigation(PoiCategory.PETROL_STATION, FuelStationBrand.ORLEN);
        final Intent intent = new Intent(widget.getContext(), AppConfig.getMainActivityClass());
        widget.getContext().startActivity(intent);
    }
}
