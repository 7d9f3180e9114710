/*
 * Computes and keeps a navigation route by exchanging messages with a bound NetworkService.
 * newRoute and newRoutePoi either wait for a GPS fix, resumed later by onLocationChanged, or send
 * a request through sendMessage, which binds the service on first use and parks one request that
 * RouteServiceConnection sends once connected. Replies come back through RouteNetworkListener into
 * handleRouteResponse and handleRouteUpdate; usageCount tracks sent requests, and releaseService
 * unbinds when it reaches zero. Once a route is adopted, RouteUpdateTimer calls onUpdateTick every
 * 900000 ms to request the route onward from the next checkpoint, while onTimeout and recalculate
 * rebuild the last request from stored fields.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationModule;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeNaviSettings;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance.RoadInfo;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.nearest.NearestCheckpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FuelStationBrand;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiCategory;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.RouteType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.IdListRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.NavigationRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.NavigationToNearestPoiRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RouteRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RouteResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SegmentDetailsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.RoutePoi;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Serwis nawigacji.
 * Obsługuje komunikację z serwerem nawigacji (żądania trasy i aktualizacje szczegółów trasy).
 */
public class RouteService extends NavigationModule implements TimeoutCallback, RouteUpdateListener {

    /**
     * Network service.
     */
    NetworkService networkService = null;

    /**
     * Aktualna trasa.
     */
    private RouteResponseMessage currentRoute;

    /**
     * Nowa (a raczej - oczekująca) trasa.
     */
    private RouteResponseMessage pendingRoute;

    /**
     * Cel obecnie nawigowanej trasy.
     */
    private Coordinates plannedDestination;

    /**
     * Cel żądanej trasy (dla żądań do serwera nawigacji).
     */
    private Coordinates requestedDestination;

    /**
     * Lista identyfikatorów checkpointów.
     */
    public static List<Integer> checkpointIds;

    /**
     * Docelowa lista checkpointow
     */
    public static List<Checkpoint> checkpoints;

    /**
     * Lista POI na trasie.
     */
    public static List<RoutePoi> routePois;

    /**
     * Typ celu trasy.
     */
    private RouteTarget target;

    /**
     * Kategoria POI docelowego punktu (dla żądań do serwera nawigacji).
     */
    private PoiCategory poiType;

    /**
     * Kategoria POI stacji paliw (dla żądań do serwera nawigacji).
     */
    private FuelStationBrand patternType;

    /**
     * Ostatnia aktualizacja położenia.
     */
    private Location lastLocation;

    /**
     * Stan nawigacji.
     */
    private RouteState state = RouteState.NONE;

    /**
     * Flaga trwającego przeliczania trasy.
     */
    boolean recalculating;

    /**
     * Flaga oczekiwania na fix GPS.
     */
    private boolean waitingForLocation;

    /**
     * Czy punkt docelowy jest końcem trasy.
     */
    private boolean finalDestination;

    /**
     * Flaga nowego żądania trasy (listy checkpointów zostaną wyczyszczone przy odpowiedzi).
     */
    private boolean routeRequested;

    /**
     * The pending request.
     */
    NetworkMessage pendingRequest;

    /**
     * Kontekst.
     */
    private Context context;

    /**
     * Liczba wysłanych żądań używających serwisu sieciowego.
     */
    private int usageCount;

    /**
     * Liczba prób przeliczenia trasy
     */
    int maxTries = 3;

    /**
     * Liczba błędów przeliczenia trasy
     */
    int failCount = 0;

    /**
     * Dane o aktualnej trasie
     */
    private RoadInfo routeCondition;

    /**
     * Najbliższy obecnie punkt trasy
     */
    private NearestCheckpoint nearCheckpoint;

    /**
     * Connection to the network service.
     */
    private ServiceConnection serviceConnection = new RouteServiceConnection(this);

    /**
     * Listener to the network service.
     */
    MessageListener networkListener = new RouteNetworkListener(this);

