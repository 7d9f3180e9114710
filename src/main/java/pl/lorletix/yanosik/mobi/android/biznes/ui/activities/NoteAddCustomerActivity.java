/*
 * Runs the form for adding a customer: name, description, NIP, city, zip code, street and tags
 * chosen in a multi-select spinner. The spinner stays hidden until showTags gets a non-empty list.
 * readCustomer turns the fields into a Customer, placed at the best known location, and the same
 * Customer carries the form through saved instance state and back through showCustomer. The screen
 * opens CustomerDatabase on create and binds NotesService; both are released in onDestroy.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.CustomerDatabase;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesService;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.MultiSelectSpinner;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeechEditText;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

public class NoteAddCustomerActivity extends SettingsBaseActivity {

    private Button addButton;
    private Button cancelButton;
    MultiSelectSpinner tagsSpinner;
    private SpeechEditText nameEditText;
    List<String> tags;
    CustomerDatabase customerStore;
    NotesService notesService;

    private ServiceConnection serviceConnection = new TagsServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_add_customer);
        setTitle(R.string.note_customer_adding);
        addButton = ((Button) findViewById(R.id.add));
        cancelButton = ((Button) findViewById(R.id.cancel));
        tagsSpinner = ((MultiSelectSpinner) findViewById(R.id.spinner));
        // Hidden until showTags receives at least one tag.
        tagsSpinner.setVisibility(View.GONE);
        nameEditText = ((SpeechEditText) findViewById(R.id.name));
        customerStore = CustomerDatabase.getInstance(this);
        addButton.setOnClickListener(new AddCustomerOkListener(this));
        cancelButton.setOnClickListener(new AddCustomerCancelListener(this));
        hideKeyboard();
        bindService(new Intent(this, NotesService.class), serviceConnection, Service.BIND_AUTO_CREATE);
    }

    /**
     * An empty name shows a toast and returns null. Otherwise the location comes from
     * LocationController.getBestLocation(), called once for latitude and once for longitude. Since
     * onSaveInstanceState calls this as well, an empty name also shows the toast at that moment
     * and saves null.
     */
    final Customer readCustomer() {
        String name = ((SpeechEditText) findViewById(R.id.name)).getText().toString();
        String comment = ((SpeechEditText) findViewById(R.id.description)).getText().toString();
        String nip = ((SpeechEditText) findViewById(R.id.nip)).getText().toString();
        String city = ((SpeechEditText) findViewById(R.id.city)).getText().toString();
        String zipCode = ((EditText) findViewById(R.id.zipcode)).getText().toString();
        String street = ((SpeechEditText) findViewById(R.id.street)).getText().toString();
        Customer customer = null;
        if (name.length() == 0) {
            Toast.makeText(this, R.string.note_customer_name_required, Toast.LENGTH_SHORT).show();
        } else {
            customer = new Customer(name, street, city, zipCode, comment, nip, tagsSpinner.getSelectedStrings(), 0L, false, LocationController.getBestLocation().getLatitude(), LocationController.getBestLocation().getLongitude(), true);
        }
        return customer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The database handle taken in onCreate is closed here. IllegalArgumentException from
        // unbinding an unbound connection is logged, and notesService is still cleared.
        customerStore.close();
        if (notesService != null) {
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            notesService = null;
        }
        ActivityHelper.transitionBack(this);
    }

    /**
     * Fills every field from the customer; tags are selected in the spinner only when the list is
     * not null.
     */
    private void showCustomer(Customer customer) {
        ((SpeechEditText) findViewById(R.id.name)).setText(customer.getName());
        ((SpeechEditText) findViewById(R.id.description)).setText(customer.getDescription());
        ((SpeechEditText) findViewById(R.id.nip)).setText(customer.getNip());
        ((SpeechEditText) findViewById(R.id.city)).setText(customer.getCity());
        ((EditText) findViewById(R.id.zipcode)).setText(customer.getZipCode());
        ((SpeechEditText) findViewById(R.id.street)).setText(customer.getStreet());
        if (customer.getTags() != null) {
            tagsSpinner.setSelection(customer.getTags());
        }
    }

    void showTags(List<String> tags) {
        // An empty list leaves the spinner hidden and its items unchanged; otherwise it is shown,
        // titled and given the list.
        if (tags.size() > 0) {
            tagsSpinner.setVisibility(View.VISIBLE);
            tagsSpinner.setTitle(getText(R.string.note_click_to_add_tags).toString());
            tagsSpinner.setItems(tags);
        }
    }

    /**
     * Only the name field's keyboard is hidden, and the window mode keeps it hidden when the
     * window gains focus.
     */
    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The spinner's selection and the whole form, read through readCustomer, are stored under
        // "TAGS" and "CUSTOMER_ITEM".
        outState.putStringArrayList("TAGS", tagsSpinner.getSelectedStrings());
        outState.putSerializable("CUSTOMER_ITEM", readCustomer());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        tags = savedInstanceState.getStringArrayList("TAGS");
        Customer selectedCustomer = (Customer) savedInstanceState.getSerializable("CUSTOMER_ITEM");
        // A null customer, saved when the name was empty, leaves the form as Android restored it.
        if (selectedCustomer != null) {
            this.showCustomer(selectedCustomer);
        }
    }
}
