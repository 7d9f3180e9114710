/*
 * Android service that fetches dashboard widgets and their data from the server through a bound
 * NetworkService and hands the results to a single DashboardCallback. onCreate binds to
 * NetworkService and registers a refresh receiver. Until the connection arrives, outgoing messages
 * wait in pendingMessages, which the connection drains. Requests made through requestWidgets go
 * out one at a time: widgetsPending marks one in flight, and the message listener sends the next
 * queued request when a response arrives. Single-widget refreshes arrive as start intents or
 * broadcasts and are resolved against the list given to setWidgets, while the static helpers send
 * through NetworkSender without a bound service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Timer;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.WidgetFactory;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.WidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageFileCache;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardCustomizeRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardWidgetsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RecommendationWidgetResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OrlenVitayRegisterCardRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.StringFieldsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Serwis dashboardu - komunikuje się z serwerem za pośrednictwem NetworkService.
 */
public class DashboardService extends Service {

    // Message listener  i serwis powiązany sa tworzone podczas tworzenia DashboardService

    NetworkService networkService = null;
    /**
     * FIFO queue of messages waiting for NetworkService to connect or, for requestWidgets, for the
     * in-flight widgets request to finish. It is drained by DashboardServiceConnection and by the
     * message listener.
     */
    Queue<NetworkMessage> pendingMessages = new LinkedList<>();
    // Paramtery serwisu dashboard
    DashboardCallback callback = null;
    /**
     * Set by requestDashboard, and decides whether cached dashboard responses reach the callback.
     */
    boolean useCache = false;
    /**
     * True from a requestWidgets call until a widget-data response finds pendingMessages empty.
     * requestDashboard also resets it.
     */
    boolean widgetsPending = false;
    Handler handler;
    /**
     * Widgets known to the service, used only by findWidget to map a refresh type to a widget. The
     * list is empty until setWidgets is called.
     */
    private List<DashboardWidget> widgets = new ArrayList<>();
    private ServiceConnection serviceConnection = new DashboardServiceConnection(this);
    /**
     * Added to NetworkService when the connection arrives, and removed in onDestroy.
     */
    MessageListener listener = new DashboardMessageListener(this);
    // Parametry Service
    private final IBinder binder = new DashboardBinder(this);
    // Odbiera żądania odświeżenia widgetów wysyłane przez gamification service
    private BroadcastReceiver receiver = new DashboardReceiver(this);

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.debug("DashboardService - lifecycle - onCreate");

        // The handler is created before the stop check, so it is set for onDestroy even when the
        // service stops at once.
        handler = new Handler();

        // When the application is flagged as stopped, the service ends itself without binding or
        // registering. For this reason onDestroy tolerates failures of both unbind and unregister.
        if (MainApplication.isStopped)
            stopSelf();

        else {
            /* Rejestruje DashboardService do NetworkService, aby odbierać,
                   wiadomości sieciowe.*/
            Intent intent = new Intent(MainApplication.getContext(), NetworkService.class);
            // Binds through the application context. DashboardServiceConnection then adds the
            // listener and flushes pendingMessages.
            MainApplication.getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            IntentFilter intentFilter = new IntentFilter("pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationServiceReceiver");
            // Priority 1 places this receiver ahead of default-priority receivers of the ordered
            // broadcast, so that DashboardReceiver can abort it.
            intentFilter.setPriority(1);
            getApplicationContext().registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Odłącza się od NetworkService, usuwa listener i wyrejestrowuje receiver
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("DashboardService - lifecycle - onDestroy");

        // unbindService throws IllegalArgumentException when no binding exists, as after the early
        // stop in onCreate. The error is only logged.
        try {
            MainApplication.getContext().unbindService(serviceConnection);
        } catch (IllegalArgumentException ex) {
            DebugLog.error(ex);
        }

        if(networkService != null) {
            networkService.removeListener(listener);
            networkService = null;
        }

        // Drops refresh runnables still waiting on the handler, so none of them runs against a
        // destroyed service.
        handler.removeCallbacksAndMessages(null);

        try {
            getApplicationContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException ex) {
            DebugLog.error(ex);
        }
    }

