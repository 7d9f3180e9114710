/*
 * Shows a form for name, street, city and postcode with a city-ticket spinner, a rules checkbox
 * and a send button. setActivity must come before setContentView, because view setup and the
 * background both read resources from that activity, and setCities must come after it, because the
 * city list is created there. Fields are package-visible so the helper listeners and the runnable
 * in this package can read them; SubmitClickListener validates the fields and sends, toggling the
 * progress bar through setSending.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.TicketCityPool;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.AutoCloseDialog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class EmailFormDialog extends AutoCloseDialog {
    /**
     * Used for resources, Crouton messages and starting the rules page; it is null until
     * setActivity.
     */
    Activity activity;
    EditText postcodeField;
    EditText cityField;
    EditText streetField;
    EditText nameField;
    CheckBox rulesCheckBox;
    Spinner citySpinner;
    private TextView rulesView;
    /**
     * Requires the whole text to be two digits, a dash and three digits, such as 12-345, since
     * SubmitClickListener calls matches().
     */
    Pattern postcodePattern = Pattern.compile("[0-9]{2}-[0-9]{3}");
    /**
     * When set, SubmitClickListener hands the address to its sendGift instead of building a
     * network message itself.
     */
    SectionPoiController listener;
    private Button sendButton;
    private ProgressBar sendProgress;
    private CitySpinnerAdapter cityAdapter;
    private List<CityTicketsItem> cities;

    public void setListener(SectionPoiController listener) {
        this.listener = listener;
    }

    /**
     * initViews must run after super.setContentView, because findViewById only finds views once
     * the layout is inflated. The dashboard layout gets the widget background and any other layout
     * the dialog background.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        initViews();
        if(layoutResId == LayoutIds.dialog_section_poi_email_dashboard){
            setRootBackground(activity.getResources().getDrawable(DrawableRes.background_widget));
        }else{
            setRootBackground(activity.getResources().getDrawable(DrawableRes.background_dialog));
        }
    }

    private void initViews() {
        // The adapter wraps this exact list object, so setCities changes it in place and notifies
        // the adapter rather than replacing it.
        cities = new ArrayList<>();
        cityAdapter = new CitySpinnerAdapter(getContext(), cities);

        citySpinner = (Spinner) findViewById(ResourceIds.gamification_section_name_spinner);
        nameField = (EditText) findViewById(ResourceIds.gamification_section_name_editText);
        streetField = (EditText) findViewById(ResourceIds.gamification_section_street_editText);
        cityField = (EditText) findViewById(ResourceIds.gamification_section_city_editText);
        postcodeField = (EditText) findViewById(ResourceIds.gamification_section_postcode_editText);
        rulesCheckBox = (CheckBox) findViewById(ResourceIds.gamification_section_checkbox);
        postcodeField.addTextChangedListener(new PostcodeTextWatcher());
        sendButton = (Button) findViewById(ResourceIds.gamification_section_email_send);
        sendProgress = (ProgressBar) findViewById(ResourceIds.gamification_section_email_progress);
        rulesView = (TextView) findViewById(ResourceIds.gamification_section_rules_description);

        citySpinner.setAdapter(cityAdapter);
        sendButton.setOnClickListener(new SubmitClickListener(this));

        rulesView.setText(Html.fromHtml(activity.getResources().getString(StringRes.gamification_section_rules)));
        rulesView.setOnClickListener(new RulesClickListener(this));
    }

    /**
     * Shows either the progress bar or the send button, never both; the submit listener turns it
     * on and show turns it off again.
     */
    public void setSending(boolean on){
        if(on){
            sendProgress.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.GONE);
        }else{
            sendProgress.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
        }
    }

    public void setActivity(final Activity activity) {
        this.activity = activity;
    }

    public EmailFormDialog(final Context context) {
        super(context);
    }

    /**
     * Resets the sending state so a reopened dialog shows the button again. The spinner selection
     * is posted with a 25 ms delay and is passed the adapter's item count as its position.
     */
    @Override
    public void show() {
        setSending(false);
        citySpinner.postDelayed(new ScrollToEndRunnable(this), 25);
        super.show();
    }

    /**
     * The EmptyCityPool appended after the copied cities is what the submit listener rejects with
     * a select-city message. TicketCityPool items can be added because the list holds
     * CityTicketsItem.
     */
    public void setCities(List<TicketCityPool> cities) {
        this.cities.clear();
        this.cities.addAll(cities);
        this.cities.add(new EmptyCityPool());
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * TextUtils.isEmpty is true only for null or zero length, so a field holding just spaces
     * counts as filled.
     */
    boolean isEmpty(EditText edit){
        return TextUtils.isEmpty(edit.getText().toString());
    }

    /**
     * A semicolon is rejected because SubmitClickListener joins the four fields with semicolons
     * into one address string.
     */
    final boolean containsSemicolon(EditText edit){
        return edit.getText().toString().contains(";");
    }

}
