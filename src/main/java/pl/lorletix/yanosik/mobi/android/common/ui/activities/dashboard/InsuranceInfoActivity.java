/*
 * Shows the Benefia insurance info screen, with counters, consent checkboxes and buttons to scan a
 * code or start a valuation. onCreate binds the views, builds a BenefiaPresenter and hands it the
 * DashboardState from the intent. The presenter then calls back through the DashboardCallback
 * methods here to fill counters, switch buttons, show notices or open other screens. Clicks are
 * routed to the presenter or toggle the two consent checkboxes, and the checkbox states are
 * exposed through isActive and isLoading. A scanned Aztec code comes back through onActivityResult
 * and is passed to the presenter.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.ClickEventReporter;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.BaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.DashboardCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.BenefiaPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.BenefiaView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;
import pl.lorletix.yanosik.mobi.android.common.util.FormatUtils;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class InsuranceInfoActivity extends BaseActivity implements View.OnClickListener, DashboardCallback {

    /**
     * Typed as the BenefiaView interface; button clicks, the more row and scan results are all
     * delegated to it.
     */
    private BenefiaView presenter;

    private Button validateButton;

    private Button refreshButton;

    private TextView poiText;

    private TextView kmText;

    private TextView discountText;

    private ProgressBar pollProgress;

    private TextView pollCount;

    private CheckBox acceptRulesCheckbox;

    private CheckBox acceptBenefiaCheckbox;

    /**
     * The container rows, not the checkboxes themselves, get the click listener, so tapping
     * anywhere on a row toggles its box.
     */
    private ViewGroup acceptRulesContainer;

    private ViewGroup acceptBenefiaContainer;

    private ViewGroup moreContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_benefia_info_base);
        presenter = new BenefiaPresenter(this);
        validateButton = (Button) findViewById(ResourceIds.benefia_info_valuation_button);
        refreshButton = (Button) findViewById(ResourceIds.benefia_info_refresh_valuation_button);
        poiText = (TextView) findViewById(ResourceIds.benefia_info_section_poi);
        discountText = (TextView) findViewById(ResourceIds.benefia_info_discount);
        kmText = (TextView) findViewById(ResourceIds.benefia_info_user_km);
        acceptRulesCheckbox = (CheckBox) findViewById(ResourceIds.benefia_info_accept_rules_lorletix_checkbox);
        acceptRulesContainer = (ViewGroup) findViewById(ResourceIds.benefia_info_accept_rules_lorletix_container);
        acceptBenefiaCheckbox = (CheckBox) findViewById(ResourceIds.benefia_info_accept_rules_lorletix_benefia_checkbox);
        acceptBenefiaContainer = (ViewGroup) findViewById(ResourceIds.benefia_info_accept_rules_lorletix_benefia_container);
        moreContainer = (ViewGroup) findViewById(ResourceIds.benefia_info_more);
        pollProgress = (ProgressBar) findViewById(ResourceIds.benefia_info_poll_progress);
        pollCount = (TextView) findViewById(ResourceIds.benefia_info_poll_count);
        validateButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        moreContainer.setOnClickListener(this);
        acceptRulesContainer.setOnClickListener(this);
        acceptBenefiaContainer.setOnClickListener(this);
        // Stays null when the intent has no extras, and showData is then called with null.
        DashboardState model = null;
        if (getIntent().getExtras() != null) {
            // These extra keys must match the ones the starting code puts into the intent.
            // showModel reuses the model key.
            model = getIntent().getExtras().getParcelable("pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.BenefiaExtModel");
            // Of the layout modes, only NO_DISCOUNT has an effect here: it hides the discount
            // section before any data is shown.
            final DashboardLayoutMode mode = (DashboardLayoutMode) getIntent().getExtras().getSerializable("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.BenefiaInfoType");

            if (mode == DashboardLayoutMode.NO_DISCOUNT) {
                findViewById(ResourceIds.benefia_info_discount_container).setVisibility(View.GONE);
            }
        }
        // showData comes after every view is bound and every listener set, so any callback it
        // makes finds the views ready.
        presenter.showData(model);
        setTitle(StringRes.app_name);
        ((ExpandableTextView) findViewById(ResourceIds.benefia_info_accept_rules_lorletix_text)).setText(getString(StringRes.car_scan_info_rules));
        ((ExpandableTextView) findViewById(ResourceIds.benefia_info_accept_rules_lorletix_benefia_text)).setText(getString(StringRes.benefia_rules));
        // Reports the screen's creation as a click event through NetworkSender.
        NetworkSender.send(ClickEventReporter.buildBenefiaEvent("BenefiaInfoActivityCreated"));

    }

    /**
     * Answers with the rules checkbox state.
     */
    @Override
    public boolean isActive() {
        return acceptRulesCheckbox.isChecked();
    }

    @Override
    public boolean isLoading() {
        // Answers with the second, Benefia rules checkbox state.
        return acceptBenefiaCheckbox.isChecked();
    }

    @Override
    public void updateCounters(int poi, int km, int discount) {
        // km is passed through FormatUtils' number format and inserted into an HTML string
        // resource. A discount of 0 hides the discount section, and nothing in this class makes it
        // visible again afterwards.
        poiText.setText(String.valueOf(poi));
        kmText.setText(Html.fromHtml(getString(StringRes.benefia_info_your_km_format, FormatUtils.getNumberFormat().format(km))));
        discountText.setText(getString(StringRes.benefia_widget_discount_format, discount));
        if (discount == 0) {
            findViewById(ResourceIds.benefia_info_discount_container).setVisibility(View.GONE);
        }
    }

    @Override
    public void refresh() {
        // Opens the Aztec scanner for a result; the request code 82456543 must match the check in
        // onActivityResult.
        Intent intent = new Intent(this, com.lormebex.aztec.AztecCaptureActivity.class);
        startActivityForResult(intent, 82456543);
    }


    @Override
    public void showModel(DashboardState model) {
        // The valuation event is sent before finish(), which takes this screen off the back stack
        // so back does not return to it.
        Intent intent = new Intent(getApplicationContext(), BenefiaActivity.class);
        intent.putExtra("pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.BenefiaExtModel", (Parcelable) model);
        startActivity(intent);
        NetworkSender.send(ClickEventReporter.buildBenefiaEvent("onStartValuation"));
        finish();
    }

    @Override
    public void reset() {
        // Shows the accept-rules notice as an INFO crouton and clears the progress indicator.
        de.keyboardsurfer.android.widget.crouton.Crouton.makeText(this, StringRes.car_scan_accept_rules_info, de.keyboardsurfer.android.widget.crouton.Style.INFO).show();
        hideProgress();
    }

    @Override
    public void showError() {
        // Connection errors use the same INFO crouton style as the other notices.
        de.keyboardsurfer.android.widget.crouton.Crouton.makeText(this, StringRes.connection_error, de.keyboardsurfer.android.widget.crouton.Style.INFO).show();
    }

    @Override
    public void updateDuration(int value, long duration) {
        // value drives the bar directly, while duration is divided by 100 with integer division
        // before formatting; for example, 4550 becomes 45.
        pollProgress.setProgress(value);
        String txt = String.format(MainApplication.getContext().getString(StringRes.benefia_widget_poll_format), FormatUtils.formatProgressLevel(duration / 100, false));
        pollCount.setText(String.valueOf(txt));
    }

    @Override
    public void showContent() {
        // Opens the insurer page in WebViewActivity through the "url" extra.
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("url", "http://portal.example/_app/site/insurer/");
        startActivity(intent);
    }

    @Override
    public void showEmpty() {
        // Offers both scanning and refreshing, with a header that says so.
        refreshButton.setVisibility(View.VISIBLE);
        validateButton.setVisibility(View.VISIBLE);
        ((TextView) findViewById(ResourceIds.benefia_info_scan_header)).setText(StringRes.benefia_info_scan_or_refresh_text);
    }

    @Override
    public void dismiss() {
        // Returns to scan-only: refresh is hidden, and the scan button and plain scan header are
        // shown.
        refreshButton.setVisibility(View.GONE);
        validateButton.setVisibility(View.VISIBLE);
        ((TextView) findViewById(ResourceIds.benefia_info_scan_header)).setText(StringRes.benefia_info_scan_text);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The valuation button calls presenter.showEmpty and the more row
        // calls presenter.showError, so what those presses open is decided in the presenter; other
        // ids are ignored.
        if (v.getId() == ResourceIds.benefia_info_valuation_button) {
            presenter.showEmpty();
        } else if (v.getId() == ResourceIds.benefia_info_refresh_valuation_button) {
            presenter.onRefreshClick();
        } else if (v.getId() == ResourceIds.benefia_info_more) {
            presenter.showError();
        } else if (v.getId() == ResourceIds.benefia_info_accept_rules_lorletix_container) {
            // Flips the checkbox, so ticked becomes unticked and the reverse.
            acceptRulesCheckbox.setChecked(acceptRulesCheckbox.isChecked() ? false : true);
        } else if (v.getId() == ResourceIds.benefia_info_accept_rules_lorletix_benefia_container) {
            acceptBenefiaCheckbox.setChecked(acceptBenefiaCheckbox.isChecked() ? false : true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the scanner request is handled. A cancelled scan or a missing result intent is
        // dropped, and a missing aztecContent reaches the presenter as null from getStringExtra.
        if (requestCode == 82456543) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String code = intent.getStringExtra("aztecContent");
                presenter.showMessage(code);
            }
        }
    }
}
