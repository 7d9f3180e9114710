/*
 * Accepts NetworkMessage requests from start intents or direct calls, has CommunicationFactory
 * wrap each one in a MessageCommunication, and runs it at once on a two-thread pool or later on a
 * scheduled pool. As a CommunicationListener, the service gets the outcome of each request and
 * passes it to its MessageListeners and to the event bus. pendingRequests counts messages handed
 * to send or sendDelayed. A reply, failure or request error lowers the count, and the service
 * stops itself when it reaches zero. Replies that arrive later are tracked as MessageInfo entries
 * in tickets, with a TicketChecker running on its own thread, and are dropped when answered or
 * older than ten seconds.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.data.NetworkResponse;
import pl.lorletix.yanosik.mobi.android.common.data.ResponseSource;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketListMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TypedValueMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketResponseErrorMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatusManager;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.StatusCallback;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.logging.AppLogger;

/**
 * Three monitors are in use: the service instance guards pendingRequests, and the listeners and
 * tickets lists each guard themselves.
 */
public class NetworkService extends Service implements CommunicationListener {

    private com.squareup.otto.Bus eventBus;
    /**
     * Created in onCreate rather than here, and replaced by send when it rejects a task, so it is
     * not final.
     */
    private ExecutorService executor; // executor - komunikacja natychmiastowa
    /**
     * Never recreated, so once cancelAll shuts it down, later sendDelayed calls only log the
     * rejection.
     */
    private final ScheduledExecutorService delayedExecutor = Executors.newScheduledThreadPool(2); // executor - komunikacja odsunięta w czasie
    /**
     * Raised for each non-null message given to send or sendDelayed, whether or not a task is
     * queued.
     */
    private int pendingRequests = 0;
    private List<MessageListener> listeners = new ArrayList<>();
    /**
     * Guarded by its own monitor in removeAnsweredTickets, removeExpiredTickets,
     * onMessageReceived and onMessageKafkaReceived.
     */
    final List<MessageInfo> tickets = new ArrayList<>();
    /**
     * Set when a ticket is added or by resetTickets. Cleared when a removal pass empties the list,
     * when a retryable ticket is found, or by cancelAll.
     */
    boolean ticketing = false;
    /**
     * Holds the level of the most recent TypedValueMessage seen in onMessageKafkaReceived.
     */
    int lastTicketId = 0;

    private final IBinder binder = new NetworkBinder(this);

    /**
     * Assigned only in onCreate when AppConfig.logRequestTimes is on, and shared by all instances
     * because it is static.
     */
    public static RequestTimeLogger debugLog;
    public static boolean disabled = false;

    /**
     * A Thread can be started only once, so this one is started in onCreate and stopped by
     * interrupt in cancelAll.
     */
    private Thread connectionThread = new Thread(
            new TicketChecker(this));

    @Override
    public void onCreate() {
        super.onCreate();
        if (AppConfig.logRequestTimes) {
            debugLog = new RequestTimeLogger();
        }
        // Must exist before any send call; onStartCommand always follows onCreate, so intent
        // requests find it ready.
        executor = Executors.newFixedThreadPool(2);
        connectionThread.start();
        eventBus = MainApplication.getBus();
        // Registration happens even when the service is about to stop, so that the unregister in
        // onDestroy always has a match.
        eventBus.register(this);

        if (MainApplication.isStopped) {
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // For example, extras with request_tr_retry 5000 and no disable_initial_delay go to
        // sendDelayed and run after 5000 ms. Missing keys default to 1 try, 0 future tries and no
        // delay, which means an immediate send.
        if (MainApplication.isStopped) {
            stopSelf();
        } else if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            int tryCount = extras.getInt("request_try", 1);
            int futureTries = extras.getInt("tr_fut", 0);
            long tryTime = extras.getLong("request_tr_retry", 0);

            Serializable serial = extras.getSerializable("request");
            // instanceof is already false for null, so this one check rejects both missing and
            // foreign extras.
            if (serial != null && serial instanceof NetworkMessage) {
                NetworkMessage message = (NetworkMessage) serial;
                // "disable_initial_delay" sends at once and keeps the retry time between tries.
                if (tryTime > 0 && !extras.getBoolean("disable_initial_delay", false)) {
                    sendDelayed(message, tryCount, futureTries, tryTime);
                } else {
                    send(message, tryCount, futureTries, tryTime);
                }
            }
        }
        // After the process is killed, the system does not restart the service to redeliver a null
        // intent.
        return Service.START_NOT_STICKY;
    }