    /**
     * Odczytuje DashboardResponseMessage z cache, a jeżeli go nie ma
     * (lub brak callbacka) - wysyła żądanie Dashboard
     */
    public void loadCachedWidgets() {
        MessageType type = MessageType.fromRequestClass(DashboardResponseMessage.class);
        NetworkMessage2 message = MessageFileCache.getInstance().readMessage(type);
        // Cached widgets go to the callback with force true. With no cache or no callback, a fresh
        // request is sent with useCache false, so the listener ignores any later cached copy.
        if(message != null && callback != null)
            callback.onWidgetsReceived(((DashboardResponseMessage)message).getWidgets(), true);
        else
            requestDashboard(false);
    }

    /**
     * Wysyła DashboardWidgetsRequestMessage dla podanych widgetów, a gdy nie można
     * wysłać od razu - dodaje wiadomość do kolejki
     * @param  widgets widgety do pobrania
     */
    public void requestWidgets(DashboardWidget... widgets) {
        // The device id falls back to the Wi-Fi MAC address when the telephony id is null. It
        // stays null if Wi-Fi reports no connection info.
        TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        String id = manager.getDeviceId();
        if(id == null) {
            WifiManager wifiManager = (WifiManager)getSystemService(Context.WIFI_SERVICE);
            if(wifiManager.getConnectionInfo() != null)
                id = wifiManager.getConnectionInfo().getMacAddress();
        }

        List<DashboardWidget> widgetList = new ArrayList<DashboardWidget>(1);
        for(DashboardWidget w : widgets) {
            widgetList.add(w);
        }

        DashboardWidgetsRequestMessage message = new DashboardWidgetsRequestMessage();
        message.setTitle(id);
        message.setNick(Activation.currentNick);
        message.setWidgets(widgetList);

        // If NetworkService is not bound, the message waits for the connection. If a request is
        // already pending, it waits for the listener, which sends one queued message per
        // widget-data response.
        if(networkService != null && !widgetsPending)
            networkService.send(message, 3, 0, 5000L);
        else
            pendingMessages.offer(message);

        // The flag is set even when the message was queued, so later calls queue behind it until a
        // response arrives with the queue empty.
        widgetsPending = true;
    }

    /**
     * Wysyła DashboardRequestMessage.
     *
     * @param useCache czy przyjąć odpowiedź z cache
     */
    public void requestDashboard(boolean useCache) {
        // Stores the cache flag for the listener's onMessageCache and clears widgetsPending, so
        // the next requestWidgets call sends at once when the service is bound.
        this.useCache = useCache;
        widgetsPending = false;

        DashboardRequestMessage message = new DashboardRequestMessage();
        message.setNick(Activation.currentNick);

        if(networkService != null)
            networkService.send(message, 2, 0, 5000L);
        else
            pendingMessages.offer(message);
    }

    /**
     * Aktualizuje listę widgetów i wysyła ją do serwera albo odczytuje dane widgetów z cache.
     *
     * @param list       lista widgetów
     * @param enableMode true - wybiera włączone widgety, false - filtruje po typie
     * @param cacheOnly  czy dane mają zostać odczytane z cache
     */
    public void updateWidgets(List<DashboardWidget> list, boolean enableMode, boolean cacheOnly) {
        // Builds a filtered copy of the list. When cacheOnly is false, the caller's own widget
        // objects also get their extended flag changed.
        List<DashboardWidget> widgets = new ArrayList<DashboardWidget>();
        DashboardWidget w;
        Iterator<DashboardWidget> iterator = list.iterator();
        while(iterator.hasNext()) {
            w = iterator.next();
            if(!cacheOnly) {
                // ustawia "extended" dla widgetu
                w.setExtended(w.getType().isAvailable());
            }
            // With enableMode false, widgets are kept when DashboardWidget2.isAllowed accepts
            // their type, and the enabled flag is ignored. With enableMode true, only enabled
            // widgets are kept.
            if(!enableMode) {
                DebugLog.debug("DashboardService - filtering:");
                if(DashboardWidget2.isAllowed(w.getType())) {
                    widgets.add(w);
                    DebugLog.debug("DashboardService - add wiget: " + w.getType());
                }
            } else if(w.isEnabled())
                widgets.add(w);
        }

        TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        String id = manager.getDeviceId();
        if(id == null) {
            WifiManager wifiManager = (WifiManager)getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.getConnectionInfo() != null)
                id = wifiManager.getConnectionInfo().getMacAddress();
        }

