/*
 * Shows one geocode result and its route options before navigating. onCreate reads the description
 * and the "show_keyboard" flag from the intent, binds GeocodeService and sets a default result
 * code. setupOptions reads geocodeService directly, so it is meant to run once the service is
 * connected. Checkbox listeners call back into showFavouriteNameField and showShortcutNameField.
 * The navigate, show-on-map and back buttons each finish with a distinct result code that
 * GeocodeParrotActivity acts on.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeListener;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeNaviSettings;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GeocodeViewFactory;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.OrientationHelper;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class GeocodeResultActivity extends AppActivity implements GeocodeListener {

    GeocodeService geocodeService;
    private Context context;
    private GeocodeDescription description;
    /**
     * Remember the favourite and shortcut toggles so setupOptions can restore the name fields and
     * button layout to match.
     */
    private boolean favouritesChecked, shortcutChecked;
    private CheckBox tollRoadCheckBox, ferryCheckBox;
    private CheckBox shortcutCheckBox, favouritesCheckBox;
    private EditText favouritesEdit, shortcutNameEdit;

    /**
     * True when opened from the search list; it selects RESULT_CANCELED over -2 as the back
     * result.
     */
    private boolean showKeyboard = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_geocode_result);
        context = this;
        Intent intent = new Intent(this, GeocodeService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        ((TextView) findViewById(ResourceIds.actionbar_title)).setText(StringRes.geocode_enter_route_destination);
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            showKeyboard = extras.getBoolean("show_keyboard");
            Serializable serializable = extras.getSerializable("gcod_e");
            // Anything other than a GeocodeDescription under "gcod_e" is ignored, leaving
            // description null. The navigate and show-on-map buttons then skip their service calls
            // but still finish with their result codes.
            if (serializable instanceof GeocodeDescription) {
                description = (GeocodeDescription) serializable;
                showDescription(description);
            }
        }
        // Setting the result here makes it the default for any finish, including the system back
        // key, unless a button replaces it.
        if (showKeyboard) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(-2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if the service connected; the catch covers unbindService rejecting a
        // connection that is not registered.
        if (geocodeService != null) {
            geocodeService.removeListener(this);

            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }

            geocodeService = null;
        }
    }

    private ServiceConnection serviceConnection = new GeocodeResultServiceConnection(this);

    /**
     * Toll and ferry states come from GeocodeNaviSettings, while the favourite and shortcut states
     * come from this activity's fields. The shortcut option is hidden when the stored DVR mode
     * equals the DvrMode value compared here. Needs geocodeService non-null because it clears any
     * pending name and favourite flag left in the service.
     */
    protected void setupOptions() {
        final boolean tollRoad = GeocodeNaviSettings.isTollEnabled();
        tollRoadCheckBox = (CheckBox) findViewById(ResourceIds.geocode_tollRoad);
        tollRoadCheckBox.setChecked(tollRoad);
        tollRoadCheckBox.setOnCheckedChangeListener(tollRoadListener);
        final boolean ferry = GeocodeNaviSettings.isFerryEnabled();
        ferryCheckBox = (CheckBox) findViewById(ResourceIds.geocode_ferry);
        ferryCheckBox.setChecked(ferry);
        ferryCheckBox.setOnCheckedChangeListener(ferryListener);
        favouritesCheckBox = (CheckBox) findViewById(ResourceIds.geocode_favourites);
        favouritesCheckBox.setChecked(favouritesChecked);
        favouritesCheckBox.setOnCheckedChangeListener(favouritesListener);
        shortcutCheckBox = (CheckBox) findViewById(ResourceIds.geocode_shortcut);
        shortcutCheckBox.setChecked(shortcutChecked);
        shortcutCheckBox.setOnCheckedChangeListener(shortcutListener);
        if(AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) != DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            shortcutCheckBox.setVisibility(View.VISIBLE);
        } else {
            shortcutCheckBox.setVisibility(View.GONE);
        }
        final ArrayAdapter<CharSequence> adapter = GeocodeNaviSettings.createRouteTypeAdapter(this);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        final int position = GeocodeNaviSettings.getRouteType(this);
        final Spinner spinner = (Spinner) findViewById(ResourceIds.geocode_routeTypeList);
        spinner.setAdapter(adapter);
        spinner.setSelection(position);
        spinner.setOnItemSelectedListener(routeTypeListener);
        favouritesEdit = (EditText) findViewById(ResourceIds.geocode_favouritesEdit);
        shortcutNameEdit = (EditText) findViewById(ResourceIds.geocode_shortcut_name);
        favouritesEdit.setVisibility(favouritesChecked ? View.VISIBLE : View.GONE);
        shortcutNameEdit.setVisibility(shortcutChecked ? View.VISIBLE : View.GONE);
        // Applied here in every orientation, whereas the checkbox handlers re-apply it only in
        // landscape.
        showCollapsedButtons(favouritesChecked || shortcutChecked);
        geocodeService.setPendingName("");
        geocodeService.setFavouriteNamePending(false);
    }

    private CompoundButton.OnCheckedChangeListener favouritesListener = new FavouriteCheckListener(this);
    private CompoundButton.OnCheckedChangeListener shortcutListener = new ShortcutCheckListener(this);
    private CompoundButton.OnCheckedChangeListener tollRoadListener = new TollRoadCheckListener(this);
    private CompoundButton.OnCheckedChangeListener ferryListener = new FerryCheckListener(this);
    private AdapterView.OnItemSelectedListener routeTypeListener = new GeocodeResultItemSelectedListener(this);

    /**
     * The trimmed favourite name is set as pending before saveGeocode so the save can use it.
     * Shortcut naming: a typed name of 3 or more characters is used; 1 or 2 characters, such as
     * "Ab", shows a warning and makes no shortcut; an empty field falls back to the hint when the
     * hint has at least 3 characters. The result is -4 in every case, so the search screen then
     * opens the summary map.
     */
    public void onNavigateClick(final View view) {
        if (geocodeService != null && description != null) {
            String str = favouritesEdit.getText().toString().trim();
            geocodeService.setPendingName(str);
            geocodeService.saveGeocode(description);
            if (shortcutCheckBox.isChecked() && shortcutNameEdit.getText().length() >= 3) {
                GeocodeNewActivity.createShortcut(this, description, shortcutNameEdit.getText().toString());
            } else if (shortcutCheckBox.isChecked() && shortcutNameEdit.getText().length() > 0) {
                Toast.makeText(MainApplication.getContext(), MainApplication.getContext().getResources().getString(StringRes.shortcut_toast_warning), Toast.LENGTH_SHORT).show();
            } else if (shortcutCheckBox.isChecked() && shortcutNameEdit.getHint().length() >= 3) {
                GeocodeNewActivity.createShortcut(this, description, shortcutNameEdit.getHint().toString());
            }
        }
        setResult(-4);
        finish();
    }

    public void onShowOnMapClick(final View view) {
        if (geocodeService != null && description != null) {
            // The service forwards the coordinates to its listeners; GeocodeParrotActivity reacts
            // in onCoordinatesChanged. -3 then makes that screen finish as well.
            geocodeService.notifyCoordinates(description.getCoordinates());
        }
        setResult(-3);
        finish();
    }

    /**
     * Tells the service whether a favourite name is pending, toggles and focuses the name field,
     * and records the state for setupOptions. The button layout is re-evaluated only in landscape.
     */
    final void showFavouriteNameField(final boolean favouritesEnabled) {
        if (geocodeService != null) {
            geocodeService.setFavouriteNamePending(favouritesEnabled);
        }
        if (favouritesEnabled) {
            favouritesEdit.setVisibility(View.VISIBLE);
            favouritesEdit.requestFocus();
        } else {
            favouritesEdit.setVisibility(View.GONE);
        }
        favouritesChecked = favouritesEnabled;
        if (OrientationHelper.getOrientation(context) == Orientation.LANDSCAPE) {
            showCollapsedButtons(favouritesChecked || shortcutChecked ? true : false);
        }

    }

    final void showShortcutNameField(final boolean shortcutEnabled) {
        if (shortcutEnabled) {
            shortcutNameEdit.setVisibility(View.VISIBLE);
            // The hint is filled with GeocodeNewActivity.getShortName, which onNavigateClick uses
            // when no name is typed.
            shortcutNameEdit.setHint(GeocodeNewActivity.getShortName(description));
            shortcutNameEdit.requestFocus();
        } else {
            shortcutNameEdit.setVisibility(View.GONE);
        }
        shortcutChecked = shortcutEnabled;
        if (OrientationHelper.getOrientation(context) == Orientation.LANDSCAPE) {
            showCollapsedButtons(favouritesChecked || shortcutChecked ? true : false);
        }

    }

    private void showDescription(final GeocodeDescription description) {
        DebugLog.debug("GeocodeResultActivity - description: " + description);
        // The autocomplete stripe of the generated view is hidden, since this screen shows a
        // single fixed result.
        View view = GeocodeViewFactory.createView(this, description, "", true);
        View listStripe = view.findViewById(ResourceIds.geocodeList_autocompleteLayout);
        if (listStripe != null) {
            listStripe.setVisibility(View.GONE);
        }
        ((ViewGroup) findViewById(ResourceIds.geocodeResult_infoPanel)).addView(view);
    }

    @Override
    public void onResultsUpdated(final boolean searchCity, final List<GeocodeDescription> list) {

    }

    @Override
    public void onChanged() {

    }

    @Override
    public void onCoordinatesChanged(final Coordinates coordinates) {

    }

    public void onBackClick(View view) {
        // Repeats the rule from onCreate so the back button returns the same code the system back
        // key would.
        if (showKeyboard) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(-2);
        }
        finish();
        ActivityHelper.transitionBack(this);
    }

    private void showCollapsedButtons(boolean show) {
        // Skipped when the shortcut checkbox is tagged with the small_layout string, leaving that
        // layout's buttons as inflated. Otherwise exactly one of the full and collapsed button
        // rows is visible.
        if (shortcutCheckBox.getTag() == null || !shortcutCheckBox.getTag().equals(getResources().getString(StringRes.small_layout))) {
            LinearLayout buttonLayout = (LinearLayout) findViewById(ResourceIds.activity_geocode_button_layout);
            LinearLayout buttonLayoutCollapsed = (LinearLayout) findViewById(ResourceIds.activity_geocode_button_layout_collapsed);
            if (show) {
                buttonLayout.setVisibility(View.GONE);
                buttonLayoutCollapsed.setVisibility(View.VISIBLE);
            } else {
                buttonLayout.setVisibility(View.VISIBLE);
                buttonLayoutCollapsed.setVisibility(View.GONE);
            }
        }
    }
}
