/*
 * Runs an Android service that turns autostop actions (track search, my tracks, messages, track
 * edits, offers, phone number) into network request objects and hands them to NetworkService,
 * which it binds in onCreate. Until ServiceConnectionImpl sets networkService, requests wait in
 * pendingMessages and are flushed once the binding completes. Responses and request notices come
 * back through NetworkListener, which reads the seven listener lists held here and posts one task
 * per registered listener to the main thread. Each list is guarded by synchronizing on the list
 * itself, both here and in NetworkListener. onDestroy detaches from NetworkService and empties
 * every list.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.storage.AutostopDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.SyncAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopGetMessagesRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopMyTracksRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopSaveYanosikPhoneRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopSearchUserTracksRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackEditRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackOfferConfirmRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackOfferRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Serwis odpowiedzialny za trasy autostop i komunikację z NetworkService.
 */
public class AutostopTrackService extends Service {
    
    /**
     * Returned from onBind, so a bound client can call getService() and then register listeners
     * and send requests on this instance directly.
     */
    private IBinder binder = new ServiceBinder(this);
    /**
     * Holds the result of bindService in onCreate; onDestroy unbinds only when it is true.
     */
    private boolean bound;

    /**
     * The listener lists are null until onCreate creates them, and they stay null when the
     * application is stopped. NetworkListener iterates them while holding each list's own monitor,
     * so every add, remove or clear must synchronize on the same list object.
     */
    List<TrackLocationListener> trackLocationListeners;
    List<MyTracksListener> myTracksListeners;
    List<ConnectionErrorListener> connectionErrorListeners;
    List<AutostopMessageListener> messageListeners;
    List<AutostopServiceListener> serviceListeners;
    List<AutostopRouteListener> routeListeners;
    List<TrackStateListener> trackStateListeners;

    /**
     * Registered with NetworkService on connect and removed in onDestroy; the same instance is
     * used both times, so the removal matches the registration.
     */
    MessageListener networkListener = new NetworkListener(this);
    /**
     * Set by ServiceConnectionImpl.onServiceConnected and cleared in onDestroy; sendRequest uses
     * it to choose between sending now and queueing.
     */
    NetworkService networkService;

    /**
     * FIFO of requests made before the binding completed; ServiceConnectionImpl drains it in
     * insertion order.
     */
    Queue<NetworkMessage> pendingMessages;
    
    /**
     * Utwórz intent potrzebny do uruchomienia autostopu i wywołaj.
     */
    public static void startGetMessages() {
        // Uses the application context, so this can be called without an Activity. startService
        // creates the service if needed and delivers the intent, with extra get_messages=true, to
        // onStartCommand.
        Context context = MainApplication.getContext();
        Intent intent = new Intent(context, AutostopTrackService.class);
        intent.putExtra("get_messages", true);
        context.startService(intent);
    }
    
