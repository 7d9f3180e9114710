/*
 * Takes POI lists and locations and fans them out to per-type analyzers. dispatchPois sends POIs
 * without an image id straight to the analyzers and passes the full list to the image cache, whose
 * onLoaded callback hands it to the analyzers again and re-dispatches the best location. Each
 * dispatched location goes to every analyzer, then to the nearest-POI analyzer and the connection
 * status tracker. Analyzers report back through the PoiAnalyzerListener methods, which fan out to
 * the registered nearest and state listeners. Start intents carry commands addressed to one
 * analyzer by list type.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatusManager;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.AdsPoiAnalyzer;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiAnalyzerListener;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.NearestPoiAnalyzer;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.NormalPoiAnalyzer;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiAnalyzer;
import pl.lorletix.yanosik.mobi.android.common.services.poi.cache.ImageCacheListener;
import pl.lorletix.yanosik.mobi.android.common.services.poi.cache.PoiImageCache;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

/**
 * Serwis wykrywania zbliżania się na POI
 *
 */
public class PoiAnalyzerService extends Service implements ImageCacheListener,
        PoiAnalyzerListener {

    /**
     * Holds analyzers in the order onCreate adds them, normal then ads. findHandler and every
     * location dispatch walk this list, and the same list is passed to the nearest analyzer.
     */
    private List<PoiAnalyzer> poiHandlers;
    private PoiImageCache poiDispatcher;
    private NearestPoiAnalyzer poiFilter;
    private ConnectionStatusManager statusTracker;
    /**
     * Both listener lists are created in the constructor and never reassigned here, so the null
     * checks below always pass. The add methods refuse duplicates.
     */
    private List<PoiLoadCallback> stateListeners;
    private List<InformStatusCallback> nearestListeners;

    /**
     * Never assigned in this class, so it stays null until set from the same package. onDestroy
     * only removes the listener and unbinds when it is set.
     */
    LocationService locationService;

    public PoiAnalyzerService() {
        super();
        poiHandlers = new ArrayList<PoiAnalyzer>();
        stateListeners = new ArrayList<>();
        nearestListeners = new ArrayList<>();
    }

    /**
     * Field initializers run before the constructor body, so the connection and binder exist
     * before onCreate. Both hold this service.
     */
    private ServiceConnection locationConnection = new PoiAnalyzerServiceConnection(this);
    private final IBinder binder = new PoiAnalyzerBinder(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // When the application is marked stopped, the service stops itself before building the
        // analyzers, cache or tracker, leaving those fields null. dispatchLocation checks the
        // filter and tracker for that reason, while poiHandlers is simply empty.
        if (MainApplication.isStopped) {
            stopSelf();
            return;
        }
        poiHandlers.add(new NormalPoiAnalyzer(this));
        poiHandlers.add(new AdsPoiAnalyzer(this));
        poiFilter = new NearestPoiAnalyzer(this, poiHandlers);

        poiDispatcher = new PoiImageCache(this);

        /** Dołącz do lokalizacji */
        Intent intent = new Intent(MainApplication.getContext(), LocationService.class);
        // BIND_AUTO_CREATE starts LocationService if it is not running. The status tracker is
        // created only after this bind call.
        bindService(intent, locationConnection, Context.BIND_AUTO_CREATE);

        statusTracker = new ConnectionStatusManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregister location listener
        if (locationService != null) {
            // The location listener is removed while the service reference is still held, before
            // unbinding. An unbind failure is logged rather than thrown.
            locationService.removeListener(locationListener);
            try {
                unbindService(locationConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            locationService = null;
        }
        if (poiHandlers != null) {
            for (PoiAnalyzer handler : poiHandlers) {
                handler.onDestroy();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (MainApplication.isStopped) {
            stopSelf();
            return START_NOT_STICKY;
        }

        // Sprawdź czy istnieją parametry
        if (intent != null && intent.getExtras() != null) {
            Bundle data = intent.getExtras();
            // Missing extras default to 0, and a poi_type of 0 skips the commands. Command 4
            // passes poi_idx to onDistanceChanged, 5 passes poi_id to onTimeChanged, 1 calls
            // onStop, 2 calls onPause, and any other value calls reset. Example: poi_type is set
            // but poi_command is absent, which gives 0, so that analyzer is reset.
            int poiType = data.getInt("poi_type", 0);
            int poiCommand = data.getInt("poi_command", 0);
            int idx = data.getInt("poi_idx", 0);
            long id = data.getLong("poi_id", 0);

            // Sprawdz czy istnieje poi_type
            if (poiType != 0) {
                PoiListType type = PoiListType.fromCode(poiType);
                if (poiCommand == 4) {
                    showInformByIndex(type, idx);
                } else if (poiCommand == 5) {
                    showInformById(type, id);
                } else if (poiCommand == 1) {
                    startHandler(type);
                } else if (poiCommand == 2) {
                    cancelHandler(type);
                } else {
                    closeHandler(type);
                }
            }

            // Runs whenever extras exist, even with no poi_type, so any start carrying extras
            // pushes the best known location through all analyzers.
            dispatchLocation(LocationController.getBestLocation());
        }
        return START_NOT_STICKY;
    }

    /** POBIERANIE INFORMACJI */

    /**
     * Funkcja zbiera dostępne informacje o punktach POIs, po czym grupuje je
     * w listy. Następnie przekazuje te listy do m.in. inform i punktów GPS.
     *
     * @param pois Lista informacji o punktach POIs
     */
    public void dispatchPois(List<AbstractPoi> pois) {
        // POIs whose image id is 0 go to the analyzers now. Every POI, including these, also goes
        // to the image cache, which later triggers onLoaded. Each element must be a Poi for the
        // cast.
        List<AbstractPoi> pureAlerts = new ArrayList<AbstractPoi>();

        for (AbstractPoi poi : pois) {
            if (((Poi) poi).getPoiImageId() == 0) {
                pureAlerts.add(poi);
            }
        }

        /** Przekaż normalne piny, pozostałe dalej */
        notifyPoiHandlers(pureAlerts);

        forwardToAnalyzer(pois);

        // aktualizuj ostatnia dobra lokalizacje
        if (LocationController.getBestLocation() != null) {
            // A copy of the best location is stored, so later changes to the controller's object
            // do not reach the tracker.
            Location copiedLocation = new Location(LocationController.getBestLocation());
            statusTracker.updateLocation(copiedLocation);
        }
    }

    public void resetStatus() {
        statusTracker.reset();
    }

    private void notifyPoiHandlers(List<AbstractPoi> pureAlerts) {
        // The normal analyzer is looked up without a null check. The ads analyzer is looked up
        // each time and skipped when it is absent.
        findHandler(PoiListType.NORMAL_POI).updatePois(pureAlerts);
        if(findHandler(PoiListType.ADVERTISEMENT_POI) != null) {
            findHandler(PoiListType.ADVERTISEMENT_POI).updatePois(pureAlerts);
        }
    }

    private void forwardToAnalyzer(List<AbstractPoi> normalPois) {
        poiDispatcher.loadImages(normalPois);
    }

    /**
     * This is the image cache callback. The returned list goes to both analyzers, and the best
     * location is dispatched so they re-evaluate against it.
     */
    @Override
    public void onLoaded(List<AbstractPoi> pois) {
        notifyPoiHandlers(pois);
        dispatchLocation(LocationController.getBestLocation());
    }

    /**
     * Image cache errors are ignored, so the analyzers keep whatever list they last received.
     */
    @Override
    public void onError() {

    }

    /**
     * Command 1 maps to the analyzer's onStop. Like the other command helpers, it looks the
     * analyzer up by type and calls it without a null check.
     */
    private void startHandler(PoiListType type) {
        PoiAnalyzer handler = findHandler(type);
        handler.onStop();
    }

    private void cancelHandler(PoiListType type) {
        DebugLog.debug("PoiAnalyzerService - cancel");
        PoiAnalyzer handler = findHandler(type);
        handler.onPause();
    }

    private void closeHandler(PoiListType type) {
        DebugLog.debug("PoiAnalyzerService - close");
        PoiAnalyzer handler = findHandler(type);
        handler.reset();
    }

    private void showInformByIndex(PoiListType type, int idx) {
        DebugLog.debug("PoiAnalyzerService - showInform: " + idx);
        PoiAnalyzer handler = findHandler(type);
        handler.onDistanceChanged(idx);
    }

    private void showInformById(PoiListType type, long id) {
        DebugLog.debug("PoiAnalyzerService - showInformById: " + id);
        PoiAnalyzer handler = findHandler(type);
        handler.onTimeChanged(id);
    }


    /**
     * Funkcja odpowiedzialna za odnajdywanie odpowiedniego handlera dla danego
     * punktu POIs. Jeśli nie zostanie znaleziony żaden handler, zwraca null.
     *
     * @param poiType Typ punktu POIs
     * @return Zestaw metod obsługi dla danego typu (np.
     * {@link pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType})
     */
    public PoiAnalyzer findHandler(PoiListType poiType) {
        // Linear scan that returns the first analyzer whose filter type matches, or null when none
        // does.
        for (PoiAnalyzer handle : poiHandlers) {
            if (handle.getFilter().getType() == poiType) {
                return handle;
            }
        }
        return null;
    }

    /**
     * Built with this service at field initialization. onDestroy removes it from the location
     * service.
     */
    LocationCallback locationListener = new PoiAnalyzerLocationListener(this);

    void dispatchLocation(Location location) {
        if (location != null) {
            // Order is analyzers, then the nearest filter, then the tracker. One exception is
            // logged and ends the pass, so later analyzers, the filter and the tracker miss that
            // location.
            try {
                /** Przekaż lokalizację do wszystkich handlerów */
                for (PoiAnalyzer handler : poiHandlers) {
                    handler.onLocationChanged(location);
                }

                /** Określ najbliższy typ informacji */
                if (poiFilter != null) {
                    poiFilter.updateNearest(location);
                }

                if (statusTracker != null) {
                    statusTracker.trackLocation(location);
                }

            } catch (Exception e) {
                DebugLog.error(e);
            }
        }
    }

    public void refreshLocation() {
        dispatchLocation(LocationController.getBestLocation());
    }

    @Override
    public void onNearestStatusChanged(InformStatus informStatus) {
        DebugLog.debug("PoiAnalyzerService - onNearestStatusChanged: " + informStatus);
        if (nearestListeners != null) {
            for (InformStatusCallback listener : nearestListeners) {
                listener.onStatusChanged(informStatus);
            }
        }
    }

    @Override
    public void launchMainActivity(PoiListType type) {
        // Only NORMAL_POI opens the activity, and only when a class is configured and the
        // app-background preference is true. FLAG_ACTIVITY_NEW_TASK is needed because a
        // non-activity context starts it.
        if (type == PoiListType.NORMAL_POI) {
            Class cuk = AppConfig.getCukClass();
            if (cuk != null && AppPreferences.getBoolean(PreferenceKey.APP_BACKGROUND)) {
                Intent activityIntent = new Intent(getBaseContext(), cuk);
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().startActivity(activityIntent);
            }
        }
    }

    @Override
    public void notifyStateListeners(PoiListType type, List<InformStatus> statuses, boolean clear) {
        if (stateListeners != null) {
            for (PoiLoadCallback listener : stateListeners) {
                listener.onPoisLoaded(type, statuses, clear);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void addNearestListener(InformStatusCallback listener) {
        // contains compares with equals, so a listener equal to one already present is not added
        // twice. The remove methods return false when the listener was absent.
        if (nearestListeners != null && !nearestListeners.contains(listener)) {
            nearestListeners.add(listener);
        }
    }

    public boolean removeNearestListener(InformStatusCallback listener) {
        if (nearestListeners != null) {
            return nearestListeners.remove(listener);
        }
        return false;
    }

    public void addStateListener(PoiLoadCallback listener) {
        if (stateListeners != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public boolean removeStateListener(PoiLoadCallback listener) {
        if (stateListeners != null) {
            return stateListeners.remove(listener);
        }
        return false;
    }
}
