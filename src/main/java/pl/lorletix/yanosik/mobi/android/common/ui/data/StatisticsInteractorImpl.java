/*
 * Feeds the OBD statistics screen. It shows dashboard items built from the local sample database,
 * or, when that database is empty and no sync has finished, starts a chained network sync whose
 * responses arrive through Otto @Subscribe handlers and are saved to the database. The riddenDays,
 * selectedTrack and trackDatas fields record how far the chain has got, and retryCount caps its
 * retries. view is used without null checks, so setView must come before any method or bus event
 * that reaches it. The class also forwards OBD connection and error events, and handles the result
 * of removing OBD authorization.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.data.NetworkResponse;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionStateHolder;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ResponseLines;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.StatisticsWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TimestampMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TracksResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TypedValueMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GetObdLast30DaysRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GetObdLast30DaysResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GetObdTrackDetailsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GetObdTrackDetailsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ObdAuthorizationRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ObdAuthorizationResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TrackData;
import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdParamSets;
import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdSamplesDbHelper;
import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdServices;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.ObdSample;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.StatisticsPeriod;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class StatisticsInteractorImpl implements StatisticsInteractor {

    /**
     * Local OBD sample store; whether it is empty decides in syncObdData between showing stored
     * data and starting a sync, and synced samples are written into it.
     */
    private ObdSamplesDbHelper obdService;
    private StatisticsView view;
    /**
     * May stay null; loadStatistics then falls back to zero rows and isWidgetModelEmpty reports
     * true.
     */
    private StatisticsWidgetModel widgetModel;
    private Bus eventBus;
    /**
     * Chain progress markers, together with selectedTrack and trackDatas: each is set from the
     * first matching response and never cleared here, so later responses for the same step are
     * ignored for the life of this instance.
     */
    private List<Integer> riddenDays;
    private Track selectedTrack;
    List<TrackData> trackDatas;
    /**
     * Shared by all three steps and never reset, so at most five retries are sent in total, not
     * five per step: the check passes for 0 through 4.
     */
    private int retryCount = 0;

    public StatisticsInteractorImpl(ObdSamplesDbHelper obdService, Bus eventBus) {
        this.obdService = obdService;
        this.eventBus = eventBus;
    }

    @Override
    public void register() {
        // Any IllegalArgumentException thrown by the bus during registration is ignored.
        try {
            eventBus.register(this);
        } catch (IllegalArgumentException e) {

        }
    }

    @Override
    public void unregister() {
        // Otto throws IllegalArgumentException when unregistering an object that is not
        // registered; ignoring it lets this be called more than once.
        try {
            eventBus.unregister(this);
        } catch (IllegalArgumentException e) {

        }
    }

    @Override
    public void setWidgetModel(StatisticsWidgetModel widgetModel) {
        this.widgetModel = widgetModel;
    }

    @Override
    public boolean syncObdData() {
        boolean showingData = false;
        if (!obdService.isEmpty()) {
            List<DashboardItem> items = buildDashboardItems();
            view.showDashboardItems(items);
            showingData = true;
        } else {
            // Once a sync has completed, even one that found nothing, this flag stops an empty
            // database from starting another sync on every call.
            if (!AppPreferences.getBoolean(PreferenceKey.OBD_SYNCHRO_FINISHED)) {
                // The first request uses an initial delay of 100; retries after a failure use
                // 3000.
                requestLast30Days(100);
            } else {
                view.showEmptyItems();
                showingData = true;
            }
        }
        return showingData;
    }

    @Override
    public void loadStatistics() {
        // With a null widgetModel the first getter throws before anything is added, so the catch
        // yields exactly three zero rows.
        List<ObdSample> obdSamples = new ArrayList<>();
        try {
            obdSamples.add(new ObdSample(StatisticsPeriod.TODAY, (int) widgetModel.getToday(), widgetModel.getSentCount()));
            obdSamples.add(new ObdSample(StatisticsPeriod.MONTH, (int) widgetModel.getLast30(), widgetModel.getPendingCount()));
            obdSamples.add(new ObdSample(StatisticsPeriod.TOTAL, (int) widgetModel.getTotal(), widgetModel.getExtendedCount()));
        } catch (Exception e) {
            obdSamples.add(new ObdSample(StatisticsPeriod.TODAY, 0, 0L));
            obdSamples.add(new ObdSample(StatisticsPeriod.MONTH, 0, 0L));
            obdSamples.add(new ObdSample(StatisticsPeriod.TOTAL, 0, 0L));
        }
        view.showTotals(obdSamples);
    }

    @Override
    public boolean hasSentTotalDistance() {
        // A stored -1 is read as never sent; any other value counts as sent.
        return AppPreferences.getInt(PreferenceKey.SENT_TOTAL_DISTANCE_DB) != -1;
    }

    @Override
    public boolean isWidgetModelEmpty() {
        return widgetModel == null || widgetModel.isActive();
    }

    @Subscribe
    public void onObdConnectionStateChanged(ConnectionStateHolder state) {
        // Bus handler; passes the new connection state straight to the view.
        view.showObdConnectionState(state.getState());
    }

    @Override
    public void startObdService() {
        ObdServices.start();
    }

    @Override
    public void setView(StatisticsView view) {
        this.view = view;
    }

    @Subscribe
    public void onNewObdError(ResponseLines obdErrors) {
        // A null event is passed on as null rather than as an empty list.
        if (obdErrors == null) {
            view.showObdErrors(null);
        } else {
            // Arrays.asList gives a fixed-size list backed by the lines array, so the view cannot
            // add or remove entries.
            List<String> errors = Arrays.asList(obdErrors.getLines());
            view.showObdErrors(errors);
        }
    }

    // Sync chain: last 30 days -> track list of the first day -> details of its first track.
    @Subscribe
    public void onNewNetworkEvent(NetworkResponse networkResponse) {
        // The payload is the request that was sent and the meta carries the server's answer, so
        // the branch is chosen by request type and the answer is checked by its own type.
        if (networkResponse.getPayload() instanceof GetObdLast30DaysRequestMessage) {
            if (!(networkResponse.getMeta() instanceof TypedValueMessage)) {
                DebugLog.debug("StatisticsInteractor - networkEvent - " + networkResponse.getSource() + " | GetObdLast30DaysRequestMessage - " + "this:" +
                        this);
            }
            switch (networkResponse.getSource()) {
                case RECEIVED:
                    if (networkResponse.getMeta() instanceof GetObdLast30DaysResponseMessage) {
                        if (riddenDays == null) {
                            riddenDays = ((GetObdLast30DaysResponseMessage) networkResponse.getMeta()).getDays();
                            if (riddenDays.size() > 0) {
                                Calendar day = Calendar.getInstance();
                                // Days are epoch seconds; multiplying by 1000L makes the product
                                // long, so 1700000000 becomes 1700000000000 ms instead of
                                // overflowing int arithmetic.
                                day.setTimeInMillis(riddenDays.get(0) * 1000L);
                                DebugLog.debug("StatisticsInteractor - riddenDays- count: " +
                                        riddenDays.size());
                                // The whole day list is stored, but the chain continues with the
                                // first day only.
                                obdService.saveRiddenDays(riddenDays);
                                requestTrackList(day, 100);
                            } else {
                                // No ridden days means nothing to sync, so the sync is marked
                                // finished and syncObdData shows empty items from now on.
                                AppPreferences.putBoolean(PreferenceKey.OBD_SYNCHRO_FINISHED, true);
                                view.showEmptyItems();
                            }
                        }

                    }
                    break;
                case FAIL:
                    // A failure is retried only while this first step has not succeeded; one
                    // arriving after riddenDays is set is ignored.
                    if(retryCount < 5) {
                        if(riddenDays == null) {
                            requestLast30Days(3000);
                            retryCount++;
                        }
                    }
                    break;
            }
        } else if (networkResponse.getPayload() instanceof TimestampMessage) {
            if (!(networkResponse.getMeta() instanceof TypedValueMessage)) {
                DebugLog.debug("StatisticsInteractor - networkEvent - " + networkResponse.getSource() + " | GetObdTrackListRequest - " + "this:" +
                        "" + this);
            }
            switch (networkResponse.getSource()) {
                case RECEIVED:
                    if (networkResponse.getMeta() instanceof TracksResponseMessage) {
                        // The first track in the server's order is chosen; the list is not sorted
                        // here.
                        if (selectedTrack == null) {
                            List<Track> tracks = ((TracksResponseMessage) networkResponse.getMeta()).getTracks();
                            if (tracks.size() > 0) {
                                selectedTrack = tracks.get(0);
                                requestTrackDetails(selectedTrack.getTrack_id(), 100);
                            } else {
                                AppPreferences.putBoolean(PreferenceKey.OBD_SYNCHRO_FINISHED, true);
                                view.showEmptyItems();
                            }
                        }
                    }
                    break;
                case FAIL:
                    if(retryCount < 5) {
                        // A track-list failure is retried only when days are known and no track
                        // has been picked, using the same first day as the original request.
                        if (riddenDays != null && riddenDays.size() > 0 && selectedTrack == null) {
                            if (riddenDays != null) {
                                Calendar day = Calendar.getInstance();
                                day.setTimeInMillis(riddenDays.get(0) * 1000L);
                                requestTrackList(day, 3000);
                                retryCount++;
                            }
                        }
                    }
                    break;
            }
        } else if (networkResponse.getPayload() instanceof GetObdTrackDetailsRequestMessage) {
            if (!(networkResponse.getMeta() instanceof TypedValueMessage)) {
                DebugLog.debug("GetObdTrackDetailsRequestMessaget - " + networkResponse.getSource() + " | " + "GetObdTrackDetailsRequestMessage - " +
                        "this:" + this);
            }
            switch (networkResponse.getSource()) {
                case RECEIVED:
                    if (networkResponse.getMeta() instanceof GetObdTrackDetailsResponseMessage) {
                        if (trackDatas == null) {
                            trackDatas = ((GetObdTrackDetailsResponseMessage) networkResponse.getMeta()).getTrackDatas();
                            // Samples are stored only when data is present and a track is
                            // selected, since they are saved under that track's id and its start
                            // and end dates.
                            if (trackDatas != null && trackDatas.size() > 0 && selectedTrack != null) {
                                DebugLog.debug("StatisticsInteractor - saving to DB - count:" + " " +
                                        "" + trackDatas.size());
                                obdService.insertSamples(selectedTrack.getTrack_id(), trackDatas, selectedTrack.getStartDate(), selectedTrack.getEndDate());
                                DebugLog.debug("StatisticsInteractor - saving to DB - count:" + " " +
                                        "" + "saved");
                                // Items are rebuilt from the database after the insert, so the
                                // view sees what was stored, not the raw response.
                                final List<DashboardItem> items = buildDashboardItems();
                                view.showDashboardItems(items);
                            } else {
                                view.showEmptyItems();
                            }
                            // Marked finished whether or not samples were stored. After that,
                            // syncObdData shows the empty items instead of starting another sync.
                            AppPreferences.putBoolean(PreferenceKey.OBD_SYNCHRO_FINISHED, true);
                            DebugLog.debug("StatisticsInteractor - saving to DB - count:" + " " +
                                    "" + "OBD_SYNCHRO_FINISHED");
                        }
                    }
                    break;
                case FAIL:
                    if(retryCount < 5) {
                        // Details are re-requested only for a selected track whose data has not
                        // yet been received.
                        if (selectedTrack != null && trackDatas == null) {
                            requestTrackDetails(selectedTrack.getTrack_id(), 3000);
                            retryCount++;
                        }
                    }
                    break;
            }
        } else {
            // Any other payload is checked for an authorization answer; the payload is cast to the
            // request, and a ClassCastException from an unexpected payload is ignored.
            if (networkResponse.getMeta() instanceof ObdAuthorizationResponse) {
                try {
                    ObdAuthorizationResponse response =
                            (ObdAuthorizationResponse) networkResponse.getMeta();
                    ObdAuthorizationRequest request = (ObdAuthorizationRequest) networkResponse
                            .getPayload();

                    switch (networkResponse.getSource()) {
                        case RECEIVED:
                            // Only removal requests are acted on; answers to other authorization
                            // requests are dropped here.
                            if (request.getRemove()) {
                                // On a confirmed removal, local OBD state is reset: the first-use
                                // flag is set, the OBD services stop, the stored test code is
                                // reset and the sample database is cleared through its shared
                                // instance.
                                if (response.getResponse()) {
                                    DebugLog.debug("StatisticsInteractorImpl - networkEvent - " +
                                            "{ObdAuthorizationResponse} - [RECEIVED] - [" + response
                                            .getResponse() + "]");
                                    AppPreferences.putBoolean(PreferenceKey.IS_OBD_VIRGIN, true);
                                    ObdServices.stop();
                                    AppPreferences.putString(PreferenceKey.TEST_CODE,
                                            "");
                                    ObdSamplesDbHelper.getInstance(MainApplication.getContext()).clearDatabase();
                                    view.showAuthorizationRemoved();
                                } else {
                                    DebugLog.debug("StatisticsInteractorImpl - networkEvent - " +
                                            "{ObdAuthorizationResponse} - [RECEIVED] - [" + response
                                            .getResponse() + "]");
                                    // A refused removal leaves local data untouched and only
                                    // reports the sync as finished.
                                    view.showSyncFinished();
                                }
                            }
                            break;
                        case FAIL:
                            if (request.getRemove()) {
                                DebugLog.debug("StatisticsInteractorImpl - networkEvent - " +
                                        "{ObdAuthorizationResponse} - {FAIL}");
                                view.showAuthorizationFailed();
                            }
                            break;
                    }
                } catch (ClassCastException e) {

                }
            }
        }

    }

    /**
     * Each request helper passes the same 5 and 0 to NetworkSender and differs only in message and
     * initial delay.
     */
    private void requestLast30Days(final int delay) {
        NetworkSender.sendWithInitialDelay(new GetObdLast30DaysRequestMessage(), 5, 0, delay);
    }

    private void requestTrackList(Calendar day, final int delay) {
        TimestampMessage requestTimestamp = new TimestampMessage();
        // The day is sent as epoch seconds: 1700000000000 ms becomes 1700000000, and the
        // Calendar's time zone does not change this value.
        requestTimestamp.setTimestamp(day.getTimeInMillis() / 1000);
        NetworkSender.sendWithInitialDelay(requestTimestamp, 5, 0, delay);
    }

    private void requestTrackDetails(String trackId, final int delay) {
        GetObdTrackDetailsRequestMessage message = new GetObdTrackDetailsRequestMessage();
        message.setTrackId(trackId);
        NetworkSender.sendWithInitialDelay(message, 5, 0, delay);
    }

    /**
     * Only default ObdParamSets types that give a non-null item are included, in
     * DashboardDataType order.
     */
    private List<DashboardItem> buildDashboardItems() {
        List<DashboardItem> items = new ArrayList<>();
        DashboardItem item;
        for (DashboardDataType dataType : DashboardDataType.values()) {
            if (ObdParamSets.isDefaultParam(dataType)) {
                // When reached from the chain this runs after insertSamples, so the data read back
                // includes the samples just saved.
                item = obdService.getDataProgress(dataType);
                if (item != null) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    @Subscribe
    public void onObdConnectionStepToUserChanged(ConnectionStatus value) {
        // Bus handler; forwards the user-facing connection step, so the view must already be set
        // when this event arrives.
        view.showConnectionStep(value);
    }


}
