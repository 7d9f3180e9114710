/*
 * Shows the insurance-end and new-offer reminders on a status card, and lets the user set a new
 * insurance end date from it. onDatePicked checks the date and sends a CarDetailsRequestMessage
 * with only the insurance field set. onNewNetworkEvent, active between onStart and onStop, writes
 * the accepted date into the model, shows it, marks the reminder as shown and redraws the current
 * reminder type. setReminderType remembers the reminder kind so later setDetailModel calls redraw
 * it, and setDontShowAgain saves the user's choice under a preference key chosen by that kind.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.data.NetworkResponse;
import pl.lorletix.yanosik.mobi.android.common.data.ResponseSource;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CarDetailsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CarDetailsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.StatusView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CukDateUtils;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind.OcEndRemindState;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind.RemindEvent;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel;
import pl.lorletix.yanosik.mobi.android.common.util.DateUtils;

public class CukReminderPresenter implements CukReminderView {


    private StatusView view;
    private Bus eventBus;
    private SimpleDateFormat dateFormat;
    /**
     * Becomes true once a new insurance date is accepted, and nothing in this presenter sets it
     * back.
     */
    private boolean reminderShown;
    private CukDetailInfoModel detailModel;
    /**
     * Null until setReminderType gets a non-null event; setDontShowAgain switches on it, so a
     * reminder type must be set first.
     */
    private RemindEvent reminderType;

    public CukReminderPresenter(StatusView view, Bus eventBus) {
        this.eventBus = eventBus;
        this.view = view;
        this.dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

    @Override
    public void onStart() {
        eventBus.register(this);
    }

    /**
     * Applies the remembered reminder again so the card follows the new model; before any reminder
     * type is set, it only stores the model.
     */
    @Override
    public void setDetailModel(CukDetailInfoModel model) {
        this.detailModel = model;
        if (reminderType != null)
            setReminderType(reminderType);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
    }

    @Subscribe
    public void onNewNetworkEvent(NetworkResponse response) {
        if (response.getPayload() instanceof CarDetailsRequestMessage) {
            CarDetailsRequestMessage request = (CarDetailsRequestMessage) response.getPayload();
            if (response.getMeta() instanceof CarDetailsResponseMessage
                    && response.getSource() == ResponseSource.RECEIVED) {
                CarDetailsResponseMessage responseMeta = (CarDetailsResponseMessage) response.getMeta();
                // Only the insurance field is acted on, so an accepted inspection-only request
                // changes nothing here; detailModel must already be set. Passing the model back
                // through setDetailModel re-runs setReminderType, so the END_OF_OC message picks
                // up the new date.
                if (responseMeta.getStatus()) {
                    if (request.getInsurance() > 0) {
                        detailModel.setInsuranceEndDate(new Date(request.getInsurance()));
                        reminderShown = true;
                        showDate(request.getInsurance());
                        setDetailModel(detailModel);
                    }
                } else {
                    view.setText(responseMeta.getReason());
                }
            } else if (response.getSource() == ResponseSource.FAIL) {
                view.onOpen();
                if (request.getInsurance() > 0)
                    view.setCollapsed(false);
            }
        }
    }

    private void showDate(long date) {
        String caption = date > 0 ? dateFormat.format(date) : "";
        view.setCollapsed(false);
        view.showCaption(caption);
    }

    private void sendDates(long inspection, long insurance) {
        CarDetailsRequestMessage request = new CarDetailsRequestMessage();
        request.setNick(Activation.currentNick);
        request.setInspection(inspection);
        request.setInsurance(insurance);
        NetworkSender.send(request);
    }

    /**
     * Uses the same range-building calls as CarDatesPresenter.showValuation; a valid date
     * collapses the card while the request is pending, and an invalid one closes the card.
     */
    @Override
    public void onDatePicked(int year, int month, int dayOfMonth) {
        Calendar date = new GregorianCalendar(year, month, dayOfMonth);
        if (DateUtils.rangeOf(date).add(1, 1).add(6, 2).add(2, 1).isInRange()) {
            view.setCollapsed(true);
            sendDates(0, date.getTimeInMillis());
        } else {
            view.onClose();
        }
    }

    @Override
    public void setReminderType(RemindEvent reminderEvent) {
        if (reminderEvent != null) {
            reminderType = reminderEvent;
            switch (reminderType) {
                case END_OF_OC:
                    // A message appears only when CukDateUtils.isBeforeCutoff accepts the end
                    // date. daysLeft is measured against SNTP time and mapped to an
                    // OcEndRemindState, whose code is saved unless it is UNKNOWN. Otherwise the
                    // card is collapsed with a "-1" caption and -1 days.
                    if (CukDateUtils.isBeforeCutoff(detailModel.getInsuranceEndDate().getTime())) {
                        int daysLeft = DateUtils.daysBetween(DateUtils.toCalendar(detailModel.getInsuranceEndDate().getTime()), SntpClock.getCalendar());
                        OcEndRemindState state = OcEndRemindState.fromDays(daysLeft);
                        if (state != OcEndRemindState.UNKNOWN) {
                            AppPreferences.putInt(PreferenceKey.CUK_OC_END_REMIND_STATE, state.getCode());
                        }
                        view.setExpanded(true);
                        view.showMessage(true, dateFormat.format(detailModel.getInsuranceEndDate()), daysLeft);
                    } else {
                        view.setExpanded(false);
                        view.showMessage(false, "-1", -1);
                    }
                    break;
                case NEW_OFFER:
                    // Only an inactive offer switches the card to loading; an active one leaves
                    // the card unchanged.
                    if (!detailModel.getOffer().isActive()) {
                        view.setLoading(true);
                    }
                    break;
            }
        }
    }

    @Override
    public void setDontShowAgain(boolean state) {
        switch (reminderType) {
            case END_OF_OC:
                AppPreferences.putBoolean(PreferenceKey.CUK_DONT_SHOW_END_OF_OC_REMIND, state);
                break;
            case NEW_OFFER:
                AppPreferences.putBoolean(PreferenceKey.CUK_DONT_SHOW_NEW_OFFER_REMIND, state);
                break;
        }
    }

    @Override
    public boolean isReminderShown() {
        return reminderShown;
    }
}
