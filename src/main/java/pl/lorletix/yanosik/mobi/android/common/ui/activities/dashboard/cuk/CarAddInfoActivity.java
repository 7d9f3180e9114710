/*
 * Screen that collects an insurer and a driving-license year through two hint spinners and three
 * tappable checkbox rows. A CarDetailsPresenter, built in onCreate from the intent extras, makes
 * the decisions. The presenter drives the layout back through the CukDetailsView methods
 * implemented here: hideLoading sets the initial state, onRetry the CUK state, setItems and
 * appendItems fill the spinners, and showOffer and showOfferDetails reveal sections. Several
 * callbacks do not touch views directly but post small Runnables through MainThreadRunner. Scan
 * results arrive in onActivityResult and are replayed on a Handler after a short delay. Spinner
 * positions survive recreation through the saved instance state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.InsuranceCompany;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.BaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails.DrivingLicenseYear;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukInfoModel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CarDetailsPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CarDetailsView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.CukDetailsView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.HintSpinnerAdapter;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class CarAddInfoActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CukDetailsView {

    /**
     * Adapters over insurerItems and licenseItems. The lists are changed in place and the adapter
     * is then notified, so these list instances are never replaced after onCreate.
     */
    private ArrayAdapter insurerAdapter;
    private ArrayAdapter licenseAdapter;
    private TextView titleView;
    private View descView;
    private View cukDetailsContainer;
    private View scanContainer;
    private View checkOcContainer;
    private View checkLorletixRulesContainer;
    private View checkCukRulesContainer;
    private View cukDetailsSeparator;
    private CheckBox cukRulesCheckbox;
    private CheckBox lorletixRulesCheckbox;
    private CheckBox ocCheckbox;
    private TextView buttonText;
    private View buttonContainer;
    /**
     * Package-private so SelectLastLicenseRunnable and SelectLastInsurerRunnable can set the
     * selection directly.
     */
    Spinner licenseSpinner;
    Spinner insurerSpinner;
    private List<Object> insurerItems;
    private List<Object> licenseItems;
    /**
     * Created in onCreate on the main thread, so it posts to the main looper. It delays scan
     * results and is emptied in onDestroy.
     */
    private Handler handler;
    /**
     * Created once in onCreate. Button clicks, OC checkbox changes, restored selections and the
     * pause and resume steps are all forwarded to it.
     */
    CarDetailsView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        setContentView(LayoutIds.activity_car_add_info_base);
        setTitle(getString(StringRes.app_name));
        setBackButtonEnabled(true);
        titleView = (TextView) findViewById(ResourceIds.car_add_info_title);
        descView  = findViewById(ResourceIds.car_add_info_desc);
        buttonText = (TextView) findViewById(ResourceIds.car_add_info_button_text);
        buttonContainer = findViewById(ResourceIds.car_add_info_button_container);
        cukDetailsContainer = findViewById(ResourceIds.car_add_info_cuk_details_container);
        scanContainer = findViewById(ResourceIds.car_add_info_scan_container);
        checkOcContainer = findViewById(ResourceIds.car_add_info_check_oc_container);
        checkLorletixRulesContainer = findViewById(ResourceIds.car_add_info_check_lorletix_rules_container);
        checkCukRulesContainer = findViewById(ResourceIds.car_add_info_check_cuk_rules_container);
        cukDetailsSeparator = findViewById(ResourceIds.car_add_info_cuk_details_separator);
        cukRulesCheckbox = (CheckBox) findViewById(ResourceIds.car_add_info_check_cuk_rules_checkbox);
        lorletixRulesCheckbox = (CheckBox) findViewById(ResourceIds.car_add_info_check_lorletix_rules_checkbox);
        ocCheckbox = (CheckBox) findViewById(ResourceIds.car_add_info_check_oc_checkbox);
        licenseSpinner = (Spinner) findViewById(ResourceIds.car_add_info_cuk_license_spinnner);
        insurerSpinner = (Spinner) findViewById(ResourceIds.car_add_info_cuk_insurer_spinnner);

        // Only the OC checkbox reports its changes. The other two are read on demand through
        // hasLicense and isPremium. Each row container toggles its own checkbox in onClick.
        ocCheckbox.setOnCheckedChangeListener(this);
        buttonContainer.setOnClickListener(this);
        checkOcContainer.setOnClickListener(this);
        checkLorletixRulesContainer.setOnClickListener(this);
        checkCukRulesContainer.setOnClickListener(this);

        licenseItems = new ArrayList<>();
        insurerItems = new ArrayList<>();

        // Both spinners start empty; the presenter fills them later through setItems and
        // appendItems.
        insurerAdapter = new HintSpinnerAdapter(getApplicationContext(), LayoutIds.item_hint_spinner, insurerItems);
        insurerAdapter.setDropDownViewResource(LayoutIds.item_hint_spinner);
        insurerSpinner.setAdapter(insurerAdapter);

        licenseAdapter = new HintSpinnerAdapter(getApplicationContext(), LayoutIds.item_hint_spinner, licenseItems);
        licenseAdapter.setDropDownViewResource(LayoutIds.item_hint_spinner);
        licenseSpinner.setAdapter(licenseAdapter);

        // Extras are read by fixed string keys, and getParcelableExtra and getSerializableExtra
        // return null when a key is absent. Both values go to the presenter unchecked, and
        // showOffer and showOfferDetails later switch on a CukMode.
        CukInfoModel cukInfoModel = getIntent().getParcelableExtra("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.mode.CukInfoModel");
        CukMode cukMode = (CukMode) getIntent().getSerializableExtra("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CarAddType");

        presenter = new CarDetailsPresenter(MainApplication.getBus(), cukInfoModel, this, cukMode);

        // Only on recreation: the positions stored in onSaveInstanceState go back to the
        // presenter, with -1 used when a key is missing.
        if(savedInstanceState != null) {
            presenter.setSelection(savedInstanceState.getInt("extraCompanyValue", -1), savedInstanceState.getInt("extraLicenseValue", -1));
        }
        // Runs after setSelection, so any restored positions reach the presenter before this first
        // step.
        presenter.showProgress();

        ExpandableTextView expandableTextView = (ExpandableTextView) findViewById(ResourceIds.car_add_info_check_lorletix_rules_text);
        expandableTextView.setText(getString(StringRes.car_add_info_lorletix_rules));

        expandableTextView = (ExpandableTextView) findViewById(ResourceIds.car_add_info_check_cuk_rules_text);
        expandableTextView.setText(getString(StringRes.car_add_info_cuk_rules));

        TextView desc = (TextView) findViewById(ResourceIds.car_add_info_cuk_desc);
        // The description string is rendered as HTML markup rather than shown as plain text.
        desc.setText(Html.fromHtml(getString(StringRes.car_add_info_cuk_desc)));

        // onCheckedChanged fires only on later changes, so a box that already starts checked is
        // reported to the presenter here.
        if(ocCheckbox.isChecked()) {
            presenter.showDriverLicense();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.showSaved();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.hideLoading();
    }

    /**
     * Initial layout: the general title and button text, with the scan row, description, OC row
     * and rules row visible. The CUK details and the CUK rules row are hidden.
     */
    @Override
    public void hideLoading() {
        titleView.setText(StringRes.car_add_info_title);
        scanContainer.setVisibility(View.VISIBLE);
        cukDetailsContainer.setVisibility(View.GONE);
        checkOcContainer.setVisibility(View.VISIBLE);
        checkLorletixRulesContainer.setVisibility(View.VISIBLE);
        checkCukRulesContainer.setVisibility(View.GONE);
        buttonText.setText(StringRes.car_add_info_button);
        descView.setVisibility(View.VISIBLE);
    }

    /**
     * CUK layout: hides the description and the OC row, shows both rules rows, and uses the CUK
     * title and button text. scanContainer and cukDetailsContainer keep whatever visibility they
     * already had.
     */
    @Override
    public void onRetry() {
        descView.setVisibility(View.GONE);
        titleView.setText(StringRes.car_add_info_cuk_title);
        checkOcContainer.setVisibility(View.GONE);
        checkLorletixRulesContainer.setVisibility(View.VISIBLE);
        checkCukRulesContainer.setVisibility(View.VISIBLE);
        buttonText.setText(StringRes.car_add_info_cuk_button);
    }

    /**
     * The separator is shown for CAR_ADD and hidden for OC; any other CukMode leaves it unchanged.
     * A null cukMode makes the enum switch throw a NullPointerException.
     */
    @Override
    public void showOffer(int newCompany, int newLicense, boolean showDetails, CukMode cukMode) {
        switch (cukMode) {
            case CAR_ADD:
                cukDetailsSeparator.setVisibility(View.VISIBLE);
                break;
            case OC:
                cukDetailsSeparator.setVisibility(View.GONE);
        }
        cukDetailsContainer.setVisibility(showDetails ? View.VISIBLE : View.GONE);
        // Without a valid selection, move each spinner to the position past its last item
        if(newCompany == -1 || newCompany == insurerSpinner.getCount()){
            insurerSpinner.postDelayed(new SelectLastInsurerRunnable(this), 10);
        }
        if(newLicense == -1 || newLicense == licenseSpinner.getCount()){
            licenseSpinner.postDelayed(new SelectLastLicenseRunnable(this), 10);
        }
    }

    /**
     * Always reveals the scan row. The button text depends on the mode, and any other mode leaves
     * the text unchanged.
     */
    @Override
    public void showOfferDetails(CukMode cukMode) {
        scanContainer.setVisibility(View.VISIBLE);
        switch (cukMode) {
            case CAR_ADD:
                buttonText.setText(StringRes.car_add_info_button);
                break;
            case OC:
                buttonText.setText(StringRes.car_add_info_cuk_scan_button);
                break;
        }
    }

    /**
     * Returns the state of the checkbox in the rules row that both layouts show.
     */
    @Override
    public boolean hasLicense() {
        return lorletixRulesCheckbox.isChecked();
    }

    /**
     * Returns the state of the CUK rules checkbox, whose row is visible only in the CUK layout or
     * after setRefreshing(true).
     */
    @Override
    public boolean isPremium() {
        return cukRulesCheckbox.isChecked();
    }

    /**
     * Returns the state of the OC checkbox.
     */
    @Override
    public boolean isConnected() {
        return ocCheckbox.isChecked();
    }

    /**
     * The trailing hint entry added by appendItems is itself a DrivingLicenseYear (value -1), so
     * selecting it still casts. getSelectedItem yields null when nothing is selected.
     */
    @Override
    public DrivingLicenseYear getLicenseYear() {
        return (DrivingLicenseYear) licenseSpinner.getSelectedItem();
    }

    /**
     * Every item placed in the insurer list by setItems must be an InsuranceCompany, or this cast
     * throws ClassCastException.
     */
    @Override
    public InsuranceCompany getConnectionState() {
        return (InsuranceCompany) insurerSpinner.getSelectedItem();
    }

    /**
     * Shows an info Crouton about accepting the rules, then calls the base class hideProgress. The
     * super call bypasses this class's own hideProgress, which would launch the capture activity.
     */
    @Override
    public void showProgress() {
        de.keyboardsurfer.android.widget.crouton.Crouton.makeText(this, StringRes.car_scan_accept_rules_info, de.keyboardsurfer.android.widget.crouton.Style.INFO).show();
        super.hideProgress();
    }

    /**
     * Launches the capture activity for a result. The request code comes back in onActivityResult
     * and is passed on to ScanResultRunnable.
     */
    @Override
    public void hideProgress() {
        startActivityForResult(new Intent(this, com.lormebex.aztec.AztecCaptureActivity.class), 82456543);
    }

    @Override
    public void showDetailInfo(final CukDetailInfoModel cukDetailInfoModel) {
        // The detail screen is started from the main thread, carrying the model as an intent
        // extra.
        MainThreadRunner.post(new OpenCukDetailsRunnable(this, cukDetailInfoModel));
    }

    @Override
    public void setLoading(boolean loading) {
        // Progress visibility and the rotation lock change together on the main thread.
        MainThreadRunner.post(new ApplyProgressRunnable(this, loading));
    }

    @Override
    public void showEmptyState() {
        // Posts an alert Crouton with the account-error text.
        MainThreadRunner.post(new ShowAccountErrorRunnable(this));
    }

    @Override
    public void hideEmptyState() {
        // Posts an alert Crouton with the scan-error text.
        MainThreadRunner.post(new ShowScanErrorRunnable(this));
    }

    @Override
    public void setVisible(boolean visible) {
        MainThreadRunner.post(new FinishActivityRunnable(this, visible));
    }

    /**
     * Refills the insurer list in place. The adapter holds this same list, so clearing, refilling
     * and calling notifyDataSetChanged is what updates the spinner.
     */
    @Override
    public void setItems(List<Object> items) {
        insurerItems.clear();
        insurerItems.addAll(items);
        insurerAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole license list and then adds a hint entry with value -1 at the end. For
     * example, 3 years yield 4 items, with the hint at position 3.
     */
    @Override
    public void appendItems(List<Object> items) {
        licenseItems.clear();
        licenseItems.addAll(items);
        licenseItems.add(new DrivingLicenseYear(-1, getResources().getString(StringRes.cuk_picker_choose)));
        licenseAdapter.notifyDataSetChanged();
    }

    /**
     * Not stored but read from the view: true exactly while the CUK details container is visible.
     * showOffer sets that through showDetails, and hideLoading hides it.
     */
    @Override
    public boolean isRefreshing() {
        return cukDetailsContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Only shows or hides the CUK rules row.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        checkCukRulesContainer.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    /**
     * The button hands off to the presenter. Each row container flips its own checkbox, so the
     * whole row is tappable, and flipping the OC box also fires onCheckedChanged.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == ResourceIds.car_add_info_button_container) {
            presenter.showLoading();
        } else if(view.getId() == ResourceIds.car_add_info_check_oc_container) {
            ocCheckbox.setChecked(!ocCheckbox.isChecked());
        } else if(view.getId() == ResourceIds.car_add_info_check_lorletix_rules_container) {
            lorletixRulesCheckbox.setChecked(!lorletixRulesCheckbox.isChecked());
        } else if(view.getId() == ResourceIds.car_add_info_check_cuk_rules_container) {
            cukRulesCheckbox.setChecked(!cukRulesCheckbox.isChecked());
        }
    }

    /**
     * Registered only on the OC checkbox. The checked argument is not passed on; the presenter is
     * just asked again on each change.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        presenter.showDriverLicense();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The result is not handled here. It is replayed 20 ms later through ScanResultRunnable on
        // the activity's handler, which onDestroy clears.
        handler.postDelayed(new ScanResultRunnable(this, requestCode, resultCode, data), 20);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Positions may be -1 (AdapterView.INVALID_POSITION) when nothing is selected. onCreate
        // hands them back to the presenter through setSelection.
        savedInstanceState.putInt("extraCompanyValue", insurerSpinner.getSelectedItemPosition());
        savedInstanceState.putInt("extraLicenseValue", licenseSpinner.getSelectedItemPosition());
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so no queued ScanResultRunnable
        // runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
