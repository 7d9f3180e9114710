/*
 * Screen that shows an offer's details and a reminder, and wires two presenters to its views.
 * onCreate binds the views and builds a CukDetailPresenter and a CukReminderPresenter on the
 * application bus. It also builds a CarAddScanPresenter that serves as the first presenter's view,
 * and gives both presenters the detail model taken from the intent or from saved state. The
 * presenters are started in onResume and stopped in onPause, and they reach the UI through the
 * StatusView methods, most of which post Runnables to the main thread. Closing the screen sets the
 * result, may store the offer date in preferences and sends the typed email address.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.OfferResultCode;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.BaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind.RemindEvent;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CukDetailPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CukReminderPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CukReminderView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CukView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.StatusView;
import pl.lorletix.yanosik.mobi.android.common.util.LayoutTransitionUtils;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class CukDetailActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, View.OnClickListener, StatusView {
    CheckBox emailCheckBox;
    private View emailCheckboxContainer;
    EditText emailEdit;
    View detailContainer;
    View resultWaitContainer;
    View exclamationContainer;
    View exclamationOcContainer;
    View extraContainer;
    TextView titleText;
    TextView exclamationText;
    TextView exclamationOcText;
    View exclamationOcProgress;
    CheckBox dontRemindCheckBox;
    private CarAddScanPresenter scanPresenter;
    /**
     * Holds a CukDetailPresenter; it handles the offer state, back presses, the email send and the
     * detail model written to saved state.
     */
    CukView presenter;
    /**
     * Holds a CukReminderPresenter that was given this activity, so its StatusView callbacks
     * arrive in the methods below.
     */
    CukReminderView detailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_cuk_details);
        setTitle(StringRes.app_name);
        emailCheckBox = (CheckBox) findViewById(ResourceIds.cuk_detail_email_checkbox);
        emailCheckboxContainer = findViewById(ResourceIds.cuk_detail_email_checkbox_container);
        emailEdit = (EditText) findViewById(ResourceIds.cuk_detail_email);
        detailContainer = findViewById(ResourceIds.cuk_detail_container);
        resultWaitContainer = findViewById(ResourceIds.cuk_result_wait_container);
        exclamationContainer = findViewById(ResourceIds.cuk_detail_container_exclamation_container);
        exclamationOcContainer = findViewById(ResourceIds.cuk_detail_container_exclamation_oc);
        extraContainer = findViewById(ResourceIds.cuk_detail_extra_container);
        titleText = (TextView) findViewById(ResourceIds.cuk_detail_title_text);
        exclamationText = (TextView) findViewById(ResourceIds.cuk_detail_container_exclamation_text);
        exclamationOcText = (TextView) findViewById(ResourceIds.cuk_detail_container_exclamation_oc_text);
        exclamationOcProgress = findViewById(ResourceIds.cuk_detail_container_exclamation_oc_progress);
        dontRemindCheckBox = (CheckBox) findViewById(ResourceIds.cuk_detail_dont_remind_checkbox);
        dontRemindCheckBox.setOnCheckedChangeListener(new DontRemindCheckedListener(this));
        emailCheckBox.setOnCheckedChangeListener(new CheckedChangeToggler(this));
        emailCheckboxContainer.setOnClickListener(this);
        exclamationOcText.setOnClickListener(this);
        presenter = new CukDetailPresenter(MainApplication.getBus());
        detailPresenter = new CukReminderPresenter(this, MainApplication.getBus());
        // Built after presenter because it takes presenter as an argument; presenter.setView then
        // points presenter back at it, so the two reference each other.
        scanPresenter = new CarAddScanPresenter(this, getApplicationContext(), findViewById(android.R.id.content), presenter);

        CukDetailInfoModel detailInfoModel = getIntent().getParcelableExtra("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel");
        RemindEvent remindMode = (RemindEvent) getIntent().getSerializableExtra("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind.CukRemindMode");
        // On recreation, the model saved by onSaveInstanceState replaces the intent extra; the
        // remind mode is always read from the intent.
        if (savedInstanceState != null) {
            detailInfoModel = savedInstanceState.getParcelable("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel");
        }
        presenter.setView(scanPresenter);
        presenter.setNavigator(new CukActionHandler(this));
        presenter.setDetailModel(detailInfoModel);
        detailPresenter.setDetailModel(detailInfoModel);
        // With no remind mode extra, setReminderType is skipped and detailPresenter keeps whatever
        // type it starts with.
        if (remindMode != null) {
            detailPresenter.setReminderType(remindMode);
        }
        LayoutTransitionUtils.disableUnneededTransitions((ViewGroup) findViewById(ResourceIds.cuk_detail_animate_container));
        LayoutTransitionUtils.disableUnneededTransitions((ViewGroup) findViewById(ResourceIds.cuk_detail_container));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // These stops mirror the starts in onResume, so each presenter is started only while the
        // screen is in the foreground.
        presenter.onStop();
        detailPresenter.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onStart();
        detailPresenter.onStart();
    }

    @Override
    public void onClick(View v) {
        // The container is matched by id and the OC text by reference; toggling the checkbox here
        // fires its CheckedChangeToggler just as a direct tap would.
        if (v.getId() == emailCheckboxContainer.getId()) {
            emailCheckBox.setChecked(!emailCheckBox.isChecked());
        } else if (v == exclamationOcText) {
            showDatePicker();
        }
    }

    @Override
    public void onBackPressed() {
        // onBackClick returns true when the presenter handled the press itself; only a false
        // result lets the activity go back.
        if (!presenter.onBackClick()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // RESULT_OK is set when the offer is enabled or the reminder was shown; otherwise the
        // result stays at Android's default RESULT_CANCELED unless it is set elsewhere.
        if (presenter.isOfferEnabled() || detailPresenter.isReminderShown()) {
            setResult(Activity.RESULT_OK);
        }
        // The offer date is stored only for an OK offer with a positive date: state OK with date 0
        // stores nothing, and neither does any other state.
        if (presenter.getOfferState() == OfferResultCode.OK && presenter.getOfferDate() > 0) {
            AppPreferences.putLong(PreferenceKey.CUK_LAST_OFFER_ID, presenter.getOfferDate());
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is destroyed for recreation, such as on a
        // rotation, so the email is sent only when the screen really closes.
        if (isFinishing()) {
            presenter.sendEmail(emailEdit.getText().toString());
        }
    }

    @Override
    public void setLoading(boolean visible) {
        // Posted through MainThreadRunner like most StatusView callbacks here; onClose and setText
        // show a Toast at once instead.
        MainThreadRunner.post(new NewOfferRunnable(this, visible));
    }

    @Override
    public void showMessage(boolean visible, String text, int textMessage) {
        MainThreadRunner.post(new OutdatedRunnable(this, visible, text, textMessage));
    }

    @Override
    public void showCaption(String text) {
        MainThreadRunner.post(new SetCheckboxTextRunnable(this, text));
    }

    @Override
    public void setCollapsed(boolean visible) {
        MainThreadRunner.post(new SetRulesVisibilityRunnable(this, visible));
    }

    @Override
    public void onClose() {
        Toast.makeText(this, StringRes.car_details_wrong_date, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setExpanded(boolean error) {
        // Forwards the flag to scanPresenter.setEnabled without posting.
        scanPresenter.setEnabled(error);
    }

    @Override
    public void onOpen() {
        MainThreadRunner.post(new ShowAccountErrorToast(this));
    }

    @Override
    public void setText(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the presenter's current model under the key that onCreate reads back, so it may
        // differ from the one the intent carried.
        outState.putParcelable("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel", presenter.getDetailModel());
    }

    private void showDatePicker() {
        // Preselects the date taken from SntpClock's calendar rather than from the device clock.
        Calendar calendar = SntpClock.getCalendar();
        DatePickerDialog dialog = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as in Calendar.MONTH, so a March pick arrives as 2 and is
        // passed on unchanged.
        detailPresenter.onDatePicked(year, monthOfYear, dayOfMonth);
    }
}
