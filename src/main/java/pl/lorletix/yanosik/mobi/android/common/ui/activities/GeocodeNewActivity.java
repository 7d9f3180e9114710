/*
 * Runs a destination search screen: an auto-complete field fed by GeocodeAdapter suggestions,
 * voice input, and favourite and history groups read from GeocodeService stores. Picking a
 * suggestion opens GeocodeResultActivity, and picking a stored place opens SummaryMapActivity.
 * onActivityResult then decides whether to reshow the keyboard, open the map or finish.
 * Coordinates go back to the caller under result code 62351. The service is bound in onCreate and
 * unbound in onDestroy, and every store call dereferences geocodeService, so it must be set first.
 * Group expansion persists in default SharedPreferences, and editingPosition gates item swaps.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.ClickEventReporter;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordService;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordServiceLauncher;
import pl.lorletix.yanosik.mobi.android.common.services.geocode.tracks.TracksXmlStorage;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeListener;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.SummaryMapActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.ShortcutNameDialog;
import pl.lorletix.yanosik.mobi.android.common.ui.views.GeocodeAutoCompleteTextView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GeocodeAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GeocodeListAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GeocodeSelectionListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.RouteEditListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.RouteGroup;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class GeocodeNewActivity extends SettingsBaseActivity implements TextWatcher, AdapterView.OnItemClickListener, GeocodeListener, RouteEditListener, GeocodeSelectionListener {

    /**
     * Group index of the favourites section; sections must hold favourites at this index, as
     * refreshSections arranges.
     */
    private static final int FAVOURITES_POSITION = 0;
    private static final int HISTORY_POSITION = 1;

    /**
     * Explicit activity reference for dialogs and runOnUiThread calls made from this class's
     * helper methods.
     */
    Activity activityRef = this;

    AutoCompleteTextView searchEdit;
    ExpandableListView groupList;
    private View voiceSearchButton;
    private View clearButton;
    private Button exportButton;
    private LinearLayout navigateLayout;

    GeocodeService geocodeService;
    GeocodeAdapter suggestionAdapter;
    GeocodeListAdapter resultsAdapter;

    /**
     * Edit-mode flag set by setEditMode; onItemReplaced ignores swaps while it is false.
     */
    private boolean editingPosition;
    List<RouteGroup> sections;
    RouteGroup favouritesSection;
    RouteGroup historySection;

    /**
     * Static, so it is shared by every instance. It marks that recording was stopped for speech
     * input and must be restarted afterwards.
     */
    private static boolean voiceSearchActive;
    List<GeocodeDescription> historyItems;
    List<GeocodeDescription> favouriteItems;

    TracksXmlStorage locationHelper;
    /**
     * Set when a suggestion is opened so onStop skips the "close without chose" report; onStop
     * resets it on every stop.
     */
    private boolean itemChosen;

    private ServiceConnection serviceConnection = new GeocodeNewServiceConnection(this);
    private View.OnClickListener exportClickListener = new GeocodeNewBackListener(this);

    private View.OnClickListener navigateClickListener = new GeocodeNewPetrolListener(this);

    Runnable uiRunnable = new GeocodeNewNotifyRunnable(this);

    private TextView.OnEditorActionListener editorActionListener = new GeocodeNewEditorListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById lookup below.
        setContentView(LayoutIds.activity_geocode_new);
        suggestionAdapter = new GeocodeAdapter(this, this);
        // The view must be a GeocodeAutoCompleteTextView, or the cast throws ClassCastException.
        searchEdit = (GeocodeAutoCompleteTextView) findViewById(ResourceIds.geocode_edit);
        searchEdit.setAdapter(suggestionAdapter);
        searchEdit.setOnItemClickListener(this);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(editorActionListener);
        searchEdit.setOnClickListener(new GeocodeNewFocusListener(this));
        // Capitalises each word and turns off keyboard suggestions, which would compete with the
        // drop-down.
        searchEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        voiceSearchButton = findViewById(ResourceIds.geocode_voiceSearch);
        clearButton = findViewById(ResourceIds.geocode_clearEdit);
        exportButton = (Button) findViewById(ResourceIds.geocode_menu_export);
        exportButton.setOnClickListener(exportClickListener);
        navigateLayout = (LinearLayout) findViewById(ResourceIds.orlen_navigate);
        navigateLayout.setOnClickListener(navigateClickListener);

        // The navigate row is hidden if the config item is enabled or the user preference is
        // false, so it shows only when both checks pass.
        if (AppConfig.getConfigItemC().isEnabled() || !AppPreferences.getBoolean(PreferenceKey.USER_ORLEN)) {
            navigateLayout.setVisibility(View.GONE);
        }

        // BIND_AUTO_CREATE starts the service if it is not running.
        bindService(new Intent(MainApplication.getContext(), GeocodeService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        locationHelper = new TracksXmlStorage(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // geocodeService doubles as the bound marker: it is cleared at the end, so a second pass
        // skips unbinding.
        if (geocodeService != null) {
            // The listener is removed before unbinding so the service keeps no reference to this
            // finishing activity.
            geocodeService.removeListener(this);
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            geocodeService = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!itemChosen) {
            // Position -1 marks a report with no selected item.
            ClickEventReporter.reportGeocodeSelection(searchEdit.getText().toString(), -1, "GeocodeActivity", "close without chose");
        }
        itemChosen = false;
    }

    // Updates the export button label depending on whether any stored places exist
    final void updateExportButtonLabel() {
        // Only portrait changes the label. historyItems and favouriteItems must already be loaded,
        // because both sizes are read.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (historyItems.size() == 0 && favouriteItems.size() == 0) {
                exportButton.setText(StringRes.geocode_tracks_import);
            } else {
                exportButton.setText(StringRes.geocode_tracks_export_import);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GeocodeDescription description = suggestionAdapter.getDescription(position);

        // State 1 drops the first suggestion and re-sets the text to itself, which refilters the
        // adapter. The caret moves to the end and the drop-down is reopened in a posted runnable,
        // after the view has updated.
        if (description.getExtraState() == 1) {
            suggestionAdapter.removeItem(0);
            searchEdit.setText(searchEdit.getText());
            searchEdit.setSelection(searchEdit.getText().length());
            searchEdit.post(new GeocodeNewDropDownRunnable(this));
        } else if (description.getExtraState() != 3 && description.getExtraState() != 2) {
            openResult(description, true);
            if (searchEdit != null) {
                itemChosen = true;
                ClickEventReporter.reportGeocodeSelection(searchEdit.getText().toString(), position, "GeocodeActivity", "chose");
            }
        }
    }

    void openResult(GeocodeDescription description, boolean showKeyboard) {
        // Descriptions without coordinates are ignored, so nothing is started and no transition
        // runs.
        if (description == null || description.getCoordinates() == null) {
            return;
        }

        Intent intent = new Intent(this, GeocodeResultActivity.class);
        intent.putExtra("gcod_e", description);
        intent.putExtra("show_keyboard", showKeyboard);

        // Request code 461778 is the one onActivityResult checks for this screen's result codes.
        startActivityForResult(intent, 461778);
        ActivityHelper.transitionForward(this);
    }

    private void openSummaryMap() {
        Intent intent = new Intent(this, SummaryMapActivity.class);

        // Request code 461779 lets onActivityResult finish this screen when the map returns -7.
        startActivityForResult(intent, 461779);
        ActivityHelper.transitionForward(this);
    }

    void loadRecent(RouteGroup group) {
        List<GeocodeDescription> items = geocodeService.getHistoryStore().getItems();
        group.setItems(items);
        // updateExportButtonLabel reads the size of historyItems to pick the export label.
        historyItems = items;
    }

    void loadFavorites(RouteGroup group) {
        // Keeps the loaded list so updateExportButtonLabel can test whether favourites are empty.
        List<GeocodeDescription> favourites = geocodeService.getFavouriteStore().getItems();
        group.setItems(favourites);
        favouriteItems = favourites;
    }

    @Override
    public void onItemReplaced(int sectionIndex, int itemIndex, GeocodeDescription oldItem, GeocodeDescription newItem) {
        if (!editingPosition) {
            return;
        }
        (sectionIndex == FAVOURITES_POSITION ? geocodeService.getFavouriteStore() : geocodeService.getHistoryStore()).swap(oldItem, newItem);
        // Only the adapter is refreshed here; the export label is not recomputed after a swap.
        resultsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemEdited(int groupPosition, int childPosition, GeocodeDescription description) {
        openResult(description, false);
    }

    @Override
    public void onItemClicked(int groupPosition, int childPosition, GeocodeDescription description) {
        DebugLog.debug(String.format("onButtonClick: %s, %s, %s", groupPosition, childPosition, description.toString()));

        // Without a bound service the click is dropped: nothing is saved and the map does not
        // open.
        if (geocodeService != null) {
            geocodeService.saveGeocode(description);
            openSummaryMap();
        }
    }

    @Override
    public void onItemRemoved(int groupPosition, int childPosition, GeocodeDescription description) {
        DebugLog.debug(String.format("onButtonDeleteClick: %s, %s, %s", groupPosition, childPosition, description.toString()));

        (groupPosition == 0 ? geocodeService.getFavouriteStore() : geocodeService.getHistoryStore()).remove(description);

        if (resultsAdapter != null) {
            resultsAdapter.removeChild(groupPosition, childPosition);
            resultsAdapter.notifyDataSetChanged();
        }
        // Recomputed after removal, so a last deleted item switches the label to import only.
        updateExportButtonLabel();
    }

    @Override
    public void onShowOnMap(int groupPosition, int childPosition, GeocodeDescription description) {
        Intent intent = new Intent();
        // Reads coordinates without a null check, so the description must carry coordinates.
        intent.putExtra("lat", description.getCoordinates().getLatitude());
        intent.putExtra("lon", description.getCoordinates().getLongitude());
        // The caller gets lat and lon under result code 62351, the same result
        // onCoordinatesChanged sends.
        setResult(62351, intent);

        finish();
    }

    @Override
    public void onCreateShortcut(int groupPosition, int childPosition, GeocodeDescription description) {
        ShortcutNameDialog dialog = new ShortcutNameDialog(activityRef);
        // The hint comes from getShortName, so it is the first name field with three or more
        // characters.
        dialog.setHintText(getShortName(description));

        // The confirm listener receives the description, so the shortcut it creates points at this
        // place.
        GeocodeNewDialogConfirmListener createClickListener = new GeocodeNewDialogConfirmListener(this, dialog, description);
        GeocodeNewDialogCancelListener cancelClickListener = new GeocodeNewDialogCancelListener(this, dialog);
        dialog.setOkListener(createClickListener);
        dialog.setCancelListener(cancelClickListener);
        dialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field shows the voice button and hides clear, and typed text does the opposite.
        // INVISIBLE keeps the space so the layout does not shift.
        if (s.toString().length() == 0) {
            voiceSearchButton.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            voiceSearchButton.setVisibility(View.INVISIBLE);
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onCoordinatesChanged(Coordinates newCoordinates) {
        Intent intent = new Intent();
        intent.putExtra("lat", newCoordinates.getLatitude());
        intent.putExtra("lon", newCoordinates.getLongitude());
        setResult(62351, intent);

        finish();
    }

    @Override
    public void onChanged() {

    }

    @Override
    public void onResultsUpdated(boolean running, List<GeocodeDescription> results) {

    }

    final void hideKeyboard() {
        // Hides the keyboard now and sets the window mode so it stays hidden when focus returns.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static void createShortcut(Context ctx, GeocodeDescription description, String text) {
        String applicationPackage = ctx.getApplicationContext().getPackageName();

        // Uses the launcher's install-shortcut broadcast; "duplicate" false asks the launcher not
        // to add a second copy.
        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcutIntent.putExtra("duplicate", false);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, text);
        Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(MainApplication.getContext(), DrawableRes.ic_launcher_shortcut);
        // The shortcut reopens this app's launch activity with ACTION_VIEW and the place's
        // coordinates as extras.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(applicationPackage);
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the launcher starts the intent outside any task of this app.
        // CLEAR_TOP brings back an existing instance rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ExtraKeys.LATITUDE, description.getCoordinates().getLatitude());
        intent.putExtra(ExtraKeys.LONGITUDE, description.getCoordinates().getLongitude());
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        MainApplication.getContext().sendBroadcast(shortcutIntent);
        // The toast is shown as soon as the broadcast is sent, with no confirmation from a
        // receiver.
        Toast.makeText(MainApplication.getContext(), ctx.getResources().getString(StringRes.shortcut_toast_info), Toast.LENGTH_LONG).show();
    }

    // Picks the first name with at least three characters, falling back to a default label
    public static String getShortName(GeocodeDescription description) {
        // A null place name returns the empty string without trying the other fields.
        String text = "";
        if (description.getPlaceName() != null) {
            text = description.getPlaceName();
            // Example: place name "ab" has 2 characters, so it falls through to getName; a name of
            // "Main Street" (11 characters) is returned.
            if (text.length() < 3) {
                text = description.getName();
            }
            if (text.length() < 3) {
                text = description.getPoiName();
            }
            if (text.length() < 3) {
                text = description.getCityName();
            }
            if (text.length() < 3) {
                text = "nazwa";
            }
        }

        return text;
    }

    // Replaces the stored lists with imported tracks and rebuilds both groups
    final void refreshSections() {
        // Nothing changes unless the import reports success. The stores are then cleared so the
        // imported lists replace the stored ones rather than merging with them.
        if (locationHelper.importTracks()) {
            geocodeService.clearStores();
            geocodeService.saveLists(locationHelper.getFavourites(), locationHelper.getHistory());
            // sections is rebuilt from the same group objects, so an adapter holding this list
            // sees the new contents.
            sections.clear();
            loadFavorites(favouritesSection);
            loadRecent(historySection);
            // The order fixes the group indexes: favouritesSection is 0, historySection is 1.
            sections.add(favouritesSection);
            sections.add(historySection);
            // uiRunnable is queued for the UI thread before the groups' expanded state is
            // restored.
            activityRef.runOnUiThread(uiRunnable);
            setupGroups();
            updateExportButtonLabel();
        }
    }

    final void showExportDialog() {
        Dialog configurationDialog = new Dialog(activityRef, StyleResources.Dialog);
        configurationDialog.setContentView(LayoutIds.dialog_export);
        // The dialog can close only through its own buttons, not by tapping outside it.
        configurationDialog.setCanceledOnTouchOutside(false);

        Button exportTracksButton = (Button) configurationDialog.findViewById(ResourceIds.button_export);
        exportTracksButton.setOnClickListener(new GeocodeNewExportListener(this, configurationDialog));

        Button importTracksButton = (Button) configurationDialog.findViewById(ResourceIds.button_import);
        // The import button gets the listener that leads to importing tracks.
        importTracksButton.setOnClickListener(new GeocodeNewClearListener(this, configurationDialog));

        configurationDialog.show();
    }

    /**
     * Takes a View, the signature required by a layout's android:onClick attribute; it clears
     * navigation state before closing.
     */
    public void onStopNavigation(View view) {
        NavigationController.reset();
        finish();
    }

    public void onEditPosition(View view) {
        // Toggles edit mode and shows it through the button background. Entering edit mode also
        // hides the keyboard.
        if (editingPosition) {
            view.setBackgroundResource(DrawableRes.btn_nomargin_normal);
            setEditMode(false);
        } else {
            view.setBackgroundResource(DrawableRes.btn_nomargin_pressed);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            setEditMode(true);
        }
    }

    private void setEditMode(boolean enabled) {
        editingPosition = enabled;
        // The flag is stored even without an adapter, so onItemReplaced still follows it.
        if (resultsAdapter != null) {
            resultsAdapter.setEditMode(editingPosition);
            resultsAdapter.notifyDataSetChanged();
        }
    }

    // Restores each group's expanded state from preferences
    final void setupGroups() {
        if (isGroupExpanded(FAVOURITES_POSITION)) {
            groupList.expandGroup(FAVOURITES_POSITION);
        } else {
            groupList.collapseGroup(FAVOURITES_POSITION);
        }
        if (isGroupExpanded(HISTORY_POSITION)) {
            groupList.expandGroup(HISTORY_POSITION);
        } else {
            groupList.collapseGroup(HISTORY_POSITION);
        }
        groupList.setOnGroupCollapseListener(new GeocodeNewGroupCollapseListener(this));
        groupList.setOnGroupExpandListener(new GeocodeNewGroupExpandListener(this));
    }

    public boolean isGroupExpanded(int groupPosition) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Key example: "group_visibility_1" for history. A missing key counts as expanded.
        return prefs.getBoolean("group_visibility_" + groupPosition, true);
    }

    public void setGroupExpanded(int groupPosition, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("group_visibility_" + groupPosition, value);
        // commit writes synchronously, so isGroupExpanded sees the new value at once; the returned
        // success flag is ignored.
        edit.commit();
    }

    public void onClearEditClick(View view) {
        // Reported before clearing so the report carries the text being cleared. Setting "" then
        // fires onTextChanged, which brings back the voice button.
        ClickEventReporter.reportGeocodeSelection(searchEdit.getText().toString(), -1, "GeocodeActivity", "clear");
        searchEdit.setText("");
    }

    public void onVoiceSearchClick(View view) {
        // Request code 1 must match the speech branch in onActivityResult.
        startVoiceRecognition(1, getString(StringRes.geocode_enter_route_destination));
    }

    private void startVoiceRecognition(int requestCode, String prompt) {
        try {
            // Recording is paused while speech recognition runs and resumed if it is cancelled
            if (RecordService.running) {
                voiceSearchActive = true;
                RecordServiceLauncher.stopRecordService();
            }
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            DebugLog.error(e);
            if (voiceSearchActive) {
                voiceSearchActive = false;
                RecordServiceLauncher.startRecordService();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the speech result. On success the first match is used. On any other
        // result code recording is restarted if it was paused.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String thingsYouSaid = "";
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches != null && matches.size() > 0) {
                    thingsYouSaid = matches.get(0);
                }
                // Blank or whitespace-only results leave the field unchanged.
                if (!thingsYouSaid.trim().equals("")) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    searchEdit.setText(thingsYouSaid);
                    searchEdit.setSelection(searchEdit.getText().length());
                }
            } else {
                if (voiceSearchActive) {
                    voiceSearchActive = false;
                    RecordServiceLauncher.startRecordService();
                }
            }
        }
        // Result 0 (RESULT_CANCELED) from the result screen shows the keyboard again and re-sets
        // the text to itself to refilter suggestions.
        if (requestCode == 461778 && resultCode == 0) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            searchEdit.setText(searchEdit.getText());
            searchEdit.setSelection(searchEdit.getText().length());
        }
        // The remaining codes from the result screen: -2 keeps the keyboard hidden, -4 opens the
        // summary map and -3 closes this screen too.
        if (requestCode == 461778 && resultCode == -2) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        if (requestCode == 461778 && resultCode == -4) {
            openSummaryMap();
        }
        if (requestCode == 461778 && resultCode == -3) {
            finish();
        }
        // The summary map returning -7 closes this screen as well.
        if (requestCode == 461779 && resultCode == -7) {
            finish();
        }
    }

    @Override
    public void onDescriptionSelected(GeocodeDescription geocodeDescription) {
        String text;
        // A POI name wins over the place name, and with neither only the city and ", " remain.
        // Example: city "Gdansk", POI "Station" gives "Gdansk, Station ".
        if (!geocodeDescription.getPoiName().equals("")) {
            text = geocodeDescription.getCityName() + ", " + geocodeDescription.getPoiName() + " ";
        } else {
            if (!geocodeDescription.getPlaceName().equals("")) {
                text = geocodeDescription.getCityName() + ", " + geocodeDescription.getPlaceName() + " ";
            } else {
                text = geocodeDescription.getCityName() + ", ";
            }
        }
        // The trailing space or ", " lets the user keep typing, and the caret is placed after it.
        searchEdit.setText(text);
        searchEdit.setSelection(text.length());
    }
}
