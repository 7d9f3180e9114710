/*
 * Handles a tap on a search list row. A GeocodeDescription row is used directly unless its extra
 * state is 1, 2 or 3, and a GeocodeHistoryItem row supplies its wrapped description. The tap is
 * reported with the typed text and position. Then, if a geocode service is set, the description is
 * saved, the main activity is brought forward, and the ADDRESS extra is removed from this
 * activity's intent. This activity also finishes when the default screen preference equals 2.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.ClickEventReporter;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters.GeocodeHistoryItem;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class SearchResultClickListener implements AdapterView.OnItemClickListener {

    final DashboardControl control;

    SearchResultClickListener(DashboardControl dashboardControl) {
        control = dashboardControl;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object item = adapterView.getItemAtPosition(position);
        GeocodeDescription description = null;
        if (item instanceof GeocodeDescription) {
            description = (GeocodeDescription) item;
            // Pozycje naglowkow listy nie sa wybieralne
            if (description.getExtraState() == 2 || description.getExtraState() == 1 || description.getExtraState() == 3)
                return;
        }
        if (item instanceof GeocodeHistoryItem)
            description =((GeocodeHistoryItem) item).getDescription();

        // Reported before the service check, so the tap is logged even when geocodeService is
        // null.
        ClickEventReporter.reportGeocodeSelection(control.searchEditText.getText().toString(), position, "DashboardActivity", "chose");

        if (control.geocodeService != null) {
            control.geocodeService.saveGeocode(description);
            Intent intent = new Intent(control.activity, AppConfig.getMainActivityClass());
            DashboardActivity.searchOpened = false;
            // CLEAR_TOP finishes any activities above an existing main activity instance instead
            // of stacking a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            control.activity.startActivity(intent);
            control.activity.getIntent().removeExtra("ADDRESS");
            ActivityHelper.transitionForward(control.activity);
            // For any other preference value this activity stays on the back stack under the main
            // activity.
            if (AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN) == 2)
                control.activity.finish();
        }
    }
}
