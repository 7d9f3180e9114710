/*
 * Hosts the destination search screen. Typed or spoken text drives a GeocodeAdapter on the
 * auto-complete field. Chosen results go to GeocodeResultActivity, and its result codes decide in
 * onActivityResult whether to refocus the search, hide the keyboard, open SummaryMapActivity or
 * finish. The bound GeocodeService supplies the favourite and history stores shown as two
 * expandable groups. Group 0 is favourites and group 1 is history, an index order shared by
 * refreshGroups, onItemRemoved, onItemReplaced and the saved group-visibility preferences. Map
 * requests leave with result code 62351 carrying "lat" and "lon" extras.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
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

import pl.lorletix.yanosik.mobi.android.common.services.geocode.tracks.TracksXmlStorage;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeListener;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.SummaryMapActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.GeocodeAutoCompleteTextView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GeocodeAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GeocodeListAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GeocodeSelectionListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.RouteEditListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.RouteGroup;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;

public class GeocodeParrotActivity extends SettingsBaseActivity implements TextWatcher,
        AdapterView.OnItemClickListener, GeocodeListener, RouteEditListener, GeocodeSelectionListener {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_geocode_parrot);
        // The adapter is given this activity twice, so it can reach both the context and the
        // GeocodeSelectionListener callback onDescriptionSelected.
        adapter = new GeocodeAdapter(this, this);
        searchField = (GeocodeAutoCompleteTextView) findViewById(ResourceIds.geocode_edit);
        searchField.setAdapter(adapter);
        searchField.setOnItemClickListener(this);
        searchField.addTextChangedListener(this);
        searchField.setOnEditorActionListener(editorActionListener);
        searchField.setOnClickListener(searchClickListener);
        // Sentence capitalisation is on and keyboard suggestions are off, so only the adapter's
        // own drop-down proposes completions.
        searchField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        voiceSearchButton = findViewById(ResourceIds.geocode_voiceSearch);
        clearEditButton = findViewById(ResourceIds.geocode_clearEdit);
        exportButton = (Button) findViewById(ResourceIds.geocode_menu_export);
        // exportButton is wired to the listener stored in voiceClickListener, not to
        // onVoiceSearchClick.
        exportButton.setOnClickListener(voiceClickListener);
        orlenButton = (LinearLayout) findViewById(ResourceIds.orlen_navigate);
        orlenButton.setOnClickListener(orlenClickListener);
        // The layout is hidden when the config item reports restricted or the USER_ORLEN
        // preference is false; otherwise it stays as inflated.
        if (AppConfig.getConfigItemC().isRestricted() || !AppPreferences.getBoolean(PreferenceKey.USER_ORLEN)) {
            orlenButton.setVisibility(View.GONE);
        }
        Intent intent = new Intent(MainApplication.getContext(), GeocodeService.class);
        // Binding with BIND_AUTO_CREATE starts the service if needed. geocodeService stays null
        // until serviceConnection receives it, so every path that uses it must tolerate or avoid
        // that window.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        // Holds the imported favourites and history that refreshGroups copies into the service
        // stores.
        routeTracker = new TracksXmlStorage(this);
    }

    GeocodeService geocodeService;
    GeocodeAdapter adapter;
    AutoCompleteTextView searchField;
    ExpandableListView resultsList;
    GeocodeListAdapter listAdapter;

    private boolean editingPosition;

    private View voiceSearchButton, clearEditButton;
    private Button exportButton;
    private LinearLayout orlenButton;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips unbinding when the service was never connected. The catch covers
        // unbindService throwing IllegalArgumentException for a connection that is not registered.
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

    /**
     * Lets the helper listeners and refreshGroups reach the activity, for example to call
     * runOnUiThread.
     */
    Activity context = this;
    View.OnClickListener searchClickListener = new GeocodeParrotResetListener(this);

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        GeocodeDescription description = adapter.getDescription(position);
        // Extra state 1 marks a control row. Removing row 0 and re-setting the same text reruns
        // the field's text handling, and the posted runnable follows once the view has processed
        // that. Rows in states 2 and 3 do nothing; any other state opens the result screen.
        if (description.getExtraState() == 1) {
            adapter.removeItem(0);
            searchField.setText(searchField.getText());
            searchField.setSelection(searchField.getText().length());
            searchField.post(new GeocodeParrotDropDownRunnable(this));
        } else if (description.getExtraState() != 3 && description.getExtraState() != 2) {
            openResult(description, true);
        }
    }

    /**
     * Only descriptions with coordinates open the result screen. isListMode travels as
     * "show_keyboard" and decides which result code GeocodeResultActivity returns on back:
     * RESULT_CANCELED when true, -2 when false. Those two codes reach onActivityResult under
     * request code 461778.
     */
    private void openResult(final GeocodeDescription description, final boolean isListMode) {
        if (description != null && description.getCoordinates() != null) {
            Intent intent = new Intent(GeocodeParrotActivity.this, GeocodeResultActivity.class);
            intent.putExtra("gcod_e", description);
            intent.putExtra("show_keyboard", isListMode);
            startActivityForResult(intent, 461778);
            ActivityHelper.transitionForward(GeocodeParrotActivity.this);
        }
    }

    private void openSummaryMap() {
        Intent intent = new Intent(GeocodeParrotActivity.this, SummaryMapActivity.class);
        // Request code 461779 lets onActivityResult finish this screen when the map returns -7.
        startActivityForResult(intent, 461779);
        ActivityHelper.transitionForward(GeocodeParrotActivity.this);
    }

    List<GeocodeDescription> favouritesList, recentList;
    RouteGroup favouriteGroup, recentGroup;
    List<RouteGroup> groups;
    TracksXmlStorage routeTracker;

    /**
     * Needs a bound geocodeService. recentList keeps the same list instance handed to the group,
     * not a copy made here.
     */
    void fillRecent(final RouteGroup recentGroup) {
        List<GeocodeDescription> subList = geocodeService.getHistoryStore().getItems();
        recentGroup.setItems(subList);
        recentList = subList;
    }

    void fillFavourites(final RouteGroup favouriteGroup) {
        List<GeocodeDescription> subList = geocodeService.getFavouriteStore().getItems();
        favouriteGroup.setItems(subList);
        favouritesList = subList;
    }

    @Override
    public void onItemClicked(int group, int position, GeocodeDescription item) {
        // The group index and position are only logged here; the item alone is saved to the
        // service and then the summary map opens.
        DebugLog.debug(String.format("onButtonClick: %s, %s, %s", group, position, item.toString()));
        geocodeService.saveGeocode(item);
        openSummaryMap();
    }

    @Override
    public void onItemRemoved(int group, int position, GeocodeDescription item) {
        DebugLog.debug(String.format("onButtonDeleteClick: %s, %s, %s", group, position, item.toString()));
        (group == 0 ? geocodeService.getFavouriteStore() : geocodeService.getHistoryStore()).remove(item);
        if (listAdapter != null) {
            listAdapter.removeChild(group, position);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemReplaced(int group, int position, GeocodeDescription oldItem, GeocodeDescription newItem) {
        // Store order changes only while edit mode is on. A replace reported outside that mode
        // leaves the stored order untouched.
        if (editingPosition) {
            (group == 0 ? geocodeService.getFavouriteStore() : geocodeService.getHistoryStore()).swap(oldItem, newItem);
        }
    }

    /**
     * Same exit as onCoordinatesChanged: result 62351 with "lat" and "lon" extras, then finish.
     */
    @Override
    public void onShowOnMap(int group, int position, GeocodeDescription item) {
        Intent intent = new Intent();
        intent.putExtra("lat", item.getCoordinates().getLatitude());
        intent.putExtra("lon", item.getCoordinates().getLongitude());
        setResult(62351, intent);
        finish();
    }

    @Override
    public void onCreateShortcut(int group, int position, GeocodeDescription item) {

    }

    @Override
    public void onChanged() {

    }

    /**
     * Called through GeocodeListener when the service reports coordinates, for example after
     * GeocodeResultActivity calls notifyCoordinates from its show-on-map button.
     */
    @Override
    public void onCoordinatesChanged(Coordinates coordinates) {
        Intent intent = new Intent();
        intent.putExtra("lat", coordinates.getLatitude());
        intent.putExtra("lon", coordinates.getLongitude());
        setResult(62351, intent);
        finish();
    }

    @Override
    public void onResultsUpdated(boolean isCity, List<GeocodeDescription> list) {

    }

    private ServiceConnection serviceConnection = new GeocodeParrotServiceConnection(this);

    /**
     * Does nothing unless routeTracker.importTracks() returns true. The service stores are cleared
     * before the imported lists are saved, so imported entries replace the old ones rather than
     * adding to them. Groups are re-added favourites first, then history, keeping indices 0 and 1.
     * Expects groups, both RouteGroup fields and resultsList to be non-null. The adapter refresh
     * goes through runOnUiThread so the method can be called from a non-UI thread.
     */
    final void refreshGroups() {
        if (routeTracker.importTracks()) {
            geocodeService.clearStores();
            geocodeService.saveLists(routeTracker.getFavourites(), routeTracker.getHistory());
            groups.clear();
            fillFavourites(favouriteGroup);
            fillRecent(recentGroup);
            groups.add(favouriteGroup);
            groups.add(recentGroup);
            context.runOnUiThread(refreshRunnable);
            updateGroupExpansion();
        }
    }

    Runnable refreshRunnable = new GeocodeParrotNotifyRunnable(this);

    final void showExportDialog() {
        final Dialog dialog = new Dialog(context, StyleResources.Dialog);
        dialog.setContentView(LayoutIds.dialog_export);
        // Touches outside the dialog do not dismiss it, so it closes only through its own buttons'
        // listeners.
        dialog.setCanceledOnTouchOutside(false);
        final Button buttonExport = (Button) dialog.findViewById(ResourceIds.button_export);
        buttonExport.setOnClickListener(new GeocodeParrotExportListener(this, dialog));
        final Button buttonImport = (Button) dialog.findViewById(ResourceIds.button_import);
        // button_import is wired to GeocodeParrotClearListener.
        buttonImport.setOnClickListener(new GeocodeParrotClearListener(this, dialog));
        dialog.show();
    }

    public void onStopNavigation(final View view) {
        NavigationController.reset();
        finish();
    }

    public void onSearchDestination(final View view) {
        // Fewer than 2 characters, for example "a", only shows a toast. With no bound service the
        // tap is silently ignored. The service is handed to the adapter before filtering so the
        // filter has a backend to query.
        if (searchField.length() < 2) {
            Toast.makeText(this, getString(StringRes.new_poi_invalid_name), Toast.LENGTH_SHORT).show();
        } else if (geocodeService != null) {
            adapter.setGeocodeService(geocodeService);
            adapter.getFilter().filter(searchField.getText());
            searchField.post(new GeocodeParrotDelayedDropDownRunnable(this));
            hideKeyboard();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        // Besides hiding the keyboard now, the window mode keeps it hidden on later focus changes
        // until another path sets ALWAYS_VISIBLE.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Toggles edit mode; the button's pressed background mirrors the mode. The keyboard is hidden
     * only when entering edit mode.
     */
    public void onEditPosition(final View view) {
        if (editingPosition) {
            view.setBackgroundResource(DrawableRes.btn_nomargin_normal);
            setEditMode(false);
        } else {
            view.setBackgroundResource(DrawableRes.btn_nomargin_pressed);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
            setEditMode(true);
        }
    }

    private void setEditMode(final boolean edit) {
        // The flag also gates onItemReplaced, so it is set even when listAdapter is still null.
        editingPosition = edit;
        if (listAdapter != null) {
            listAdapter.setEditMode(edit);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Restores each group's saved expanded state, then installs fresh collapse and expand
     * listeners. These replace any set by an earlier call and presumably record later user toggles
     * through setGroupVisibility.
     */
    final void updateGroupExpansion() {
        if (getGroupVisibility(0)) {
            resultsList.expandGroup(0);
        } else {
            resultsList.collapseGroup(0);
        }
        if (getGroupVisibility(1)) {
            resultsList.expandGroup(1);
        } else {
            resultsList.collapseGroup(1);
        }
        resultsList.setOnGroupCollapseListener(new GeocodeParrotGroupCollapseListener(this));
        resultsList.setOnGroupExpandListener(new GeocodeParrotGroupExpandListener(this));
    }

    public boolean getGroupVisibility(final int position) {
        // The key is "group_visibility_" plus the index, for example "group_visibility_1" for
        // history. A missing key defaults to true, so groups start expanded.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("group_visibility_" + position, true);
    }

    public void setGroupVisibility(final int position, final boolean visible) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
        edit.putBoolean("group_visibility_" + position, visible);
        // commit writes synchronously, so the next getGroupVisibility already sees the new value.
        edit.commit();
    }

    private View.OnClickListener voiceClickListener = new GeocodeParrotClickListener(this);
    private View.OnClickListener orlenClickListener = new GeocodeParrotPetrolListener(this);
    private TextView.OnEditorActionListener editorActionListener = new GeocodeParrotEditorListener(this);

    public void onClearEditClick(View v) {
        // Emptying the field fires onTextChanged, which swaps the clear button back to the voice
        // button.
        searchField.setText("");
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // The voice button shows only on an empty field and the clear button only on a non-empty
        // one. The two never appear together.
        if (s.toString().length() == 0) {
            voiceSearchButton.setVisibility(View.VISIBLE);
            clearEditButton.setVisibility(View.INVISIBLE);
        } else {
            voiceSearchButton.setVisibility(View.INVISIBLE);
            clearEditButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    public void onVoiceSearchClick(View v) {
        // Request code 1 is what onActivityResult checks for recognition results.
        startVoiceRecognition(1, getString(StringRes.geocode_enter_route_destination));
    }

    private void startVoiceRecognition(int requestType, String promptText) {
        // Any failure to start recognition, such as no activity handling ACTION_RECOGNIZE_SPEECH,
        // is only logged and the screen carries on.
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, promptText);
            startActivityForResult(intent, requestType);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: voice search, 461778: GeocodeResultActivity, 461779: SummaryMapActivity
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String text = "";
            // Only the first match is used. A missing or empty list, or a blank top match, leaves
            // the field unchanged.
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && matches.size() > 0) {
                text = matches.get(0);
            }
            if (!text.trim().equals("")) {
                // The keyboard is forced visible and the cursor moved to the end so the user can
                // keep editing the spoken text.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                searchField.setText(text);
                searchField.setSelection(searchField.getText().length());
            }
        }

        // RESULT_CANCELED is GeocodeResultActivity's back code when it was opened from the list.
        // Re-setting the current text reruns the field's text handling with the keyboard shown.
        if (requestCode == 461778 && resultCode == Activity.RESULT_CANCELED) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            searchField.setText(searchField.getText());
            searchField.setSelection(searchField.getText().length());
        }

        // -2 is the back code when the result screen was opened for editing a saved item, so the
        // keyboard stays hidden.
        if (requestCode == 461778 && resultCode == -2) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        // -4 follows a navigate tap on the result screen.
        if (requestCode == 461778 && resultCode == -4) {
            openSummaryMap();
        }

        // -3 follows a show-on-map tap, which has already notified the service of the coordinates.
        if (requestCode == 461778 && resultCode == -3) {
            finish();
        }

        if (requestCode == 461779 && resultCode == -7) {
            finish();
        }
    }

    @Override
    public void onItemEdited(int groupId, int position, GeocodeDescription description) {
        // Passing false makes GeocodeResultActivity return -2 on back, so returning from an edit
        // keeps the keyboard hidden.
        openResult(description, false);
    }

    @Override
    public void onDescriptionSelected(GeocodeDescription description) {
        String str;
        // Builds "city, poi " when a POI name exists, else "city, place " when a place name
        // exists, else "city, ". For example city "Gdańsk" with POI "Dworzec" gives "Gdańsk,
        // Dworzec ". The trailing space or comma leaves the text ready for more typing, and the
        // cursor is put at the end.
        if (!description.getPoiName().equals("")) {
            str = description.getCityName() + ", " + description.getPoiName() + " ";
        } else {
            if (!description.getPlaceName().equals("")) {
                str = description.getCityName() + ", " + description.getPlaceName() + " ";
            } else {
                str = description.getCityName() + ", ";
            }
        }
        searchField.setText(str);
        searchField.setSelection(str.length());
    }
}
