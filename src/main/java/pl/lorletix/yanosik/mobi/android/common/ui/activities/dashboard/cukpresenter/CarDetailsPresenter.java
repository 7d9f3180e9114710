/*
 * Runs the car details flow in one of two modes, CAR_ADD or OC. It fills the insurer and
 * licence-year pickers, and it uses the view's flags to choose between starting a scan and showing
 * the progress screen. It builds CUKRequestMessage requests from a scanned code or a saved car,
 * then reacts to the matching network responses. Responses arrive over an Otto bus, so hideLoading
 * registers the presenter and showSaved unregisters it. Picker choices live in offerType and
 * registrationYear, and the tracking flag links the recording pause in trackScanAndFinish to the
 * restart in showMessage.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.data.NetworkResponse;
import pl.lorletix.yanosik.mobi.android.common.data.ResponseSource;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.CarDetailsWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukCar;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukOffer;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.ClickEventReporter;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordService;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordServiceLauncher;
import pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.InsuranceCompany;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.OfferResultCode;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UserDataOperation;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CUKRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CUKResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SimpleRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails.DrivingLicenseYear;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CukMode;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukInfoModel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.CukDetailsView;

public class CarDetailsPresenter implements CarDetailsView {

    private CukInfoModel cukInfo;
    private CukDetailsView view;
    private CukMode mode;
    /**
     * Index into the getOfferTypes list, which equals the InsuranceCompany ordinal. A value of -1
     * means nothing is chosen yet, so showOcInputs may prefill it.
     */
    private int offerType = -1;
    /**
     * Index into the getYears list, which is the year minus DrivingLicenseYear.MIN_YEAR. A value
     * of -1 means nothing is chosen yet.
     */
    private int registrationYear = -1;
    private com.squareup.otto.Bus eventBus;
    /**
     * True while recording is paused for a scan. showMessage resumes recording and clears it.
     */
    private boolean tracking;

    public CarDetailsPresenter(com.squareup.otto.Bus eventBus, CukInfoModel model, CukDetailsView view, CukMode mode) {
        this.eventBus = eventBus;
        this.cukInfo = model;
        this.view = view;
        this.mode = mode;

        // With no model passed in, the car details widget model is loaded from DashboardService.
        // If that is also missing, the widget is hidden.
        if (cukInfo == null) {
            cukInfo = (CarDetailsWidgetModel) DashboardService.loadWidgetModel(DashboardWidget2.CAR_DETAILS_WIDGET);
            if (cukInfo == null) {
                view.setVisible(false);
            }
        }

    }

    @Override
    public void showDriverLicense() {
        // The flag given to showOffer is the negation of the refreshing state just set from
        // isConnected, read back from the view.
        view.setRefreshing(view.isConnected());
        view.showOffer(offerType, registrationYear, !view.isRefreshing(), mode);
    }

    @Override
    public void showProgress() {
        // Modes other than CAR_ADD and OC leave the screen unchanged.
        switch (mode) {
            case CAR_ADD:
                showCarFormInputs();
                break;
            case OC:
                showOcInputs();
                break;
        }
    }

    private void showCarFormInputs() {
        view.setItems(getOfferTypes());
        view.appendItems(getYears());
        view.hideLoading();
        view.showOfferDetails(mode);
    }

    private void showOcInputs() {
        view.setItems(getOfferTypes());
        view.appendItems(getYears());
        CukCar car = cukInfo.getCar();

        CukOffer offer = cukInfo.getOffer();
        // Prefilling happens only for values still at -1, so a choice stored by setSelection is
        // never overwritten by the saved offer.
        if (offer != null) {
            if (offerType == -1) {
                InsuranceCompany company = offer.getInsurerType();
                if (company != null) {
                    // The ordinal matches the picker index because getOfferTypes lists the
                    // constants in ordinal order.
                    offerType = company.ordinal();
                }
            }
            if (registrationYear == -1) {
                long license = offer.getDrivingLicenseDate();
                // A licence date of 0 or less counts as unknown and leaves the year unselected.
                if (license > 0) {
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(license);
                    // Year selection is stored as an index counted from 1950
                    registrationYear = instance.get(Calendar.YEAR) - DrivingLicenseYear.MIN_YEAR;
                }
            }
        }
        view.onRetry();
        view.showOffer(offerType, registrationYear, true, mode);
        // Offer details are shown only when no car is saved yet.
        if (car == null) {
            view.showOfferDetails(mode);
        }
    }

    @Override
    public void setSelection(int offerType, int registrationYear) {
        this.offerType = offerType;
        this.registrationYear = registrationYear;
    }

    @Override
    public void hideLoading() {
        // Pairs with the unregister in showSaved. Until this runs, onNewNetworkEvent receives no
        // bus events.
        eventBus.register(this);
        // With no saved car and a missing registration name or key, a SimpleRequestMessage is
        // sent.
        if (cukInfo.getCar() == null) {
            if (com.lormebex.aztec.AztecCaptureActivity.isRegistrationNameEmpty() || com.lormebex.aztec.AztecCaptureActivity.isRegistrationKeyEmpty()) {
                NetworkSender.sendWithRetry(new SimpleRequestMessage(), 3, 200);
            }
        }
    }

    @Override
    public void showMessage(String data) {
        // Recording is resumed first, even when the scanned code turns out to be empty.
        if (tracking) {
            tracking = false;
            RecordServiceLauncher.startRecordService();
        }
        // A null or empty code sends nothing and leaves the loading state unchanged.
        if (data != null && !data.equals("")) {

            view.setLoading(true);
            switch (mode) {
                case CAR_ADD:
                    CUKRequestMessage message;
                    // When isConnected is true, the request also asks for a valuation. It carries
                    // the dates from createMessage, getYearDiff from the licence year, and the
                    // view's getConnectionState as the insurer type. Otherwise only a plain ADD of
                    // the scanned car is sent.
                    if (view.isConnected()) {
                        message = createMessage();
                        message.setAztec(data);
                        message.setOperation(UserDataOperation.ADD_AND_VALUATION);
                        message.setDrivingLicense(view.getLicenseYear().getYearDiff());
                        message.setInsuranceCompanyType(view.getConnectionState());
                    } else {
                        message = new CUKRequestMessage();
                        message.setAztec(data);
                        message.setOperation(UserDataOperation.ADD);
                        message.setMyVehicle(true);
                    }
                    NetworkSender.sendWithRetry(message, 3, 100);
                    break;

                case OC:
                    // OC always asks for add plus valuation, whatever isConnected returns.
                    CUKRequestMessage ocRequestMessage = createMessage();
                    ocRequestMessage.setAztec(data);
                    ocRequestMessage.setOperation(UserDataOperation.ADD_AND_VALUATION);
                    ocRequestMessage.setDrivingLicense(view.getLicenseYear().getYearDiff());
                    ocRequestMessage.setInsuranceCompanyType(view.getConnectionState());
                    NetworkSender.sendWithRetry(ocRequestMessage, 3, 100);
                    break;
            }
        }
    }

    /**
     * Chooses between a scan and the progress screen. CAR_ADD scans when connected with hasLicense
     * and isPremium both true, or when not connected with hasLicense alone. OC with hasLicense and
     * isPremium values a saved car directly by its id, or scans when no car is saved. Every other
     * case shows progress.
     */
    @Override
    public void showLoading() {
        switch (mode) {
            case CAR_ADD:
                if (view.isConnected()) {
                    if (view.hasLicense() && view.isPremium()) {
                        trackScanAndFinish();
                    } else {
                        view.showProgress();
                    }
                } else {
                    if (view.hasLicense()) {
                        trackScanAndFinish();
                    } else {
                        view.showProgress();
                    }
                }
                break;

            case OC:
                CukCar car = cukInfo.getCar();
                if (view.hasLicense() && view.isPremium()) {
                    if (car != null) {
                        view.setLoading(true);
                        CUKRequestMessage carRequest = createMessage();
                        // No scan is needed here, because the saved car's id identifies the
                        // vehicle, so this request carries no Aztec code.
                        carRequest.setOperation(UserDataOperation.VALUATION_OC);
                        carRequest.setDrivingLicense(view.getLicenseYear().getYearDiff());
                        carRequest.setInsuranceCompanyType(view.getConnectionState());
                        carRequest.setMyVehicle(true);
                        carRequest.setIdVehicle(car.getId());
                        NetworkSender.sendWithRetry(carRequest, 3, 100);
                    } else {
                        trackScanAndFinish();
                    }
                } else {
                    view.showProgress();
                }
                break;

        }
    }

    private void trackScanAndFinish() {
        // Recording is paused while scanning and resumed once a code arrives
        if (RecordService.running) {
            tracking = RecordService.running;
            RecordServiceLauncher.stopRecordService();
        }

        switch (mode) {
            case CAR_ADD:
                ClickEventReporter.reportCarScanClick("skanuj", "CAR");
                break;
            case OC:
                ClickEventReporter.reportCarScanClick("skanuj", "OC");
                break;
        }
        view.hideProgress();
    }

    @Override
    public void showSaved() {
        eventBus.unregister(this);
    }

    /**
     * Lists every InsuranceCompany constant except the last, in declaration order. With N
     * constants the list has N-1 entries, and each index equals that constant's ordinal.
     */
    private List<Object> getOfferTypes() {
        List<Object> list = new ArrayList<>();
        for (int a = 0; a < InsuranceCompany.values().length - 1; a++) {
            list.add(InsuranceCompany.values()[a]);
        }
        return list;
    }


    /**
     * Years run from DrivingLicenseYear.MIN_YEAR through the current SntpClock year, inclusive. So
     * MIN_YEAR+30 sits at index 30, matching how registrationYear is computed.
     */
    private List<Object> getYears() {
        List<Object> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(SntpClock.now());
        for (int a = DrivingLicenseYear.MIN_YEAR; a <= calendar.get(Calendar.YEAR); a++) {
            list.add(new DrivingLicenseYear(a));
        }
        return list;
    }

    /**
     * Base request for the valuation paths: it is marked as the user's own vehicle and carries the
     * model's inspection and insurance end dates as their getTime() values. Callers add the code,
     * the operation and the driver data.
     */
    private CUKRequestMessage createMessage() {
        CUKRequestMessage msg = new CUKRequestMessage();
        msg.setMyVehicle(true);
        msg.setCarReviewDate(cukInfo.getInspectionDate().getTime());
        msg.setOcDate(cukInfo.getInsuranceEndDate().getTime());
        return msg;
    }

    private void showDetails(CukDetailInfoModel model) {
        view.showDetailInfo(model);
    }

    @com.squareup.otto.Subscribe
    public void onNewNetworkEvent(final NetworkResponse event) {
        // Only events whose payload is a CUKRequestMessage are handled, and all others are
        // ignored.
        if (event.getPayload() instanceof CUKRequestMessage) {
            CUKRequestMessage message = (CUKRequestMessage) event.getPayload();
            // A RECEIVED event with a CUKResponseMessage is dispatched on the response's operation
            // type. A FAIL event uses the request's own operation instead, and any other source is
            // ignored.
            if (event.getMeta() instanceof CUKResponseMessage && event.getSource() == ResponseSource.RECEIVED) {
                CUKResponseMessage responseMessage = (CUKResponseMessage) event.getMeta();
                if (responseMessage.getOperationType() == UserDataOperation.ADD) {
                    // A plain ADD counts as a success only on OK, and statuses other than OK and
                    // ERROR change nothing.
                    if (responseMessage.getStatus() == OfferResultCode.OK) {
                        GamificationService.achieve(GamificationAchievement.ADD_CAR);
                        ClickEventReporter.reportCarScanClick("dodaj auto", "OK");
                        view.setVisible(true);
                    } else if (responseMessage.getStatus() == OfferResultCode.ERROR) {
                        // An ERROR response stops loading and hides the empty state, whereas a
                        // FAIL event below shows it.
                        view.setLoading(false);
                        view.hideEmptyState();
                    }
                } else if (responseMessage.getOperationType() == UserDataOperation.ADD_AND_VALUATION) {
                    // OFFER_PROCESSING is handled the same as OK.
                    if (responseMessage.getStatus() == OfferResultCode.OK || responseMessage.getStatus() == OfferResultCode.OFFER_PROCESSING) {
                        GamificationService.achieve(GamificationAchievement.ADD_CAR);
                        GamificationService.achieve(GamificationAchievement.OC_CALCULATION);
                        ClickEventReporter.reportCarScanClick("wynnik wyceny CUK i skanowania ", "OK");
                        showDetails(responseMessage);
                        view.setVisible(true);
                    } else if (responseMessage.getStatus() == OfferResultCode.ERROR) {
                        view.setLoading(false);
                        view.hideEmptyState();
                    }
                } else if (responseMessage.getOperationType() == UserDataOperation.VALUATION_OC) {
                    if (responseMessage.getStatus() == OfferResultCode.OK || responseMessage.getStatus() == OfferResultCode.OFFER_PROCESSING) {
                        GamificationService.achieve(GamificationAchievement.OC_CALCULATION);
                        ClickEventReporter.reportCarScanClick("wynnik wyceny CUK", "OK");
                        showDetails(responseMessage);
                        view.setVisible(true);
                    } else if (responseMessage.getStatus() == OfferResultCode.ERROR) {
                        view.setLoading(false);
                        view.hideEmptyState();
                    }

                }
            } else if (event.getSource() == ResponseSource.FAIL) {
                // Failures of any other request operation are ignored here.
                if (message.getOperation() == UserDataOperation.ADD ||
                        message.getOperation() == UserDataOperation.ADD_AND_VALUATION ||
                        message.getOperation() == UserDataOperation.VALUATION_OC) {

                    switch (message.getOperation()) {
                        case ADD:
                            ClickEventReporter.reportCarScanClick("dodaj auto", "ERROR");
                            break;
                        case VALUATION_OC:
                            ClickEventReporter.reportCarScanClick("wynnik wyceny CUK", "ERROR");
                            break;
                        case ADD_AND_VALUATION:
                            ClickEventReporter.reportCarScanClick("wynnik wyceny CUK i skanowania ", "ERROR");
                            break;
                    }
                    view.setLoading(false);
                    view.showEmptyState();
                }
            }
        }
    }
}
