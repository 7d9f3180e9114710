/*
 * Presents a car's inspection and insurance-end dates: it formats both, shows a day countdown when
 * one is close, and lets the user pick a new date, which is sent to the server as a
 * CarDetailsRequestMessage. showCarInfo stores the model and fills the whole view. The picker
 * callbacks check the date and send a request with the other date left at zero. The reply comes
 * back on the Otto bus to onNewNetworkEvent, which writes the accepted date into the model and
 * recomputes the countdowns. Replies are handled only between reset, which registers with the bus,
 * and hideValuation, which unregisters.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.data.NetworkResponse;
import pl.lorletix.yanosik.mobi.android.common.data.ResponseSource;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukCar;
import pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CarDetailsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CarDetailsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.RankingView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailsProvider;
import pl.lorletix.yanosik.mobi.android.common.util.DateUtils;

@SuppressWarnings("WeakerAccess")
public class CarDatesPresenter implements CarValuationView {
    /**
     * Every update goes to this view; none of these calls check it for null.
     */
    private RankingView view;
    /**
     * Set only by showCarInfo, and both refreshView and the success branch of onNewNetworkEvent
     * dereference it, so showCarInfo must run before a successful date reply is handled.
     */
    private CukDetailsProvider model;
    private Bus eventBus;
    /**
     * Used for both date captions: two-digit day, two-digit month and four-digit year, separated
     * by dots, with the default locale.
     */
    private SimpleDateFormat dateFormat;

    public CarDatesPresenter(RankingView view,
                             Bus eventBus) {
        this.view = view;
        this.eventBus = eventBus;
        this.dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

    @Override
    public void reset() {
        // An IllegalArgumentException from the bus is swallowed so a registration problem never
        // reaches the caller.
        try {
            eventBus.register(this);
        } catch (IllegalArgumentException ignored) {

        }
    }

    @Override
    public void hideValuation() {
        // Otto throws IllegalArgumentException when unregistering an object that is not
        // registered; ignoring it lets hideValuation run even if reset never did.
        try {
            eventBus.unregister(this);
        } catch (IllegalArgumentException ignored) {

        }
    }

    @Override
    public void showCarInfo(CukDetailsProvider model) {
        this.model = model;
        refreshView();
    }

    /**
     * Fills the view in a fixed order: date captions first, then countdowns, then either the
     * restricted state or the ranking and feature flags.
     */
    private void refreshView() {
        updateDates();
        updateRemainingDays(model.getInspectionDate().getTime(), model.getInsuranceEndDate().getTime());
        // Restricted mode applies when either the config item or the global flag is set; the
        // ranking is then shown with all nulls, and every feature flag is false whatever car or
        // offer the model holds.
        boolean opf = AppConfig.getConfigItemC().isRestricted() || AppConfig.restrictedMode;
        if (opf) {
            view.showRanking(false, null, null, null, null, null);
            view.setRoadEnabled(false);
            view.setNavigation(false);
            view.setSoundEnabled(false);
            view.setPremium(false);
        } else {
            CukCar car = model.getCar();
            if (car != null) {
                view.showRanking(true, model.getRankings(), car.getEngineCapacity(), car.getHorsePower(), car.getProductionYear(), car.getPowerToMass());
                view.showValues(car.getModel(), car.getBrand());
            } else {
                view.hideRanking();
            }
            // Flags are chosen by precedence. An offer turns on sound and premium. Without one, a
            // known car turns on sound and road. With neither, only navigation is on. For example,
            // a car with no offer gives sound true, road true, navigation false and premium false.
            if (model.getOffer() != null) {
                view.setRoadEnabled(false);
                view.setNavigation(false);
                view.setSoundEnabled(true);
                view.setPremium(true);
            } else if (model.getCar() != null) {
                view.setSoundEnabled(true);
                view.setRoadEnabled(true);
                view.setNavigation(false);
                view.setPremium(false);
            } else {
                view.setSoundEnabled(false);
                view.setRoadEnabled(false);
                view.setNavigation(true);
                view.setPremium(false);
            }
        }
    }

    private void updateDates() {
        showStartDate(model.getInspectionDate().getTime());
        showEndDate(model.getInsuranceEndDate().getTime());
    }

    /**
     * A time of 0 or less means no date and gives an empty caption; the loading indicator is
     * cleared either way, which ends the spinner started by updateValuation.
     */
    private void showStartDate(long date) {
        String caption = date > 0 ? dateFormat.format(date) : "";
        view.setInspectionLoading(false);
        view.showInspectionDate(caption);
    }

    private void showEndDate(long date) {
        String caption = date > 0 ? dateFormat.format(date) : "";
        view.setInsuranceLoading(false);
        view.showInsuranceDate(caption);
    }

    /**
     * Both countdowns are measured from SntpClock.now(), not the device clock; each
     * DateUtils.daysBetween result is compared with 14, so a result of 10 shows the countdown with
     * 10, and a result of 30 hides it.
     */
    private void updateRemainingDays(long inspectionDate, long insuranceDate) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(SntpClock.now());

        Calendar insuranceDay = Calendar.getInstance();
        Calendar inspectionDay = Calendar.getInstance();
        insuranceDay.setTimeInMillis(insuranceDate);
        inspectionDay.setTimeInMillis(inspectionDate);

        long ocDaysLeft = DateUtils.daysBetween(insuranceDay, today);
        long inspectionDaysLeft = DateUtils.daysBetween(inspectionDay, today);

        // countdowns are shown only for at most 14 days, otherwise hidden with a 9999 placeholder
        if (inspectionDaysLeft <= 14) {
            view.updateInspectionCountdown(true, inspectionDaysLeft);
        } else {
            view.updateInspectionCountdown(false, 9999);
        }

        if (ocDaysLeft <= 14) {
            view.updateInsuranceCountdown(true, ocDaysLeft);
        } else {
            view.updateInsuranceCountdown(false, 9999);
        }
    }

    /**
     * Picker callback for the insurance end date; GregorianCalendar counts months from 0. The date
     * is accepted only if it lies in the range built by DateUtils.rangeOf and the chained add
     * calls; the request then carries inspection 0, so the reply handler updates only the
     * insurance side.
     */
    @Override
    public void showValuation(int year, int month, int dayOfMonth) {
        Calendar date = new GregorianCalendar(year, month, dayOfMonth);
        if (DateUtils.rangeOf(date).add(1, 1).add(6, 2).add(2, 1).isInRange()) {
            view.setInsuranceLoading(true);
            sendDates(0, date.getTimeInMillis());
        } else {
            view.showWrongDate();
        }
    }

    /**
     * Picker callback for the inspection date, checked against a range built with different add
     * calls than showValuation uses; the request carries insurance 0, so only the inspection side
     * is updated on reply.
     */
    @Override
    public void updateValuation(int year, int month, int day) {
        Calendar date = new GregorianCalendar(year, month, day);
        if (DateUtils.rangeOf(date).add(1, 3).add(6, 1).add(6, 1).isInRange()) {
            view.setInspectionLoading(true);
            sendDates(date.getTimeInMillis(), 0);
        } else {
            view.showWrongDate();
        }
    }

    /**
     * A zero field means the date is not being changed, because the reply handler acts only on
     * fields above 0; the answer arrives on the bus later, with this request as its payload.
     */
    private void sendDates(long inspection, long insurance) {
        CarDetailsRequestMessage request = new CarDetailsRequestMessage();
        request.setNick(Activation.currentNick);
        request.setInspection(inspection);
        request.setInsurance(insurance);
        NetworkSender.send(request);
    }

    /**
     * Reacts only to replies whose payload is a CarDetailsRequestMessage; CukReminderPresenter
     * handles the same payload type too.
     */
    @Subscribe
    public void onNewNetworkEvent(NetworkResponse response) {
        if (response.getPayload() instanceof CarDetailsRequestMessage) {
            CarDetailsRequestMessage request = (CarDetailsRequestMessage) response.getPayload();
            if (response.getMeta() instanceof CarDetailsResponseMessage
                    && response.getSource() == ResponseSource.RECEIVED) {
                CarDetailsResponseMessage responseMeta = (CarDetailsResponseMessage) response.getMeta();
                // On a positive status each date above zero in the original request is applied,
                // and then the widget is refreshed once; on a negative status the server's reason
                // is shown as a hint.
                if (responseMeta.getStatus()) {
                    if (request.getInspection() > 0) {
                        showStartDate(request.getInspection());
                        // The stored model gets the new date too, so later countdowns use it.
                        model.getInspectionDate().setTime(request.getInspection());
                        updateRemainingDays(request.getInspection(), model.getInsuranceEndDate().getTime());
                        GamificationService.achieve(GamificationAchievement.CAR_INSPECTION);
                    }
                    // Because the inspection branch has already written its date into the model, a
                    // request that carries both dates still gets countdowns computed from both new
                    // values.
                    if (request.getInsurance() > 0) {
                        showEndDate(request.getInsurance());
                        model.getInsuranceEndDate().setTime(request.getInsurance());
                        updateRemainingDays(model.getInspectionDate().getTime(), request.getInsurance());
                        GamificationService.achieve(GamificationAchievement.CAR_INSURANCE);
                    }
                    view.refreshWidget();
                } else {
                    view.showHint(responseMeta.getReason());
                }
            } else if (response.getSource() == ResponseSource.FAIL) {
                view.showAccountError();
                if (request.getInsurance() > 0)
                    view.setInsuranceLoading(false);
                else if (request.getInspection() > 0)
                    view.setInspectionLoading(false);
            }
        }
    }
}