    /**
     * Utwórz intent potrzebny do zatrzymania autostopu i wywołaj.
     */
    public static void stopAutostop() {
        // stopService ends the started state; Android calls onDestroy only once no client remains
        // bound.
        Context context = MainApplication.getContext();
        context.stopService(new Intent(context, AutostopTrackService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // When the application is stopped, the service stops itself at once, without creating the
        // lists or binding.
        if (MainApplication.isStopped) {
            stopSelf();
        } else {
            // The lists are created before binding because NetworkListener starts iterating them
            // as soon as the connection registers it.
            trackLocationListeners = new ArrayList<TrackLocationListener>();
            myTracksListeners = new ArrayList<MyTracksListener>();
            connectionErrorListeners = new ArrayList<ConnectionErrorListener>();
            messageListeners = new ArrayList<AutostopMessageListener>();
            serviceListeners = new ArrayList<AutostopServiceListener>();
            routeListeners = new ArrayList<AutostopRouteListener>();
            trackStateListeners = new ArrayList<TrackStateListener>();

            // Intent wskazujący NetworkService
            Intent intent = new Intent(this, NetworkService.class);
            // Spróbuj nawiązać połączenie do tego intentu (NetworkService)
            bound = bindService(intent, connection, Context.BIND_AUTO_CREATE);

            // Kolejka żądań czekających na połączenie z NetworkService
            pendingMessages = new LinkedList<NetworkMessage>();
        }
    }

    /**
     * A field initializer runs at construction, before onCreate, so connection is already non-null
     * when bindService uses it.
     */
    private ServiceConnection connection = new ServiceConnectionImpl(this);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_NOT_STICKY keeps the system from recreating a service the stopped application does
        // not want. START_STICKY asks for recreation, which can deliver a null intent, hence the
        // null check.
        if (MainApplication.isStopped) {
            return Service.START_NOT_STICKY;
        } else {
            if (intent != null) {
                // Each get_messages start adds a new NewMessagesNotifier directly, with no
                // contains check, and then requests messages. The notifier removes itself once a
                // messages response reaches it.
                if (intent.getBooleanExtra("get_messages", false)) {
                    NewMessagesNotifier messagesNotifier = new NewMessagesNotifier(this);
                    messageListeners.add(messagesNotifier);
                    sendGetMyMessages();
                }
            }

            return Service.START_STICKY;
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();

        // The listener is removed before unbinding so NetworkService stops calling into this
        // instance; networkService is cleared afterwards so sendRequest falls back to the queue.
        try {
            if (bound) {
                if (networkService != null) {
                    networkService.removeListener(networkListener);
                }
                unbindService(connection);
                networkService = null;
            }
            // Each list is cleared under its own lock, so the clear waits for any NetworkListener
            // loop that is iterating the same list.
            synchronized (trackLocationListeners) {
                trackLocationListeners.clear();
            }
            synchronized (myTracksListeners) {
                myTracksListeners.clear();
            }
            synchronized (connectionErrorListeners) {
                connectionErrorListeners.clear();
            }
            synchronized (messageListeners) {
                messageListeners.clear();
            }
            synchronized (serviceListeners) {
                serviceListeners.clear();
            }
            synchronized (routeListeners) {
                routeListeners.clear();
            }
            synchronized (trackStateListeners) {
                trackStateListeners.clear();
            }
            // The queue is emptied and set to null only when it holds requests; an empty queue is
            // left as it is.
            if (pendingMessages != null && pendingMessages.size() > 0) {
                pendingMessages.clear();
                pendingMessages = null;
            }

        } catch (Exception e) {
            // Any exception during teardown is logged and swallowed; super.onDestroy has already
            // run at the start.
            DebugLog.error(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Each add method skips a listener already in the list (by equals), so a listener gets at most
     * one posted task per event.
     */
    public void addTrackLocationListener(TrackLocationListener l) {
        synchronized (trackLocationListeners) {
            if (!trackLocationListeners.contains(l)) {
                trackLocationListeners.add(l);
            }
        }
    }

    public void addMyTracksListener(MyTracksListener l) {
        synchronized (myTracksListeners) {
            if (!myTracksListeners.contains(l)) {
                myTracksListeners.add(l);
            }

        }
    }

    public void addConnectionErrorListener(ConnectionErrorListener l) {
        synchronized (connectionErrorListeners) {
            if (!connectionErrorListeners.contains(l)) {
                connectionErrorListeners.add(l);
            }
        }
    }

    public void addMessageListener(AutostopMessageListener l) {
        synchronized (messageListeners) {
            if (!messageListeners.contains(l)) {
                messageListeners.add(l);
            }
        }
    }

    public void addServiceListener(AutostopServiceListener l) {
        synchronized (serviceListeners) {
            if (!serviceListeners.contains(l)) {
                serviceListeners.add(l);
            }
        }
    }

    public void addRouteListener(AutostopRouteListener l) {
        synchronized (routeListeners) {
            if (!routeListeners.contains(l)) {
                routeListeners.add(l);
            }
        }
    }

    public void addTrackStateListener(TrackStateListener l) {
        synchronized (trackStateListeners) {
            if (!trackStateListeners.contains(l)) {
                trackStateListeners.add(l);
            }
        }
    }

    /**
     * Each remove method returns true when the listener was present; removing an absent listener
     * changes nothing and returns false.
     */
    public boolean removeMyTracksListener(MyTracksListener l) {
        synchronized (myTracksListeners) {
            return myTracksListeners.remove(l);
        }
    }

    public boolean removeTrackLocationListener(TrackLocationListener l) {
        synchronized (trackLocationListeners) {
            return trackLocationListeners.remove(l);
        }
    }

    public boolean removeConnectionErrorListener(ConnectionErrorListener l) {
        synchronized (connectionErrorListeners) {
            return connectionErrorListeners.remove(l);
        }
    }

    public boolean removeMessageListener(AutostopMessageListener l) {
        synchronized (messageListeners) {
            return messageListeners.remove(l);
        }
    }

    public boolean removeServiceListener(AutostopServiceListener l) {
        synchronized (serviceListeners) {
            return serviceListeners.remove(l);
        }
    }

    public boolean removeRouteListener(AutostopRouteListener l) {
        synchronized (routeListeners) {
            return routeListeners.remove(l);
        }
    }
    
    /**
     * Wykonaj wyszukiwanie trass autostop.
     * @param route trasa do wyszukania
     */
    public void sendSearchTracks(AutostopRoute route) {
        // Carries the route in the request. onRequest then gives each TrackLocationListener
        // onSearchStarted, and the response gives it onTracksFound.
        DebugLog.debug("AutostopTrackService -> send(AutostopSearchTracks(" + route + ")");
        AutostopSearchUserTracksRequest mTrackRequest = new AutostopSearchUserTracksRequest();
        mTrackRequest.setSearchTrack(route);
        sendRequest(mTrackRequest);
    }

    /**
     * Pobierz moje aktualne trasy autostop
     */
    public void sendGetMyTracks() {
        DebugLog.debug("AutostopTrackService -> sendGetMyTracks()");
        AutostopMyTracksRequest mTracksRequest = new AutostopMyTracksRequest();
        sendRequest(mTracksRequest);
    }

    /**
     * Pobierz wiadomości dotyczące tras autostopowych
     */
    public void sendGetMyMessages() {
        // Opens the database and sets the request's message date from db.nextMessageDate(); the
        // debug line calls nextMessageDate a second time.
        DebugLog.debug("AutostopTrackService -> sendGetMyMessages()");
        AutostopGetMessagesRequest messagesRequest = new AutostopGetMessagesRequest();
        AutostopDatabase db = AutostopDatabase.getInstance(this);
        db.openDatabase();
        long lastRequest = db.nextMessageDate();
        DebugLog.debug("Autostop Last Message: " + db.nextMessageDate());
        messagesRequest.setMessageDate(lastRequest);
        sendRequest(messagesRequest);
    }

    /**
     * Dodaj nową trasę autostopową na podstawie podanej trasy
     * @param route trasa do dodania
     */
    public void addTrack(AutostopRoute route) {
        // Same as sendEditTrack with SyncAction.ADD; the outcome reaches AutostopRouteListeners
        // through TrackEditDeliveryTask.
        sendEditTrack(SyncAction.ADD, route);
    }

    /**
     * When NetworkService reports this request type through onRequest, each TrackStateListener
     * gets a posted TrackOfferTask.
     */
    public void sendTrackOffer(long trackId) {
        DebugLog.debug("AutostopTrackService -> sendTrackOffer");
        AutostopTrackOfferRequest offerRequest = new AutostopTrackOfferRequest();
        offerRequest.setTrackId(trackId);
        sendRequest(offerRequest);
    }

    /**
     * Carries the offer id and the confirm flag; onRequest for this type posts OfferConfirmTask to
     * each AutostopServiceListener.
     */
    public void sendTrackConfirm(long offerId, boolean confirm) {
        DebugLog.debug("AutostopTrackService -> sendTrackConfirm(" + offerId + ", " + confirm + ")");
        AutostopTrackOfferConfirmRequest offerConfirmRequest = new AutostopTrackOfferConfirmRequest();
        offerConfirmRequest.setTrackOfferId(offerId);
        offerConfirmRequest.setConfirm(confirm);
        sendRequest(offerConfirmRequest);
    }

    /**
     * Wyślij swój numer telefonu
     * @param phoneNumer numer do zapisania
     */
    public void sendPhoneNumber(String phoneNumer) {
        // The save result reaches ConnectionErrorListeners through DvrPreferenceActivity, chosen
        // by the response status.
        DebugLog.debug("AutostopTrackService -> sendPhoneNumber(" + phoneNumer + ")");
        AutostopSaveYanosikPhoneRequest phoneRequest = new AutostopSaveYanosikPhoneRequest();
        phoneRequest.setPhone(phoneNumer);
        sendRequest(phoneRequest);
    }

    /**
     * Wyślij edycję trasy
     * @param action akcja dotycząca synchronizacji tras
     * @param route trasa do edycji
     */
    public void sendEditTrack(SyncAction action, AutostopRoute route) {
        // The action and route travel together in one request; the response goes to
        // AutostopRouteListeners via TrackEditDeliveryTask.
        DebugLog.debug("AutostopTrackService -> sendEditTrack(" + action + ", " + route + ")");
        AutostopTrackEditRequest mTrackEditRequest = new AutostopTrackEditRequest();
        mTrackEditRequest.setEditType(action);
        mTrackEditRequest.setTrack(route);
        sendRequest(mTrackEditRequest);
    }

    private void sendRequest(NetworkMessage mTracksRequest) {
        // When connected, sends now with the arguments 1, 0, 2000L. Otherwise the request is
        // queued, and ServiceConnectionImpl later sends it with the three-argument send(msg, 1,
        // 0).
        if (networkService != null) {
            networkService.send(mTracksRequest, 1, 0, 2000L);
        } else {
            // Bez połączenia z NetworkService żądanie czeka w kolejce
            pendingMessages.offer(mTracksRequest);
        }
    }
}
