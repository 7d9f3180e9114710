/*
 * Drives the offer detail panel for a car: it renders the offer according to its status, sends
 * phone-number, e-mail and re-valuation requests as CUKRequestMessage, and handles the replies
 * that arrive on the Otto bus. setView, setNavigator and setDetailModel must be called before the
 * user actions, which use view, navigator and detailModel without null checks; setDetailModel
 * renders at once through updateView, so the view must be set first. While the offer is
 * OFFER_PROCESSING or TIMEOUT_WS_CUK, a RefreshStateTask polls on the shared Timer until a
 * REFRESH_STATE reply with another status arrives or onStop cancels it. For an OK offer,
 * PlaceFinder receives the current location and reports back through onPlaceSelected or
 * onPlacesUnavailable.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import android.location.Location;

import java.util.Timer;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.data.NetworkResponse;
import pl.lorletix.yanosik.mobi.android.common.data.ResponseSource;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukOffer;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.OfferResultCode;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UserDataOperation;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CUKRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CUKResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.CukMenuView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails.CukPlace;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CukActionListener;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.RefreshStateTask;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.places.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.places.PlaceFinder;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.places.PlaceListener;
import pl.lorletix.yanosik.mobi.android.common.util.DateUtils;

public class CukDetailPresenter implements PlaceListener, CukView {

    private CukMenuView view;
    private Bus eventBus;
    private CukActionListener navigator;
    private LocationCallback placeLoader;
    private CukDetailInfoModel detailModel;
    /**
     * The last place reported by PlaceFinder; while it is null, openPlaceOnMap does nothing.
     */
    private CukPlace place;
    /**
     * One Timer for the presenter's lifetime; tasks are cancelled one by one, and later
     * startRefreshTimer calls reuse the same Timer.
     */
    private Timer timer;
    /**
     * Non-null while a poll scheduled by this presenter is running; startRefreshTimer checks it so
     * at most one task is scheduled at a time.
     */
    private RefreshStateTask refreshTask;

    /**
     * PlaceFinder gets this presenter as its PlaceListener, so place results come back through
     * onPlaceSelected and onPlacesUnavailable.
     */
    public CukDetailPresenter(Bus eventBus) {
        this.eventBus = eventBus;
        this.timer = new Timer();
        this.placeLoader = new PlaceFinder(this);
    }

    /**
     * Only a 15-character string is sent; any other length calls view.onStop and sends nothing.
     * The view is made clickable before sending, and both the SEND_PHONE_NUMBER reply and its
     * failure set it back to false. The model's offer must be non-null.
     */
    @Override
    public void sendPhoneNumber(String number) {
        if (number.length() == 15) {
            view.setClickable(true);
            CukOffer offer = detailModel.getOffer();
            CUKRequestMessage message = new CUKRequestMessage();
            message.setOperation(UserDataOperation.SEND_PHONE_NUMBER);
            message.setOfferId(offer.getOfferId());
            message.setIdVehicle(offer.getVehicleId());
            message.setPhoneNumber(number);
            NetworkSender.sendDelayed(message, 3, 0, 100, true);
        } else {
            view.onStop();
        }
    }

    @Override
    public void setProgress(boolean progress) {
        view.setEnabledState(progress);
    }

    @Override
    public void callHelpline() {
        navigator.dial("555123456");
    }

    @Override
    public void closeView() {
        view.init();
    }

    /**
     * Requests a new valuation built from the stored offer and dates, and does nothing when the
     * view reports itself empty. drivingPeriod comes from DateUtils.yearsBetween of the licence
     * date and SNTP time. The reply is handled under VALUATION_OC, which also resets the checked
     * state set here.
     */
    @Override
    public void onRefreshClick() {
        if (!view.isEmpty()) {
            view.setChecked(true);
            CUKRequestMessage message = new CUKRequestMessage();
            CukOffer offer = detailModel.getOffer();
            int drivingPeriod = DateUtils.yearsBetween(detailModel.getOffer().getDrivingLicenseDate(), SntpClock.now());
            message.setOperation(UserDataOperation.VALUATION_OC);
            message.setCarReviewDate(detailModel.getInspectionDate().getTime());
            message.setOcDate(detailModel.getInsuranceEndDate().getTime());
            message.setInsuranceCompanyType(offer.getInsurerType());
            message.setDrivingLicense(drivingPeriod);
            message.setIdVehicle(offer.getVehicleId());
            message.setMyVehicle(true);
            NetworkSender.sendDelayed(message, 3, 0, 100, true);
        }
    }

    /**
     * Returns true when it handled the back press by putting a selected view back into its shown
     * state; false leaves the press to the caller. The phone-number reply also calls it and
     * ignores the result.
     */
    @Override
    public boolean onBackClick() {
        if (view.isSelected()) {
            view.show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void openPlaceOnMap() {
        if (place != null) {
            navigator.navigate(place.getCoords());
        }
    }

    /**
     * After registering, polling restarts only if a model with an offer is present;
     * startRefreshTimer then decides from the status whether polling is needed.
     */
    @Override
    public void onStart() {
        try {
            eventBus.register(this);
        } catch (IllegalArgumentException ignored) {

        }
        if (detailModel != null && detailModel.getOffer() != null)
            startRefreshTimer();
    }

    // polls the offer state while it is still being prepared
    private void startRefreshTimer() {
        OfferResultCode code = detailModel.getOffer().getStatus();
        // The null guard stops a second task from being scheduled. The first run starts
        // immediately (delay 0), then repeats every 5000 ms while processing or every 20000 ms
        // after a timeout; any other status schedules nothing.
        if (refreshTask == null) {
            if (code == OfferResultCode.OFFER_PROCESSING) {
                refreshTask = new RefreshStateTask(detailModel.getCar());
                timer.scheduleAtFixedRate(refreshTask, 0, 5000);
            } else if (code == OfferResultCode.TIMEOUT_WS_CUK) {
                refreshTask = new RefreshStateTask(detailModel.getCar());
                timer.scheduleAtFixedRate(refreshTask, 0, 20000);
            }
        }
    }

    /**
     * Cancels only the task and keeps the Timer, so a later start can schedule a new one; with no
     * task it does nothing.
     */
    private void stopRefreshTimer() {
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    /**
     * Unregistering ignores the exception Otto throws for an object that is not registered;
     * polling is stopped as well, so no task keeps running while the view is stopped.
     */
    @Override
    public void onStop() {
        try {
            eventBus.unregister(this);
        } catch (IllegalArgumentException ignored) {

        }
        stopRefreshTimer();
    }

    @Override
    public void setView(CukMenuView view) {
        this.view = view;
    }

    @Override
    public void setNavigator(CukActionListener listener) {
        this.navigator = listener;
    }

    /**
     * Also called from onNewNetworkEvent with a CUKResponseMessage, which replaces the model and
     * re-renders.
     */
    @Override
    public void setDetailModel(CukDetailInfoModel model) {
        this.detailModel = model;
        updateView();
    }

    @Override
    public void sendEmail(String email) {
        // The e-mail is sent only while the view reports itself running; otherwise the call does
        // nothing.
        if (view.isRunning()) {
            CUKRequestMessage message = new CUKRequestMessage();
            message.setOperation(UserDataOperation.SEND_EMAIL_ADDRESS);
            message.setIdVehicle(detailModel.getOffer().getVehicleId());
            message.setOfferId(detailModel.getOffer().getOfferId());
            message.setEmailAddress(email);
            NetworkSender.sendDelayed(message, 5, 0, 100, true);
        }
    }

    @Override
    public CukDetailInfoModel getDetailModel() {
        return detailModel;
    }

    @Override
    public boolean isOfferEnabled() {
        return detailModel.isOfferEnabled();
    }

    @Override
    public OfferResultCode getOfferState() {
        return detailModel.getOffer().getStatus();
    }

    @Override
    public long getOfferDate() {
        return detailModel.getOffer().getOfferId();
    }

    /**
     * Any running poll is cancelled first, so a status change never leaves an old task behind; the
     * processing and timeout branches then start a new one with their own period. OK shows the
     * price, the car name and the account e-mail as a hint, saves the offer date under
     * CUK_LAST_OFFER_DATE and starts the place lookup. ERROR shows the car name and clears the
     * view. Any other status renders nothing.
     */
    private void updateView() {
        CukOffer offer = detailModel.getOffer();
        stopRefreshTimer();
        switch (offer.getStatus()) {
            case OK:
                view.show();
                view.setTitle(offer.getOfferPrice());
                view.setSubtitle(detailModel.getCar().getBrand() + " " + detailModel.getCar().getModel());
                view.setHint(Activation.getInstance().getEmail());
                AppPreferences.putLong(PreferenceKey.CUK_LAST_OFFER_DATE, offer.getOfferDate());
                // Without a location the places section is hidden, not searched.
                Location location = LocationController.getBestLocation();
                if (location != null)
                    placeLoader.onLocationChanged(location);
                else
                    view.setVisible(false);
                break;
            case OFFER_PROCESSING:
                startRefreshTimer();
                view.onStart();
                break;
            case TIMEOUT_WS_CUK:
                startRefreshTimer();
                view.onStart();
                break;
            case ERROR:
                view.setSubtitle(detailModel.getCar().getBrand() + " " + detailModel.getCar().getModel());
                view.clear();
                break;
        }
    }


    /**
     * Handles only CUKRequestMessage payloads: received replies are dispatched by the operation
     * type in the response, and failures by the operation of the original request.
     */
    @Subscribe
    public void onNewNetworkEvent(NetworkResponse response) {
        if (response.getPayload() instanceof CUKRequestMessage) {
            CUKRequestMessage request = (CUKRequestMessage) response.getPayload();
            if (response.getMeta() instanceof CUKResponseMessage
                    && response.getSource() == ResponseSource.RECEIVED) {
                CUKResponseMessage responseMeta = (CUKResponseMessage) response.getMeta();
                switch (responseMeta.getOperationType()) {
                    case VALUATION_OC:
                        // OK, processing and timeout all count as a valuation: the response
                        // becomes the new model through setDetailModel, which re-renders and may
                        // start polling, and is then marked valuated; any other status calls
                        // view.onPause.
                        if (responseMeta.getStatus() == OfferResultCode.OK || responseMeta.getStatus() == OfferResultCode.OFFER_PROCESSING || responseMeta.getStatus() == OfferResultCode.TIMEOUT_WS_CUK) {
                            setDetailModel(responseMeta);
                            detailModel.setValuated(true);
                            view.setChecked(false);
                            view.onDestroy();
                        } else {
                            view.onPause();
                        }
                        break;
                    case SEND_PHONE_NUMBER:
                        if (responseMeta.getStatus() == OfferResultCode.OK) {
                            // Clickable is reset whether the send succeeded or not.
                            onBackClick();
                            view.onResume();
                        }
                        view.setClickable(false);
                        break;
                    case REFRESH_STATE:
                        // Polling goes on while the state stays OFFER_PROCESSING. Otherwise OK
                        // replaces the whole model with the response, which is why it is marked
                        // valuated first; ERROR keeps the model but copies the car and status; any
                        // other status, such as TIMEOUT_WS_CUK, copies only the status. updateView
                        // then cancels the task and, for a timeout, starts the 20000 ms poll
                        // again.
                        if (responseMeta.getStatus() != OfferResultCode.OFFER_PROCESSING) {
                            stopRefreshTimer();
                            responseMeta.setValuated(true);
                            view.setChecked(false);
                            if (responseMeta.getStatus() == OfferResultCode.OK) {
                                detailModel = responseMeta;
                            } else if (responseMeta.getStatus() == OfferResultCode.ERROR) {
                                detailModel.setCar(responseMeta.getCar());
                                detailModel.getOffer().setStatus(responseMeta.getStatus());
                                view.setEnabled(true);
                            } else {
                                if (detailModel.getOffer() != null)
                                    detailModel.getOffer().setStatus(responseMeta.getStatus());
                            }
                            updateView();
                            view.onDestroy();
                        }
                        break;
                }
            } else if (response.getSource() == ResponseSource.FAIL) {
                switch (request.getOperation()) {
                    case VALUATION_OC:
                        view.setChecked(false);
                        view.onPause();
                        break;
                    case SEND_PHONE_NUMBER:
                        view.setClickable(false);
                        view.onPause();
                        break;
                }
            }
        }
    }

    @Override
    public void onPlaceSelected(CukPlace cukPlace) {
        place = cukPlace;
        // The distance is divided by 1000.0 before scaling, so 2500 becomes 2.5.
        view.setScale(cukPlace.getDistance() / 1000.0);
    }

    @Override
    public void onPlacesUnavailable() {
        view.setVisible(false);
    }
}