    /**
     * Timer cyklicznej aktualizacji trasy.
     */
    private RouteUpdateTimer updateTimer;

    /**
     * Timer ponownego wywołania trasy w przypadku niepowodzenia.
     */
    RestartTimer routeFailureHandler;

    /**
     * Lista słuchaczy.
     */
    private List<RouteListener> listeners;

    /**
     * checkpointIds is static, so constructing another instance replaces the list that other code
     * reads through this class.
     */
    public RouteService(Context context, NaviInfoManager model) {
        super(model);
        this.context = context;
        updateTimer = new RouteUpdateTimer(this);
        routeFailureHandler = new RestartTimer(this);
        listeners = new ArrayList<>();
        checkpointIds = new ArrayList<>();
    }

    @Override
    public void onStart() {
    }

    /**
     * Clears listeners, stops both timers and releases one network use, then nulls the static
     * lists; checkpointIds stays null until handleRouteResponse handles a newly requested route.
     */
    public void reset() {
        listeners.clear();
        updateTimer.stop();
        routeFailureHandler.stop();
        releaseService();
        routePois = null;
        checkpoints = null;
        checkpointIds = null;
    }

    /**
     * Forgets the planned destination and current route but keeps requestedDestination, target and
     * the POI categories, so onTimeout or recalculate can still rebuild a request afterwards.
     */
    @Override
    public void onStop() {
        plannedDestination = null;
        currentRoute = null;
        waitingForLocation = false;
        updateTimer.stop();
        routeFailureHandler.stop();
        routePois = null;
    }

    /**
     * Wyliczenie nowej trasy dla zadanego punktu docelowego.
     *
     * @param destination    punkt docelowy
     * @param finalDest      czy punkt jest docelowym punktem końca trasy
     * @param routeRecalculated czy jest to wymuszone przeliczenie istniejącej trasy
     */
    public void newRoute(Coordinates destination, boolean finalDest, boolean routeRecalculated) {
        // A null destination is ignored completely: no field or state changes.
        if (destination != null) {
            DebugLog.debug("RouteService - newRoute: " + destination.toString());
            target = RouteTarget.COORDINATE;
            // Marks the request as new, so that handleRouteResponse clears the checkpoint and POI
            // lists when the answer arrives.
            routeRequested = true;
            requestedDestination = destination;
            finalDestination = finalDest;
            GpsStatus status = LocationController.status;
            Location location = LocationController.gpsLocation;
            // Without an active GPS status and a stored fix, the destination is kept and the
            // request is deferred; onLocationChanged calls newRoute again with the stored values.
            if (status == GpsStatus.INACTIVE || location == null) {
                waitingForLocation = true;
                getModel().showSearchingForGps();
                setState(RouteState.WAITING);
                notifyStatus(NavigationState.WAITING);
            } else {
                waitingForLocation = false;
                Coordinates source = new Coordinates(location);
                // The bearing is truncated to whole degrees, and the speed is converted from m/s
                // to km/h before it goes into the request.
                int course = (int) location.getBearing();
                int speed = SpeedUtils.msToKmh(location.getSpeed());
                if (shouldRequestRoute(source, destination)) {
                    sendRouteRequest(source, destination, course, speed, routeRecalculated);
                }
            }
        }
    }