    private synchronized void incrementPending() {
        pendingRequests++;
    }

    /**
     * Returns true only on the call that takes the count from 1 to 0, and that caller then stops
     * the service.
     */
    private synchronized boolean decrementPending() {
        return --pendingRequests == 0;
    }

    /**
     * The listener list is emptied first so no callback reaches a listener once shutdown starts.
     * shutdownNow then interrupts running communications and drops queued ones on both pools.
     * ticketing is cleared before the interrupt.
     */
    private void cancelAll() {
        try {
            List<MessageListener> listenerList;
            synchronized (listeners) {
                listenerList = new ArrayList<MessageListener>(listeners);
                listeners.clear();
            }
            listenerList.clear();
            executor.shutdownNow();
            delayedExecutor.shutdownNow();

            if (connectionThread.isAlive()) {
                ticketing = false;
                connectionThread.interrupt();
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    /**
     * Wyślij żądanie.
     *
     * @param message żądanie
     * @param retry   liczba prób wysłania
     */
    public void send(NetworkMessage message, int retry, int futureTries) {
        // Same as the four-argument form with no extra time between tries.
        send(message, retry, futureTries, 0);
    }

    /**
     * Wyślij żądanie.
     *
     * @param message żądanie
     * @param retry   liczba prób wysłania
     * @param retryT  dodatkowy czas między kolejnymi próbami wysyłki
     */
    public void send(NetworkMessage message, int retry, int futureTries, long retryT) {
        // A null message is ignored and leaves the pending count unchanged.
        if (message != null) {
            incrementPending();
            try {
                MessageCommunication communication = CommunicationFactory.create(this, message, retry, futureTries, retryT);
                // The factory may return null, in which case nothing runs for this message.
                if (communication != null) {
                    executor.execute(communication);
                }
            } catch (RejectedExecutionException e) {
                DebugLog.error(e);

                try {
                    // The new pool takes later sends; the message that was rejected is only
                    // logged.
                    executor = Executors.newFixedThreadPool(2);
                } catch (IllegalArgumentException ex) {
                    DebugLog.error(e);
                    if (AppConfig.reportErrors) {
                        AppLogger.logInfo(ex);
                    }
                }
                if (AppConfig.reportErrors) {
                    AppLogger.logInfo(e);
                }
            } catch (Exception e) {
                DebugLog.error(e);
            }
        }
    }

    /**
     * Wyślij opóźnione żądanie.
     *
     * @param message żądanie
     * @param retry   ilość prób do wysłania
     * @param delay   wartość opóźnienia w ms
     */
    public void sendDelayed(NetworkMessage message, int retry, int futureTries, long delay) {

        if (message != null) {
            DebugLog.debug("- send delayed(" + delay + "): "
                    + message.getClass().getSimpleName() + " | "
                    + futureTries);
            incrementPending();
            try {
                MessageCommunication communication = null;
                // The factory gets the delay as retry spacing only when more than one try is
                // allowed. For example, retry 3 and delay 2000 gives 2000 ms spacing, while retry
                // 1 gives 0. The first run still waits the full delay in both cases.
                if (retry > 1 && delay > 0) {
                    communication = CommunicationFactory.create(this, message, retry, futureTries, delay);
                } else {
                    communication = CommunicationFactory.create(this, message, retry, futureTries, 0);
                }
                if (communication != null) {
                    delayedExecutor.schedule(communication, delay, TimeUnit.MILLISECONDS);
                }
            } catch (RejectedExecutionException e) {
                DebugLog.error(e);
            } catch (Exception e) {
                DebugLog.error(e);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("NetworkService - onDestroy");
        try {
            // Runs before unregistering from the bus, and any exception is logged so that
            // unregister still happens.
            cancelAll();
        } catch (Exception e) {
            DebugLog.error(e);
        }
        eventBus.unregister(this);
    }

    @Override
    public void onMessageReceived(NetworkMessage2 response, NetworkMessage request) {
        // The tickets monitor is held through the listener callbacks and the bus post.
        // removeAnsweredTickets takes it again, which Java's reentrant monitors allow.
        synchronized (tickets) {
            // For a batch request, the request passed on is swapped for the entry in the batch
            // whose type matches this response, so listeners see the specific request.
            if (request instanceof TicketListMessage) {
                NetworkMessage message = ((TicketListMessage) request).findTicketByType(
                        MessageType.fromResponseClass(response.getClass()));
                if (message != null) {
                    DebugLog.debug("NetworkService - onMessageReceived - request changed: "
                            + response.getClass().getSimpleName() + " | request: " + message);
                    request = message;
                }
            }
            DebugLog.debug("NetworkService - onMessageReceived: "
                    + response.getClass().getSimpleName() + " | request: " + request);

            List<MessageListener> listenerList;
            synchronized (listeners) {
                listenerList = new ArrayList<>(listeners);
            }
            for (MessageListener listener : listenerList) {
                listener.onMessageReceived(response, request);
            }
            // Posted after the direct listeners have been called.
            eventBus.post(new NetworkResponse(ResponseSource.RECEIVED, request, response));
            removeAnsweredTickets(response);
            ConnectionStatusManager.update();
            if (decrementPending()) {
                stopSelf();
            }
        }
    }

    @Override
    public void onMessageKafkaReceived(NetworkMessage2 response, NetworkMessage request) {
        // The response must be a TypedValueMessage, or this cast throws ClassCastException.
        TypedValueMessage kafkaMessage = (TypedValueMessage) response;
        lastTicketId = kafkaMessage.getLevel();
        MessageType msgType = kafkaMessage.getType();

        // A ticket is recorded only when the type has a response class and the request expects a
        // response.
        if (msgType.getResponseClass() != null && request != null && request.hasResponse()) {
            DebugLog.debug("NetworkService - added ticket to list: " + msgType.getResponseClass().getSimpleName());
            MessageInfo status = new MessageInfo();
            status.type = msgType;
            // The size field holds the creation time in milliseconds, which removeExpiredTickets
            // compares against its 10-second limit.
            status.size = System.currentTimeMillis();
            status.request = request;
            synchronized (tickets) {
                tickets.add(status);
            }

            if (!ticketing) {
                DebugLog.debug("NetworkService - isTicketing set true");
                ticketing = true;
            }
        }

        // The reply is then handled like any other, which also lowers the pending count and may
        // stop the service.
        onMessageReceived(response, request);
        removeAnsweredTickets(response);
    }

    @Override
    public void onMessageTicketReceiving(NetworkMessage msg) {
        // Marks the first ticket waiting for this request type as retryable through
        // completeTicket.
        completeTicket(MessageType.fromRequestClass(msg.getClass()));
    }

    @Override
    public void onMessageFail(NetworkMessage request) {
        MessageType failedType = MessageType.fromRequestClass(request.getClass());
        DebugLog.debug("NetworkService - onMessageFail: " + failedType.name());
        NumberSpeaker.announceGunshot(failedType);
        List<MessageListener> listenerList;
        synchronized (listeners) {
            listenerList = new ArrayList<>(listeners);
        }
        for (MessageListener listener : listenerList) {
            // A failure reaches listeners through onRequest, with no response attached.
            listener.onRequest(request);
        }
        // Posted with a null response, which bus subscribers must allow for.
        eventBus.post(new NetworkResponse(ResponseSource.FAIL, request, null));
        if (decrementPending()) {
            stopSelf();
        }
    }

    @Override
    public void onMessageTicketError(TicketResponseErrorMessage errorMsg) {
        DebugLog.debug("NetworkService - onMessageTicketError: " + MessageType.fromTypeCode(errorMsg.getMessageCode())
                + " error: " + errorMsg.getErrorType()
                + " message: " + errorMsg.getErrorMessage());

        List<MessageListener> listenerList;
        synchronized (listeners) {
            listenerList = new ArrayList<>(listeners);
        }

        // An error on the ticket-responses query resets every ticket and leaves the pending count
        // alone. Any other code counts as a failed request.
        if (MessageType.fromTypeCode(errorMsg.getMessageCode()).
                equals(MessageType.GET_TICKET_RESPONSES)) {
            resetTickets();
        } else {
            // Here the bus post comes before the listeners, the reverse of the order in
            // onMessageFail.
            eventBus.post(new NetworkResponse(ResponseSource.FAIL, errorMsg.getRequest(), null));
            for (MessageListener listener : listenerList) {
                listener.onRequest(errorMsg.getRequest());
            }
            if (decrementPending()) {
                stopSelf();
            }
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 message) {
        // Cached replies go to listeners only. They are not posted to the bus and do not change
        // the pending count.
        DebugLog.debug("DashboardService - onMessageCache: " + message.getClass().getSimpleName());
        List<MessageListener> listenerList;
        synchronized (listeners) {
            listenerList = new ArrayList<>(listeners);
        }
        for (MessageListener listener : listenerList) {
            listener.onMessageCache(message);
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    public void addListener(MessageListener listener) {
        synchronized (listeners) {
            // Duplicates are found with equals, so the same listener added twice is called once.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * The callback hears every reply and cached reply from now on. The service sends no status
     * request of its own, so the try counts and delay are not used.
     */
    public void startStatusUpdates(final StatusCallback callback, int tries, int futureTries, long delay) {
        // A new wrapper is added on each call and no reference to it is returned. Only cancelAll
        // can remove it, and repeated calls deliver each reply several times.
        addListener(new MessageListener() {
            @Override
            public void onRequest(NetworkMessage request) {
            }

            @Override
            public void onMessageReceived(NetworkMessage2 response, NetworkMessage request) {
                callback.onMessageReceived(response, request);
            }

            @Override
            public void onMessageCache(NetworkMessage2 message) {
                callback.onMessageCache(message);
            }
        });
    }

    public boolean removeListener(MessageListener listener) {
        synchronized (listeners) {
            // Returns false when the listener was never added.
            return listeners.remove(listener);
        }
    }

    /**
     * Remove answered tickets.
     *
     * @param response response message
     */
    private void removeAnsweredTickets(NetworkMessage2 response) {
        // A ticket is removed in two cases. The first is when the response's class is the ticket's
        // expected response class. The second is when the response is a TicketResponseErrorMessage
        // whose code, cut to a byte, equals the ticket's type code. For example, a code of 300
        // becomes (byte) 44 before the comparison.
        synchronized (tickets) {
            try {
                Iterator<MessageInfo> ticketIt = tickets.iterator();
                // The size before the scan shows whether this pass removed anything.
                int ticketSize = tickets.size();
                while (ticketIt.hasNext()) {
                    MessageInfo info = ticketIt.next();
                    Class msgType = info.type.getResponseClass();
                    DebugLog.debug("NetworkService - ticket response: "
                            + response.getClass().getSimpleName()
                            + " msgType: " + msgType.getSimpleName());

                    if (response.getClass().equals(msgType)) {
                        DebugLog.debug("NetworkService - ticket matches / response removed: " + msgType.getClass().getSimpleName());
                        ticketIt.remove();
                    }

                    if (response.getClass().equals(MessageType.TICKET_RESPONSE_ERROR_MESSAGE.getRequestClass())) {
                        TicketResponseErrorMessage errorMessage = (TicketResponseErrorMessage) response;
                        DebugLog.debug("NetworkService - ticket error: " + errorMessage.getMessageCode()
                                + " - " + errorMessage.getErrorType() + " (" + errorMessage.getErrorMessage() + ")");
                        if ((byte) errorMessage.getMessageCode() == info.type.getTypeCode()) {
                            DebugLog.debug("NetworkService - ticket error / response removed: " + info.getClass().getSimpleName());
                            ticketIt.remove();
                        }
                    }
                }

                int listSizeDiff = ticketSize - tickets.size();
                // ticketing is cleared only when this pass removed at least one ticket and left
                // the list empty. A list that was already empty leaves the flag as it was.
                if (tickets.size() == 0 && listSizeDiff > 0 && ticketing) {
                    DebugLog.debug("NetworkService - ticketing stopped (got all responses)");
                    ticketing = false;
                }
            } catch (ConcurrentModificationException e) {
                DebugLog.error(e);
            }
        }
    }

    /**
     * Remove deprecated tickets.
     */
    final void removeExpiredTickets() {
        synchronized (tickets) {
            try {
                Iterator<MessageInfo> ticketIt = tickets.iterator();
                int ticketSize = tickets.size();
                while (ticketIt.hasNext()) {
                    MessageInfo ticketInfo = ticketIt.next();
                    // A retryable ticket clears ticketing and ends the scan, so tickets after it
                    // are not checked for age.
                    if (ticketInfo.retryable) {
                        ticketing = false;
                        break;
                    }
                    // Older than 10000 ms expires. A ticket created at t and checked at t + 10001
                    // is reported through onMessageTicketError with its own type code and request.
                    // That call either resets tickets or reports a failure and lowers the pending
                    // count.
                    if (System.currentTimeMillis() - ticketInfo.size > 10000L) {
                        DebugLog.debug("NetworkService - deprecated ticket removed: " + ticketInfo.type.name());
                        TicketResponseErrorMessage expiredMsgError = new TicketResponseErrorMessage();
                        expiredMsgError.setMessageCode(ticketInfo.type.getTypeCode());
                        expiredMsgError.setRequest(ticketInfo.request);
                        onMessageTicketError(expiredMsgError);
                        // Removed through the iterator after the error is dispatched, while the
                        // tickets monitor is still held.
                        ticketIt.remove();
                    }
                }

                int listSizeDiff = ticketSize - tickets.size();
                if (tickets.size() == 0 && listSizeDiff > 0 && ticketing) {
                    DebugLog.debug("NetworkService - ticketing stopped (all requests outdated)");
                    ticketing = false;
                }
            } catch (ConcurrentModificationException e) {
                DebugLog.error(e);
            }
        }
    }

    /**
     * Clears the retryable mark on every ticket and turns ticketing on. On the expiry path it runs
     * under the tickets monitor held by removeExpiredTickets.
     */
    private void resetTickets() {
        try {
            Iterator<MessageInfo> tickedIt = tickets.iterator();
            while (tickedIt.hasNext()) {
                MessageInfo ticketInfo = tickedIt.next();
                ticketInfo.retryable = false;
            }
            ticketing = true;
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    private void completeTicket(MessageType msgType) {
        try {
            Iterator<MessageInfo> tickedIt = tickets.iterator();
            while (tickedIt.hasNext()) {
                MessageInfo info = tickedIt.next();
                // The ticket's response class is compared with the request class of the incoming
                // type, and only the first match is marked.
                if (info.type.getResponseClass().equals(msgType.getRequestClass())) {
                    DebugLog.debug("NetworkService - message " + msgType + " removed from ticketing");
                    info.retryable = true;
                    break;
                }
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }
}
