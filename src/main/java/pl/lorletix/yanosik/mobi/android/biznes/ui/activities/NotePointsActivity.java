/*
 * Lets the user pick which customer the current note belongs to, from customers near the best
 * known location or from a name search. On resume the list is read from CustomerDatabase, sorted
 * with DistanceComparator and handed to a NotePointsSetup runnable on the UI thread. The
 * package-private fields notesService, customerAdapter and clickedCustomer are shared with helper
 * classes in this package. A row click leads to toggleClickedCustomer, which keeps one row marked
 * and reports it to the service's location manager. The service arrives asynchronously through
 * NotePointsServiceConnection, which also restores the note's customer once connected.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.CustomerDatabase;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NoteListener;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NoteServiceLauncher;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesService;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.CustomerAdapter;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.Note;
import pl.lorletix.yanosik.mobi.android.biznes.ui.format.SectionedAdapter;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeechEditText;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class NotePointsActivity extends SettingsBaseActivity implements NoteListener {

    private TextView statusText;
    private SpeechEditText searchText;
    ListView pointsListView;
    private Button addCustomerButton;

    private View progressView;
    private View secondProgressView;

    /**
     * Null until the service connection fills it in, and set back to null in onDestroy.
     */
    NotesService notesService;
    Context context;
    /**
     * Keeps the last nearby list so the refresh button can show it again after a search replaced
     * the display.
     */
    private List<Customer> allCustomers;
    private Activity hostActivity;

    /**
     * Row chosen by the latest click or by selectCustomer; toggleClickedCustomer reads it, so it
     * has to be set before that call.
     */
    Customer clickedCustomer;
    /**
     * The single row whose selected flag is on, or null; toggleClickedCustomer switches the flags
     * and this field together.
     */
    private Customer selectedCustomer;

    private CustomerDatabase customerStore;

    /**
     * Stays null until a list has been shown; selectCustomer does nothing while it is null.
     */
    SectionedAdapter<Customer> customerAdapter;
    CustomerAdapter notesUpdater;

    private ServiceConnection serviceConnection = new NotePointsServiceConnection(this);

    AdapterView.OnItemClickListener itemClickListener = new CustomerItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_points);
        progressView = findViewById(R.id.note_progress1);
        secondProgressView = findViewById(R.id.note_progress2);
        statusText = (TextView) findViewById(R.id.note_statusText);
        searchText = (SpeechEditText) findViewById(R.id.searchPoint_Text);
        pointsListView = (ListView) findViewById(R.id.points_listView);
        addCustomerButton = (Button) findViewById(R.id.add_new_customer);
        pointsListView.setOnItemClickListener(itemClickListener);
        context = this;
        customerStore = CustomerDatabase.getInstance(this);
        // Has to come after the searchText lookup, because hideKeyboard uses that view's window
        // token.
        hideKeyboard();
        // Binding is asynchronous, so notesService is still null for the rest of onCreate and
        // possibly for the first onResume.
        bindService(new Intent(this, NotesService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        hostActivity = this;
        // Starts empty so onRefreshPointClick has a list even when no location fix was available
        // on resume.
        allCustomers = new ArrayList<Customer>();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Without a location fix the previously shown list is kept and only a toast appears.
        if (LocationController.getBestLocation() != null) {
            allCustomers = customerStore.getNearestCustomers(LocationController.getBestLocation());
            Collections.sort(allCustomers, new DistanceComparator(this));
            showCustomers(allCustomers);
        } else
            Toast.makeText(this, StringRes.no_gps_signal, Toast.LENGTH_SHORT).show();

        // A rebuilt list holds new Customer objects, so the note's customer is matched again by
        // id; when the service is not yet bound, the connection does this on connect instead.
        if (notesService != null) {
            Note t = notesService.getLocationManager().getNote();
            if (t != null)
                selectCustomer(t.getCustomer());
        }
    }

    /**
     * Matches by customer id, not by reference, because the adapter holds its own Customer
     * objects; only the first match is used. It does nothing if the customer is null or the list
     * has not been built. Calling it for the customer already selected keeps it selected.
     */
    void selectCustomer(Customer customer) {

        if (customer != null && customerAdapter != null) {
            for (int i = 0; i < customerAdapter.getCount(); i++) {
                Customer tmp = (Customer) customerAdapter.getItem(i);
                if (tmp.getCustomerId() == customer.getCustomerId()) {
                    if (selectedCustomer != null && selectedCustomer.equals(tmp)) {
                        // A rebuilt list holds new objects; the selection moves to the shown one.
                        tmp.setSelected(true);
                        selectedCustomer = tmp;
                        return;
                    }
                    // A different customer from the current selection: toggling moves the mark to
                    // this row, or sets it when nothing was selected.
                    clickedCustomer = tmp;
                    toggleClickedCustomer();
                    return;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The customer store is closed whether or not the service was ever connected.
        customerStore.close();
        if (notesService != null) {
            try {
                // Undoes the addLocationListener done by the service connection. An
                // IllegalArgumentException from unbindService, which the platform throws for a
                // connection it does not know, is logged and cleanup goes on.
                notesService.removeLocationListener(this);
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            notesService = null;
        }
        ActivityHelper.transitionBack(this);
    }

    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    public void onSendNoteClick(View arg0) {
        if (notesService != null) {
            Note note = notesService.getLocationManager().getNote();
            if (note != null) {
                // The note is stamped with the current time before the location manager saves it
                // ahead of sending.
                note.setCreateTime(System.currentTimeMillis());
                notesService.getLocationManager().saveNoteBeforeSend();
            }
        }
    }

    public void onAddNewCustomer(View v) {
        ActivityHelper.transitionForward(this);
        Intent detailIntent = new Intent(context, NoteAddCustomerActivity.class);
        context.startActivity(detailIntent);
    }

    public void onSearchPointClick(View arg0) {
        if (notesService != null) {
            // At least two characters are needed, so empty or single-character text only shows a
            // toast. The search also waits for the service to be bound, although it queries only
            // the local customer store.
            if (searchText.getText().toString().length() > 1) {
                List<Customer> foundCustomers;
                String searchedName = searchText.getText().toString();
                foundCustomers = customerStore.findCustomersByName(searchedName);
                // Search results replace the display but not allCustomers, so a refresh brings
                // back the nearby list.
                showCustomers(foundCustomers);
                hideKeyboard();
            } else
                Toast.makeText(this, R.string.note_invalid_searched_name, Toast.LENGTH_SHORT).show();
        }
    }

    public void onRefreshPointClick(View arg0) {
        // Shows the distance-sorted list from the last resume again and drops any search result
        // from the display.
        showCustomers(allCustomers);
        searchText.setText("");
    }

    public void onProgressBarClicked(View view) {

    }

    /**
     * Service status and location callbacks are not used by this screen.
     */
    @Override
    public void onStatusChanged(boolean hasGPS, String signalStr, boolean hasSignal) {
    }

    @Override
    public void onLocationUpdated(Location location) {

    }

    private void showCustomers(List<Customer> foundCustomers) {
        // runOnUiThread runs the setup at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(new NotePointsSetup(this, foundCustomers));
    }

    @Override
    public void onNotesUpdated() {
        // finish does not end the current call, so the runnable is still run after this screen is
        // marked to close.
        NoteServiceLauncher.startNotesService();
        finish();
        runOnUiThread(new NoteSendCompletedRunnable(this));
    }

    @Override
    public void onSaveError(String errorMessage) {

    }

    final void toggleClickedCustomer() {
        // Cases: clicking the marked row clears the selection, clicking another row moves the mark
        // there, and with nothing marked the clicked row becomes marked.
        if (selectedCustomer != null) {
            DebugLog.debug("Notes klient prev selected ");
            selectedCustomer.setSelected(false);
            // Equal to the clicked row means a second click on it, which leaves selectedCustomer
            // null.
            if (selectedCustomer.equals(clickedCustomer))
                selectedCustomer = null;
            else {
                clickedCustomer.setSelected(true);
                selectedCustomer = clickedCustomer;
            }
        } else {
            DebugLog.debug("Notes klient prev == null ");
            // With nothing marked, a note customer at the same coordinates as the clicked row is
            // first removed from the note. The match is by coordinates, not by id.
            if (notesService != null) {
                if (notesService.getLocationManager().getNote().getCustomer() != null && notesService
                        .getLocationManager().getNote().getCustomer().getCoordinates()
                        .equals(clickedCustomer.getCoordinates()))
                    notesService.getLocationManager().getNote().setCustomer(null);
            }

            clickedCustomer.setSelected(true);
            selectedCustomer = clickedCustomer;
        }

        // The location manager receives the new selection in every case, including null after a
        // row is unmarked.
        notesService.getLocationManager().updateSelectedCustomer(selectedCustomer);
        // Redraws the rows so the changed selected flags show.
        customerAdapter.notifyDataSetChanged();
    }

    public void onCoarseLocationClick(View view) {
        if (notesService == null)
            return;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to the search field's voice handling.
        searchText.handleVoiceResult(requestCode, resultCode, data);
    }

    private void hideKeyboard() {
        ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        // The soft-input mode keeps the keyboard hidden when the window regains focus, not just at
        // this moment.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