    /**
     * Wyliczenie nowej trasy dla zadanego punktu docelowego.
     *
     * @param poiType           kategoria punktu docelowego
     * @param patternType       kategoria punktu docelowego
     * @param routeRecalculated czy jest to wymuszone przeliczenie istniejącej trasy
     */
    public void newRoutePoi(PoiCategory poiType, FuelStationBrand patternType, boolean routeRecalculated) {
        // finalDestination is forced to false here, so shouldRequestRoute always returns true for
        // POI routes and the distance check never blocks them.
        DebugLog.debug("RouteService - newRoutePoi: poiType: " + poiType + " patternType: " + patternType);
        routeRequested = true;
        finalDestination = false;
        this.poiType = poiType;
        this.patternType = patternType;
        target = RouteTarget.NEAREST_POI;
        GpsStatus status = LocationController.status;
        Location location = LocationController.gpsLocation;
        // Same deferral as in newRoute; onLocationChanged re-enters this method with the stored
        // poiType and patternType.
        if (status == GpsStatus.INACTIVE || location == null) {
            waitingForLocation = true;
            getModel().showSearchingForGps();
            setState(RouteState.WAITING);
            notifyStatus(NavigationState.WAITING);
        } else {
            waitingForLocation = false;
            Coordinates source = new Coordinates(location);
            int course = (int) location.getBearing();
            int speed = SpeedUtils.msToKmh(location.getSpeed());
            // The source and course computed here are not passed on; sendPoiRouteRequest reads its
            // own position from LocationController.getBestLocation().
            if (shouldRequestRoute(source, plannedDestination)) {
                sendPoiRouteRequest(poiType, patternType, course, speed, routeRecalculated);
            }
        }
    }