        DashboardWidgetsRequestMessage message = new DashboardWidgetsRequestMessage();
        message.setTitle(id);
        message.setNick(Activation.currentNick);
        message.setWidgets(widgets);

        // In cache-only mode the built message is not sent. The cached widget-data response, if
        // any, goes to the callback with force true and widgetsPending false.
        if(cacheOnly) {
            MessageType type = MessageType.fromRequestClass(RecommendationWidgetResponseMessage.class);
            NetworkMessage2 response = MessageFileCache.getInstance().readMessage(type);
            if(response != null && callback != null)
                callback.onWidgetDataReceived(((RecommendationWidgetResponseMessage)response).getWidgets(),
                        true, false);
        } else {
            // Unlike requestWidgets, this path neither checks nor sets widgetsPending.
            if (networkService != null)
                networkService.send(message, 2, 0, 5000L);

            else
                pendingMessages.offer(message);
        }
    }

    /**
     * Wysyła dostosowaną listę widgetów
     * @param widgets lista widgetów
     */
    public static void sendCustomizedWidgets(List<DashboardWidget> widgets) {
        // The static senders use NetworkSender rather than the bound NetworkService, so they work
        // without a DashboardService instance.
        DebugLog.debug("DashboardService -> send(sendCustomizedWidgets: " + widgets + ")");

        DashboardCustomizeRequestMessage message = new DashboardCustomizeRequestMessage();
        message.setNick(Activation.currentNick);
        message.setWidgets(widgets);

        NetworkSender.sendWithInitialDelay(message, 2, 0, 5000L);
    }

    public static void sendRegisterCard(String id) {
        DebugLog.debug("DashboardService -> send(RegisterVitayCardRequestMessage: " + id + ")");

        OrlenVitayRegisterCardRequestMessage message = new OrlenVitayRegisterCardRequestMessage();
        message.setNick(Activation.currentNick);
        message.setCardNumber(id);

        NetworkSender.sendWithInitialDelay(message, 2, 0, 5000L);
    }

    /**
     * Wysyła kod rekomendacji
     *
     * @param code kod rekomendacji
     */
    public static void sendRecommendRequest(String code) {
        DebugLog.debug("DashboardService -> send(RecommendRequestMessage: " + code + ")");

        TelephonyManager manager = (TelephonyManager)MainApplication.getContext().getSystemService(TELEPHONY_SERVICE);

        String deviceId = manager.getDeviceId();

        StringFieldsRequestMessage message = new StringFieldsRequestMessage();
        // The nick is lower-cased with the default locale, and the telephony device id fills the
        // card-number field.
        message.setNick(Activation.currentNick.toLowerCase(Locale.getDefault()));
        message.setCardNumber(deviceId);
        message.setCouponCode(code);

        NetworkSender.sendWithInitialDelay(message, 2, 0, 5000L);
    }

    /**
     * Ustawia callback dla serwisu dashboard
     *
     * @param callback odbiorca zdarzeń dashboardu
     */
    public void setCallback(DashboardCallback callback) {
        // Only one callback is held. A new one replaces the previous one, and the listener drops
        // events while the callback is null.
        this.callback = callback;
    }

    /**
     * Czyści callback
     */
    public void clearCallback() {
        this.callback = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same binder, so all clients share this one service instance.
        return binder;
    }

    /**
     * Ustawia listę widgetów
     * @param widgets lista widgetów
     */
    public void setWidgets(List<DashboardWidget> widgets) { this.widgets = widgets; }

    /**
     * Żądanie odświeżenia widgeta z opóźnieniem
     * @param type typ widgetu do odświeżenia
     * @param delay opóźnienie w milisekundach
     */
    public static void requestWidgetRefresh(DashboardWidget2 type,  int delay) {
        // A positive delay schedules a WidgetRefreshTask on a new Timer, which later sends the
        // same start intent. A zero or negative delay sends the intent now.
        if(delay > 0)
            new Timer().schedule(new WidgetRefreshTask(type), delay);

        else
        {
            Intent intent = new Intent(MainApplication.getContext(), DashboardService.class);
            intent.setAction("pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationServiceReceiver");
            // The type travels as its integer id, which onStartCommand reads back with getInt and
            // DashboardWidget2.fromId.
            intent.putExtra("extraWidgetType", type.getId());
            MainApplication.getContext().startService(intent);
        }
    }

    /**
     * Żądanie odświeżenia widgeta (wywołuje requestWidgetRefresh(DashboardWidget2 type, 0))
     * @param type typ widgetu
     */
    public static void requestWidgetRefresh(DashboardWidget2 type) {
        requestWidgetRefresh(type, 0);
    }

    /**
     * Odświeża widget danego typu
     * @param type typ widgetu
     */
    final void refreshWidget(DashboardWidget2 type) {
        DebugLog.warning("DashboardService - refreshingWidget type: " + type.toString());
        // A type not present in the list given to setWidgets is ignored.
        DashboardWidget w = findWidget(type);
        if(w != null)
            requestWidgets(w);
    }

    /**
     * Znajduje widget na podstawie typu
     * @param type typ widgetu
     * @return znaleziony widget lub null
     */
    private DashboardWidget findWidget(DashboardWidget2 type) {
        DashboardWidget w;
        Iterator<DashboardWidget> iterator = widgets.iterator();
        while(iterator.hasNext()) {
            w = iterator.next();
            // Types are compared by reference, and the first match is returned.
            if(type == w.getType())
                return w;
        }
        return null;
    }

    /**
     * Obsługuje żądanie odświeżenia widgetu przekazane w intencie
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.debug("DashboardService - lifecycle - onStartCommand");

        // A null intent or an intent without extras is ignored. A missing type extra reads as 0
        // through getInt.
        if(intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            if(intent.getAction().equals("pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationServiceReceiver")) {
                int typeId = extras.getInt("extraWidgetType");
                DashboardWidget2 type = DashboardWidget2.fromId(typeId);
                refreshWidget(type);
            }
        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed when no
        // start intents are pending.
        return START_NOT_STICKY;
    }

    /**
     * Tworzy model widgetu danego typu z danych zapisanych w cache, w przeciwnym razie zwraca null
     *
     * @param type typ widgetu
     */
    public static WidgetModel loadWidgetModel(DashboardWidget2 type) {
        // Returns null when nothing is cached, when no cached entry has the type, or when
        // WidgetFactory returns null for it.
        WidgetModel model = null;
        MessageType messageType = MessageType.fromRequestClass(RecommendationWidgetResponseMessage.class);
        NetworkMessage2 message = MessageFileCache.getInstance().readMessage(messageType);
        if(message != null && message instanceof RecommendationWidgetResponseMessage) {
            RecommendationWidgetResponseMessage widgetsResponse = (RecommendationWidgetResponseMessage)message;
            Iterator<DashboardWidgetData> iterator = widgetsResponse.getWidgets().iterator();
            DashboardWidgetData next;
            while(iterator.hasNext()) {
                next = iterator.next();
                // Only the first entry of the requested type is used.
                if(next.getType() == type) {
                    model = WidgetFactory.create(type);
                    if(model != null) {
                        try {
                            model.load(next);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        }
        return model;
    }
}
