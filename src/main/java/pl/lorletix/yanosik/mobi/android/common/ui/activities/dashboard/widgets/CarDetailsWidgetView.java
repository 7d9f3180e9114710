/*
 * Shows a car's details card: brand and model title, insurance and inspection dates with
 * countdowns and warnings, a four-bar comparison against a ranking, and a premium insurance-offer
 * section. CarDatesPresenter gets this view as its RankingView and is fed the model in
 * createContent. CukDetailPresenter reports through a PhoneVerificationHelper instead. Date,
 * countdown and loading updates are wrapped in runnables posted through MainThreadRunner. Clicks
 * either start child screens via DashboardActivity.startChildActivity with a bundle, or open a
 * date picker whose tag decides which presenter call onDateSet makes. OfferRemindManager checks
 * the model's offer and reports back through onRemindEvent. onStart resets both presenters and
 * release hides or stops them.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.CarDetailsWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CarDetailsType;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukRanking;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardRequestData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails.CarDetailsProgressView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CukActionHandler;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CukMode;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind.OfferRemindManager;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind.RemindEvent;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind.RemindListener;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CarDatesPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CarValuationView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CukDetailPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CukView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.RankingView;
import pl.lorletix.yanosik.mobi.android.common.util.LayoutTransitionUtils;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;

public class CarDetailsWidgetView extends CardWidgetView implements DatePickerDialog.OnDateSetListener, View.OnClickListener, RankingView, RemindListener {
    private ViewGroup contentView;
    private View addButtonContainer;
    private View cukButtonContainer;
    private View cukCheckButtonContainer;
    private View cukCheckButton;
    private View statsUnknown;
    private View compareContainer;
    /**
     * Unlike most fields these have no access modifier, so same-package classes such as the
     * updater runnables that receive this view can reach them.
     */
    TextView inspectionText;
    TextView insuranceText;
    private TextView titleText;
    ProgressBar inspectionProgress;
    ProgressBar insuranceProgress;
    private CarDetailsProgressView engineSizeProgress;
    private CarDetailsProgressView enginePowerProgress;
    private CarDetailsProgressView enginePowerToMassProgress;
    private CarDetailsProgressView yearProgress;
    private View warningContainer;
    View insuranceWarningContainer;
    View inspectionWarningContainer;
    TextView inspectionWarning;
    TextView insuranceWarning;
    private View buttonsTwoPaneContainer;
    private CarValuationView valuationPresenter;
    private CukView cukPresenter;
    private PhoneVerificationHelper phoneVerificationHelper;
    private ViewGroup cukContainer;
    ViewGroup cukResultMainContainer;
    ViewGroup cukResultWaitContainer;
    private OfferRemindManager offerRemindManager;

    public CarDetailsWidgetView(Context context) {
        super(context);
        setHeaderText(StringRes.car_details_title);
        setHeaderIconText(StringRes.car_details_edit);
        // The header icon text stays hidden until setSoundEnabled(true) shows it.
        setHeaderIconTextVisible(false);

        valuationPresenter = new CarDatesPresenter(this, MainApplication.getBus());

        cukPresenter = new CukDetailPresenter(MainApplication.getBus());
        // Casts the view's context to Activity, so this widget must be created with an Activity
        // context or the constructor throws ClassCastException.
        cukPresenter.setNavigator(new CukActionHandler((Activity) getContext()));

        // The cast requires the layout root to be a LinearLayout, even though the field is typed
        // ViewGroup.
        contentView = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.view_widget_car_details, null);
        // The helper needs the inflated contentView, so it is created after inflation. It, not
        // this class, becomes the CUK presenter's view.
        phoneVerificationHelper = new PhoneVerificationHelper(this, getContext(), contentView, cukPresenter);
        cukPresenter.setView(phoneVerificationHelper);

        cukContainer = (ViewGroup) contentView.findViewById(ResourceIds.car_details_cuk_container);
        cukResultMainContainer = (ViewGroup) contentView.findViewById(ResourceIds.cuk_result_main_container);
        cukResultWaitContainer = (ViewGroup) contentView.findViewById(ResourceIds.cuk_result_wait_container);
        addButtonContainer = contentView.findViewById(ResourceIds.car_details_add_button_container);
        cukButtonContainer = contentView.findViewById(ResourceIds.car_details_cuk_button_container);
        cukCheckButton = contentView.findViewById(ResourceIds.cuk_check_button);
        cukCheckButtonContainer = contentView.findViewById(ResourceIds.cuk_check_button_container);
        buttonsTwoPaneContainer = contentView.findViewById(ResourceIds.car_details_buttons_two_pane_container);
        statsUnknown = contentView.findViewById(ResourceIds.car_details_stats_unknown);
        compareContainer = contentView.findViewById(ResourceIds.car_details_compare_container);
        inspectionText = (TextView) contentView.findViewById(ResourceIds.car_details_inspection);
        insuranceText = (TextView) contentView.findViewById(ResourceIds.car_details_insurance);
        titleText = (TextView) contentView.findViewById(ResourceIds.car_details_title);
        inspectionProgress = (ProgressBar) contentView.findViewById(ResourceIds.car_details_inspection_progerss);
        insuranceProgress = (ProgressBar) contentView.findViewById(ResourceIds.car_details_insurance_progerss);
        engineSizeProgress = (CarDetailsProgressView) contentView.findViewById(ResourceIds.car_details_engine_size_progress);
        // setRankingType fixes which CarDetailsType each bar displays. showRanking later passes
        // the same results list to all four bars.
        engineSizeProgress.setRankingType(CarDetailsType.ENGINE_CAPACITY);
        enginePowerProgress = (CarDetailsProgressView) contentView.findViewById(ResourceIds.car_details_engine_power_progress);
        enginePowerProgress.setRankingType(CarDetailsType.ENGINE_POWER);
        enginePowerToMassProgress = (CarDetailsProgressView) contentView.findViewById(ResourceIds.car_details_engine_power_to_mass_progress);
        enginePowerToMassProgress.setRankingType(CarDetailsType.MILEAGE);
        yearProgress = (CarDetailsProgressView) contentView.findViewById(ResourceIds.car_details_year_progress);
        yearProgress.setRankingType(CarDetailsType.PRODUCTION_YEAR);
        warningContainer = contentView.findViewById(ResourceIds.car_details_warning_container);
        insuranceWarningContainer = contentView.findViewById(ResourceIds.car_details_insurance_warning_container);
        inspectionWarningContainer = contentView.findViewById(ResourceIds.car_details_inspection_warning_container);
        inspectionWarning = (TextView) contentView.findViewById(ResourceIds.car_details_inspection_warning);
        insuranceWarning = (TextView) contentView.findViewById(ResourceIds.car_details_insurance_warning);

        // Every listener is this view. onClick tells the sources apart by reference, except the
        // header icon, which it matches by id.
        addButtonContainer.setOnClickListener(this);
        cukCheckButton.setOnClickListener(this);
        cukButtonContainer.setOnClickListener(this);
        insuranceText.setOnClickListener(this);
        inspectionText.setOnClickListener(this);
        insuranceWarningContainer.setOnClickListener(this);
        inspectionWarningContainer.setOnClickListener(this);

        setHeaderIconTextClickListener(this);

        // Cuk
        offerRemindManager = new OfferRemindManager();
        offerRemindManager.setListener(this);
        // Hidden at start. Only updateWarningVisibility(true) makes it visible again.
        warningContainer.setVisibility(View.GONE);
        setButtonContainerVisible(true);
        setButtonText(StringRes.car_details_fvat_gasoline);
        setButtonIcon(DrawableRes.ic_arrow_right);
        setButtonClickListener(new CarDetailsClickListener(this));

        LayoutTransitionUtils.disableUnneededTransitions(cukContainer);
    }

    @Override
    protected View createContent() {
        CarDetailsWidgetModel model = (CarDetailsWidgetModel) getInfo();

        // The car info is always shown. The CUK part below runs only when the model carries an
        // offer.
        valuationPresenter.showCarInfo(model);

        // CUK
        if (model.getOffer() != null) {
            cukPresenter.setDetailModel(model);
            // The manager is reset before each check, so a repeated createContent evaluates the
            // offer again from scratch. getInsuranceEndDate must be non-null whenever an offer
            // exists.
            offerRemindManager.reset();
            offerRemindManager.checkNewOffer(model.getOffer());
            offerRemindManager.checkOcEndRemind(model.getInsuranceEndDate().getTime(), model.getOffer());
        }

        // Hides the progress indicator that onActivityResult shows after a successful child
        // screen.
        setProgressVisible(false);

        return contentView;
    }

    @Override
    public void refresh() {
        // Refreshing reruns the whole createContent path, including the presenter binding and the
        // reminder checks, on the same view tree.
        createContent();
    }

    @Override
    public void release() {
        // Pairs with onStart: the valuation is hidden and the CUK presenter stopped here, then
        // reset and started again there.
        valuationPresenter.hideValuation();
        cukPresenter.onStop();
    }

    @Override
    public void onStart() {
        valuationPresenter.reset();
        cukPresenter.onStart();
    }

    /*CALLBACKS*/

    @Override
    public void updateInsuranceCountdown(boolean visible, long daysLeft) {
        // Countdown callbacks may arrive off the UI thread, so the view work is wrapped in a
        // runnable and posted.
        MainThreadRunner.post(new InsuranceStatusUpdater(this, visible, daysLeft));
    }

    @Override
    public void updateInspectionCountdown(boolean visible, long daysLeft) {
        MainThreadRunner.post(new InspectionStatusUpdater(this, visible, daysLeft));
    }

    /**
     * true always shows the outer warning container. false hides it only when both inner
     * containers are GONE, so an inner one that is VISIBLE or INVISIBLE keeps it shown.
     */
    void updateWarningVisibility(boolean dummy) {
        if (dummy) {
            warningContainer.setVisibility(View.VISIBLE);
        } else if (inspectionWarningContainer.getVisibility() == View.GONE && insuranceWarningContainer.getVisibility() == View.GONE) {
            warningContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showInspectionDate(String date) {
        MainThreadRunner.post(new DateUpdater(this, date));
    }

    @Override
    public void showInsuranceDate(String date) {
        MainThreadRunner.post(new CarDetailsDateUpdater(this, date));
    }

    @Override
    public void showRanking(boolean isValid, List<CukRanking> results, String engineCapacityText, String enginePowerText, String productionYearText, String engineToMassRatioText) {
        // When invalid, only the compare section is hidden. statsUnknown is left as it was, and
        // hideRanking is what shows it.
        if (isValid) {
            compareContainer.setVisibility(View.VISIBLE);
            statsUnknown.setVisibility(View.GONE);

            engineSizeProgress.setRanking(results);
            engineSizeProgress.setCurrentProgressText(engineCapacityText);
            enginePowerToMassProgress.setRanking(results);
            enginePowerToMassProgress.setCurrentProgressText(engineToMassRatioText);
            enginePowerProgress.setRanking(results);
            // The horsepower text fills a format string resource, whereas the other three labels
            // are set as given.
            enginePowerProgress.setCurrentProgressText(getContext().getResources().getString(StringRes.car_details_horse_power, enginePowerText));
            yearProgress.setRanking(results);
            yearProgress.setCurrentProgressText(productionYearText);
        } else {
            compareContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideRanking() {
        // Clears all four bars and shows the "unknown" state. compareContainer keeps its current
        // visibility.
        engineSizeProgress.clear();
        enginePowerToMassProgress.clear();
        enginePowerProgress.clear();
        yearProgress.clear();
        statsUnknown.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPremium(boolean isPremium) {
        cukContainer.setVisibility(isPremium ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSoundEnabled(boolean muteButton) {
        setHeaderIconTextVisible(muteButton);
    }

    @Override
    public void showValues(String brandText, String modelText) {
        // The model text comes first, then the brand, separated by a space: "M" and "B" give "M
        // B".
        titleText.setText(modelText + " " + brandText);
    }

    @Override
    public void setRoadEnabled(boolean isRoadEnabled) {
        cukCheckButtonContainer.setVisibility(isRoadEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNavigation(boolean isAndroidAuto) {
        buttonsTwoPaneContainer.setVisibility(isAndroidAuto ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setInsuranceLoading(boolean loading) {
        MainThreadRunner.post(new InsuranceVisibilityUpdater(this, loading));
    }

    @Override
    public void setInspectionLoading(boolean loading) {
        MainThreadRunner.post(new InspectionVisibilityUpdater(this, loading));
    }

    @Override
    public void refreshWidget() {
        // Asks the dashboard to reload only this widget's type.
        getCallbacks().updateWidgets(new DashboardWidget2[]{DashboardWidget2.CAR_DETAILS_WIDGET});
    }

    @Override
    public void showWrongDate() {
        // The toast is built on the calling thread, whereas showAccountError posts its toast
        // through MainThreadRunner.
        Toast.makeText(getContext(), StringRes.car_details_wrong_date, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAccountError() {
        MainThreadRunner.post(new CarDetailsAccountErrorToast(this));
    }

    @Override
    public void showHint(String hint) {
        Toast.makeText(getContext(), hint, Toast.LENGTH_SHORT).show();
    }

    /*CLICK LISTENERS*/

    @Override
    public void onClick(View v) {
        // Opens the car management screen with the model under "carModelParcelable". The add and
        // CUK branches below instead use the same two keys, with different CukMode values and
        // request types.
        if (v.getId() == ResourceIds.widget_header_icon_text) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("carModelParcelable", (CarDetailsWidgetModel) getInfo());
            DashboardActivity.startChildActivity(getContext(), DashboardRequestData.CAR_MANAGE, getInfo().getWidgetType(), bundle);
        } else if (v == addButtonContainer) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CarAddType", CukMode.CAR_ADD);
            bundle.putParcelable("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.mode.CukInfoModel", (Parcelable) getInfo());
            DashboardActivity.startChildActivity(getContext(), DashboardRequestData.CAR_SCAN, getInfo().getWidgetType(), bundle);
        } else if (v == cukButtonContainer || v == cukCheckButton) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CarAddType", CukMode.OC);
            bundle.putParcelable("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.mode.CukInfoModel", (Parcelable) getInfo());
            DashboardActivity.startChildActivity(getContext(), DashboardRequestData.CUK, getInfo().getWidgetType(), bundle);
        } else if (v == inspectionText) {
            showDatePicker(true);
        } else if (v == insuranceText) {
            showDatePicker(false);
        } else if (v == insuranceWarningContainer) {
            showDatePicker(false);
        } else if (v == inspectionWarningContainer) {
            showDatePicker(true);
        }
    }

    /*DATE PICKER*/

    private void showDatePicker(boolean isInspection) {
        // The picker opens on SntpClock's current date rather than the device calendar.
        Calendar calendar = SntpClock.getCalendar();
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (isInspection) {
            // onDateSet compares against these exact tag strings, so any edit must be mirrored
            // there.
            datePickerDialog.getDatePicker().setTag("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.CarDetailsWidgetViewNew.Dialog.Inspection");
        } else {
            datePickerDialog.getDatePicker().setTag("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.CarDetailsWidgetViewNew.Dialog.Insurance");
        }
        // When a presenter is present, it receives the dialog before the dialog is shown.
        if (presenter != null) presenter.onDialogShown(datePickerDialog);
        datePickerDialog.show();
    }

    @Override
    public boolean hasFooter() {
        // If the CUK presenter's onBackClick returns true, hasFooter reports true without
        // consulting the superclass.
        if (cukPresenter.onBackClick()) {
            return true;
        } else {
            return super.hasFooter();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The tag is always set by showDatePicker, so getTag is non-null here. Insurance leads to
        // showValuation, inspection leads to updateValuation, and any other tag is ignored. The
        // month arrives zero-based from DatePicker.
        if (view.getTag().equals("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.CarDetailsWidgetViewNew.Dialog.Insurance")) {
            valuationPresenter.showValuation(year, month, day);
        } else if (view.getTag().equals("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.CarDetailsWidgetViewNew.Dialog.Inspection")) {
            valuationPresenter.updateValuation(year, month, day);
        }
    }

    @Override
    public void onRemindEvent(RemindEvent ev) {
        startCukResult(ev);
    }

    /**
     * The event is stored with putSerializable next to the model, and both go to the CUK_RESULT
     * child screen.
     */
    private void startCukResult(RemindEvent ev) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel", (Parcelable) getInfo());
        bundle.putSerializable("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind.CukRemindMode", ev);

        DashboardActivity.startChildActivity(getContext(), DashboardRequestData.CUK_RESULT, getInfo().getWidgetType(), bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Either request code with RESULT_OK collapses the card and shows progress. The next
        // createContent hides that progress again.
        if ((requestCode == 526334600 || requestCode == 52543673) && resultCode == Activity.RESULT_OK) {
            setExpandedState(false);
            setProgressVisible(true);
        }
    }
}