    /**
     * Stores the fix for onUpdateTick's search for the next checkpoint; only when a request is
     * waiting does it retry. The flag is cleared first, and newRoute or newRoutePoi sets it again
     * if there is still no usable fix.
     */
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (waitingForLocation) {
            waitingForLocation = false;
            if (target == RouteTarget.COORDINATE) {
                newRoute(requestedDestination, finalDestination, false);
            } else if (target == RouteTarget.NEAREST_POI) {
                newRoutePoi(poiType, patternType, false);
            }
        }
    }


    /**
     * Ustawia nearCheckpoint
     */
    public void setNearCheckpoint(NearestCheckpoint ch) {
        // The checkpoint is always stored, but a broadcast goes out only when it wraps a
        // checkpoint, carrying that checkpoint's id under "near-ch-id".
        nearCheckpoint = ch;
        if ((ch != null) && (ch.getCheckpoint() != null)) {
            Intent notifyIntent = new Intent("near-ch-rec");
            notifyIntent.putExtra("near-ch-id", ch.getCheckpoint().getCheckpointId());
            LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(notifyIntent);
        }
    }

    /**
     * Checks that a final destination is not already within 100 m of the source.
     */
    private boolean shouldRequestRoute(Coordinates source, Coordinates destination) {
        // Only final destinations are checked. Example: a source 80 m from the target shows the
        // "target reached" toast and returns false, so no request is sent. A RuntimeException from
        // the distance calculation is logged and the request still goes ahead.
        boolean result = true;
        if (finalDestination) {
            try {
                if (GeoUtils.distanceMeters(source, destination) < 100) {
                    Toast.makeText(MainApplication.getContext(), StringRes.navi_target_reached, Toast.LENGTH_SHORT).show();
                    result = false;
                }
            } catch (RuntimeException e) {
                DebugLog.error(e);
            }
        }
        return result;
    }

    /**
     * Wysłanie żądania wyliczenia nowej trasy.
     *
     * @param source            punkt startowy
     * @param destination       punkt docelowy
     * @param course            kierunek nawigowania
     * @param speed             prędkość nawigowania
     * @param routeRecalculated czy jest to wymuszone przeliczenie trasy
     */
    private void sendRouteRequest(Coordinates source, Coordinates destination, int course, int speed, boolean routeRecalculated) {
        DebugLog.debug("RouteService - sendRouteRequest: " + destination.toString());
        // Stops the periodic updates, so onUpdateTick does not ask for continuation of the old
        // route while the new one is being computed; handleRouteResponse restarts the timer when
        // it adopts a route.
        updateTimer.stop();
        getModel().showRouteCalculating();
        setState(RouteState.NEW_ROUTE);
        notifyStatus(NavigationState.WAITING);

        NavigationRequestMessage request = new NavigationRequestMessage();
        request.setStart(source);
        request.setEnd(destination);
        request.setCourse(course);
        request.setSpeed(speed);
        request.setNoToll(!GeocodeNaviSettings.isTollEnabled());
        request.setNoFerryboat(!GeocodeNaviSettings.isFerryEnabled());
        request.setRouteType(GeocodeNaviSettings.getRoutePreference());
        request.setSegmentDetailsLength(20 * 60);
        // routeRecalculated marks the request as sent from off the route.
        request.setOutOfTheRoute(routeRecalculated);

        DebugLog.debug("RouteService - " + request.toString());

        sendMessage(request);
    }

    /**
     * Wysyłanie żądania wyliczenia trasy do najbliższego POI.
     *
     * @param poiType           kategoria POI
     * @param course            kierunek nawigowania
     * @param speed             prędkość nawigowania
     * @param routeRecalculated czy jest to wymuszone przeliczenie trasy
     */
    private void sendPoiRouteRequest(PoiCategory poiType, FuelStationBrand patternType, int course, int speed, boolean routeRecalculated) {
        DebugLog.debug("RouteService - sendPoiRouteRequest: poiType: " + poiType + " patternType: " + patternType);
        updateTimer.stop();
        getModel().showRouteCalculating();
        setState(RouteState.NEW_ROUTE);
        notifyStatus(NavigationState.WAITING);
        NavigationToNearestPoiRequestMessage request = new NavigationToNearestPoiRequestMessage();
        // The position comes from getBestLocation, which may be a different fix from the one
        // newRoutePoi checked.
        Location lastLocation = LocationController.getBestLocation();

        Coordinates source = new Coordinates(lastLocation);
        RouteType routeType = RouteType.RECOMMENDED;
        request.setStart(source);
        request.setRouteType(routeType);
        request.setCourse((int) lastLocation.getBearing());
        request.setPoiType(poiType);
        request.setPoiLabelPattern(patternType);
        request.setSpeed(SpeedUtils.msToKmh(lastLocation.getSpeed()));
        request.setNoToll(!GeocodeNaviSettings.isTollEnabled());
        request.setNoFerryboat(!GeocodeNaviSettings.isFerryEnabled());
        // This preference replaces the RECOMMENDED type set above, so the request carries the
        // user's route preference.
        request.setRouteType(GeocodeNaviSettings.getRoutePreference());
        request.setSegmentExtraInfoTimeRange(20 * 60);
        request.setOutOfTheRoute(routeRecalculated);
        DebugLog.debug("RouteService - " + request.toString());
        sendMessage(request);
    }

    /**
     * Wysyłanie żądania; przy braku połączenia z serwisem sieciowym najpierw się z nim łączy.
     *
     * @param message the network message
     */
    void sendMessage(NetworkMessage message) {
        // While unbound, only one request is held: a second call before the connection completes
        // overwrites pendingRequest. bindService connects asynchronously, and
        // RouteServiceConnection calls this method again with the parked request.
        if (networkService == null) {
            pendingRequest = message;
            Intent serviceIntent = new Intent(MainApplication.getContext(), NetworkService.class);
            context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            // usageCount grows only when a message is actually handed to the service, and
            // releaseService undoes this once a reply or a failure has been handled.
            usageCount++;
            // Id list requests go with priority 4 and all others with priority 1; the remaining
            // arguments are the same.
            if (message instanceof IdListRequestMessage) {
                networkService.send(message, 4 /* priority */, 0, 5000);
            } else {
                networkService.send(message, 1 /* priority */, 0, 5000);
            }
            pendingRequest = null;
        }
    }

    /**
     * Wywołane po zakończeniu przetwarzania żądania.
     */
    final void releaseService() {
        // Called once per answered or failed request. When the count reaches zero, the listener is
        // removed and the service unbound, and networkService is set to null so the next
        // sendMessage binds again. An IllegalArgumentException from unbindService is only logged.
        usageCount--;
        if (usageCount == 0 && networkService != null) {
            networkService.removeListener(networkListener);
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            networkService = null;
        }
    }

    /**
     * Wysłanie żądania szczegółów trasy.
     *
     * @param cps the checkpoint list
     */
    private void sendDetailsRequest(List<Integer> cps) {
        // An empty list sends nothing. A single id is padded with the fixed id 666 at index 0, so
        // the request always has at least two ids; for example [42] becomes [666, 42]. The
        // caller's list is modified in place.
        DebugLog.debug("RouteService - sendDetailsRequest - size: " + cps.size());
        if (cps.size() != 0) {
            if (cps.size() == 1) {
                cps.add(0, 666);
            }
            IdListRequestMessage request = new IdListRequestMessage();
            request.setIds(cps);
            sendMessage(request);
        }
    }

    /**
     * Obsługa odebrania wiadomości z nową trasą.
     */
    void handleRouteResponse(RouteResponseMessage response) {
        // Responses are dropped while NaviService is not running. Releasing the network service is
        // left to the caller, RouteNetworkListener.
        if (NaviService.running) {
            // The first answer to a new request discards the old checkpoints and POIs. It
            // broadcasts near-checkpoint id 0 so that receivers drop the previous nearest
            // checkpoint.
            if (routeRequested) {
                DebugLog.debug("RouteService clearing all lists with checkpoints");
                checkpoints = null;
                routePois = null;
                checkpointIds = new ArrayList<>();
                routeRequested = false;

                Intent notifyIntent = new Intent("near-ch-rec");
                notifyIntent.putExtra("near-ch-id", 0);
                LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(notifyIntent);
            }
            pendingRoute = response;

            // The POI broadcast carries only the type code of the first POI in this response.
            if (response.getRoutePois().size() > 0) {
                mergeRoutePois(response.getRoutePois());

                Intent notifyIntent = new Intent("route-pois-receiver");
                notifyIntent.putExtra("x-route-poi-type", response.getRoutePois().get(0).getPoiType().getCode());
                LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(notifyIntent);
            }
            if (response.getCheckpoints().size() > 0) {
                // Checkpoints are merged into the static list that getCheckpoints and notifyStatus
                // hand to listeners.
                checkpoints = RouteUtils.mergeCheckpoints(checkpoints, response.getCheckpoints());
            }

            // A response with the current route's id continues that route, as requested by
            // onUpdateTick. It is appended to the current route, recalculating is set so
            // handleRouteUpdate will play the update sound, and details for checkpoints within 20
            // minutes are requested. pendingRoute stays set in this branch.
            if (currentRoute != null && currentRoute.getRouteId() == response.getRouteId()) {
                DebugLog.debug("RouteService - aktualizacja");
                RouteUtils.appendRoute(currentRoute, pendingRoute);
                setState(RouteState.UPDATE);
                recalculating = true;
                List<Integer> update = RouteUtils.getCheckpointIdsWithinMinutes(currentRoute, 20);
                sendDetailsRequest(update);
            } else {
                // Otherwise the response becomes the new route. Listeners see NEW_ROUTE and
                // WAITING, then NAVIGATING with the merged checkpoints, and finally state NONE.
                setState(RouteState.NEW_ROUTE);
                notifyStatus(NavigationState.WAITING);
                recalculating = false;
                DebugLog.debug("RouteService - updateRouteDetails");
                RouteUtils.attachSegmentDetails(pendingRoute, pendingRoute.getSegmentDetails());
                DebugLog.debug("RouteService - removeUnusedDetails");
                RouteUtils.removeUnusedDetails(pendingRoute);
                // plannedDestination takes requestedDestination, which newRoutePoi never sets, so
                // for POI routes it copies whatever value is left there.
                plannedDestination = requestedDestination;
                currentRoute = pendingRoute;
                getModel().clearMessage();
                notifyStatus(NavigationState.NAVIGATING);
                // Periodic continuation requests start only once a route has been adopted;
                // sendRouteRequest and sendPoiRouteRequest stop them again.
                updateTimer.start();
                requestedDestination = null;
                pendingRoute = null;
                setState(RouteState.NONE);
            }
        }
    }

    /**
     * POIs already marked omitted keep that mark when the server sends them again. The check runs
     * only when an earlier list exists, because wasOmitted scans routePois.
     */
    private void mergeRoutePois(List<RoutePoi> pois) {
        if (routePois != null) {
            for (RoutePoi rp : pois) {
                if (wasOmitted(rp)) {
                    rp.setOmmited(true);
                }
            }
        }

        routePois = RouteUtils.mergeRoutePois(routePois, pois);
    }

    /**
     * Linear scan of the stored POIs: true when one with the same id is marked omitted.
     */
    private boolean wasOmitted(RoutePoi rp) {
        boolean result = false;
        for (RoutePoi _rp : routePois) {
            if (rp.getPoiId() == _rp.getPoiId() && _rp.isOmmited()) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Obsługa aktualizacji trasy.
     */
    void handleRouteUpdate(SegmentDetailsResponseMessage response) {
        // The update sound plays only when recalculating was set, by the continuation branch of
        // handleRouteResponse or by recalculate.
        if (recalculating) {
            notifyProgress(SoundIds.route_updated);
        }

        recalculating = false;
        // Segment details are attached to the current route, and state returns to NONE whatever
        // state came before.
        RouteUtils.attachSegmentDetails(currentRoute, response.getSegmentDetails());

        setState(RouteState.NONE);
    }

    /**
     * Wykonanie po timeoucie żądania nowej trasy lub jej aktualizacji.
     * <p>
     * Ponowna próba wyliczenia trasy lub jej aktualizacji.
     */
    @Override
    public void onTimeout() {
        // Rebuilds the last request from stored fields without the recalculated flag; if no
        // request was ever made, target is null and nothing happens.
        if (target == RouteTarget.COORDINATE) {
            newRoute(requestedDestination, finalDestination, false);
        } else if (target == RouteTarget.NEAREST_POI) {
            newRoutePoi(poiType, patternType, false);
        }
    }

    /**
     * Wykonywane gdy pora na aktualizację trasy.
     * <p>
     * Wyszukuje kolejny checkpoint i wysyła żądanie aktualizacji trasy do serwera
     * nawigacji; gdy go brak, zatrzymuje timer aktualizacji.
     */
    @Override
    public void onUpdateTick() {
        // Runs on the Timer's background thread. Continuation is requested while there is no road
        // information or the road information reports being on the route; if no next checkpoint is
        // found, the timer stops for good until a new route is adopted.
        if (routeCondition == null || routeCondition.isOnRoute()) {
            Checkpoint ch = RouteUtils.findNextCheckpoint(lastLocation, getCheckpoints(), nearCheckpoint);
            if (ch == null) {
                updateTimer.stop();
            } else {
                setState(RouteState.UPDATE);
                // The request asks for the route from the next checkpoint to the current route's
                // last checkpoint. Its answer carries the same route id, so handleRouteResponse
                // appends it instead of replacing the route.
                RouteRequestMessage request = new RouteRequestMessage();
                request.setRouteId(currentRoute.getRouteId());
                request.setStartCheckpoint(ch);
                request.setEndCheckpoint(getLastCheckpoint());
                request.setNoToll(!GeocodeNaviSettings.isTollEnabled());
                request.setRouteType(GeocodeNaviSettings.getRoutePreference());
                sendMessage(request);
            }
        }
    }

    public void recalculate() {
        // With no destination in memory, the last destination stored in preferences is restored;
        // empty stored strings leave plannedDestination null.
        if (plannedDestination == null && requestedDestination == null) {

            String latitude = AppPreferences.getString(PreferenceKey.AUTONAVIGATE_LATITUDE);
            String longtitude = AppPreferences.getString(PreferenceKey.AUTONAVIGATE_LONGTITUDE);

            if (!latitude.isEmpty() && !longtitude.isEmpty()) {

                DebugLog.debug("RouteService - recalculate -> destinations are null, last destination from prefs: " + latitude + ", " + longtitude + "]");

                plannedDestination = new Coordinates(
                        Double.valueOf(latitude),
                        Double.valueOf(longtitude));
            }
        }


        // Proceeds when a coordinate destination is known or both POI categories are set,
        // preferring plannedDestination over requestedDestination.
        if (plannedDestination != null || requestedDestination != null || (poiType != null && patternType != null)) {
            DebugLog.debug("RouteService - recalculate");
            recalculating = true;
            Coordinates destination = null;
            if (plannedDestination != null) {
                destination = plannedDestination;
            } else if (requestedDestination != null) {
                destination = requestedDestination;
            }

            // The request is rebuilt only for the current target. A destination restored from
            // preferences is used only when target is already COORDINATE.
            if (target == RouteTarget.COORDINATE && destination != null) {
                newRoute(destination, finalDestination, true);
            } else if (target == RouteTarget.NEAREST_POI) {
                newRoutePoi(poiType, patternType, true);
            }
        }
    }

    /**
     * Zwraca listę checkpointów aktualnej trasy.
     *
     * @return lista checkpointów aktualnej trasy
     */
    public List<Checkpoint> getCheckpoints() {
        // Returns the shared static list, which is null before any route response and after reset.
        return checkpoints != null ? checkpoints : null;
    }

    /**
     * Zwraca ostatni z checkpointów na trasie.
     *
     * @return ostatni z checkpointów na trasie
     */
    public Checkpoint getLastCheckpoint() {
        // Reads the current route's own checkpoint list, not the merged static one; returns null
        // when there is no route or the list is empty.
        Checkpoint ch = null;
        if (currentRoute != null) {
            if (currentRoute.getCheckpoints() != null) {
                int last = currentRoute.getCheckpoints().size() - 1;
                if (last >= 0) {
                    ch = currentRoute.getCheckpoints().get(last);
                }
            }
        }
        return ch;
    }

    public void requestDetails(List<Checkpoint> cps) {
        // Skipped while a route continuation is in progress. Only checkpoints without details are
        // collected, and at least two missing ids are needed, so this path never reaches the
        // single-id padding in sendDetailsRequest.
        if (state != RouteState.UPDATE) {
            List<Integer> request = new LinkedList<Integer>();
            for (Checkpoint ch : cps) {
                if (!ch.hasDetails()) {
                    request.add(ch.getCheckpointId());
                }
            }
            if (request.size() > 1) {
                setState(RouteState.DETAILS);
                sendDetailsRequest(request);
            }
        }
    }

    public void setRouteCondition(RoadInfo info) {
        this.routeCondition = info;
    }

    public void addListener(RouteListener listener) {
        // Duplicate registration is ignored, so each listener is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean removeListener(RouteListener listener) {
        return listeners.remove(listener);
    }

    private void notifyStatus(NavigationState status) {
        // A NAVIGATING status also pushes the current checkpoint list, possibly null, to every
        // listener.
        for (RouteListener listener : listeners) {
            listener.onNavigationStateChanged(status);
            if (status == NavigationState.NAVIGATING) {
                listener.onCheckpointsUpdated(getCheckpoints());
            }
        }
    }

    public RouteState getState() {
        return this.state;
    }

    void setState(RouteState state) {
        // Listeners are notified on every call, even when the state does not change.
        this.state = state;
        for (RouteListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }

    private void notifyProgress(int resourceId) {
        for (RouteListener listener : listeners) {
            listener.onProgress(resourceId);
        }
    }
}
