/*
 * Decides, for each location fix on a known motorway, whether the driver has entered a signboard
 * polygon; on entry it asks the server for that signboard's messages and broadcasts them to the
 * UI. checkSignboards only acts on fixes within 5 km of a listed signboard point and lazily loads
 * that highway's signboards from asset JSON. checkPolygon then ranks the signboards by bearing and
 * distance and tests the top one's east and west polygons. The isMessageSignboardSend latch and
 * the cacheSignboards id set, shared by the location path and the network callbacks, limit sending
 * to one request per polygon entry and one display per polygon id. release must be the last call.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway.signboards;

import android.content.Intent;
import android.content.res.AssetManager;
import android.location.Location;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.highway.polygons.A1AmberOne;
import pl.lorletix.yanosik.mobi.android.common.services.highway.polygons.A2Wlkp;
import pl.lorletix.yanosik.mobi.android.common.services.highway.polygons.A4Stalexport;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.GuideIconResolver;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.IconId;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.ProtoCommunication;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CountMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.HWGetInformationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ResponseStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketResponseErrorMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.HWMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.HWMessageParcel;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.EnumTypeAdapterFactory;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class SignboardDetection {

    /**
     * Signboards for each highway stay null until initSignboard loads them. checkPolygon sorts
     * these lists in place on every fix, so their order changes between calls.
     */
    private List<Signboard> a2signboards;
    private List<Signboard> a1signboards;
    private List<Signboard> a4signBoards;
    // Signboards in front of the driver come first, ordered by course, then the rest by distance.
    private Comparator<Signboard> signboardComparator = new Comparator<Signboard>() {
        @Override
        public int compare(Signboard lhs, Signboard rhs) {

            // Distance is the default key: unless a course rule below applies, diff = distanceA -
            // distanceB puts the nearer signboard first, e.g. 300 vs 1200 gives -900.
            int distanceA = lhs.getDistance();
            int distanceB = rhs.getDistance();
            int diff = distanceA - distanceB;

            int courseA = lhs.getCourse();
            int courseB = rhs.getCourse();
            // courseB - courseA is used only when both signboards are in front, and it puts the
            // larger course value first: courses 10 and 350 give 340, which ranks the 350 one
            // ahead. Equal courses go straight to distance.
            int courseDiff = courseB - courseA;
            if (courseDiff != 0) {
                // When one signboard is in front and the other behind, the side alone decides and
                // distance is ignored. Two signboards behind, or a course outside 0..360 that is
                // on neither side, fall through to distance.
                if (isCourseOnYourFront(lhs) && isCourseOnYourBack(rhs)) {
                    return -1;
                } else if (isCourseOnYourBack(lhs) && isCourseOnYourFront(rhs)) {
                    return 1;
                } else if (isCourseOnYourFront(lhs) && isCourseOnYourFront(rhs)) {
                    diff = courseDiff;
                }
            }

            return diff;
        }
    };

    /**
     * Latch that turns true as soon as a polygon entry reaches sendSignboardMessage. It stays true
     * until checkPolygon sees the driver outside both polygons or the request fails. It is
     * volatile because the network callbacks also reset it.
     */
    volatile boolean isMessageSignboardSend = false;
    /**
     * The pool has a single worker, so signboard requests run one at a time in submission order;
     * shutdownNow in release discards any still queued.
     */
    private ExecutorService pool = Executors.newFixedThreadPool(1);
    /**
     * Holds the polygon ids whose messages were already broadcast. sendSignboardMessage skips the
     * server call for these ids, so each polygon is shown once per instance. It is a plain HashSet
     * with no locking.
     */
    private Set<Integer> cacheSignboards = new HashSet<Integer>();

    public SignboardDetection() {

    }

    /**
     * highwayName must not be null. The names are distinct, so at most one branch runs per call. A
     * fix more than 5 km from every listed point of that highway does nothing, which keeps JSON
     * loading and sorting away from the rest of the road.
     */
    public void checkSignboards(String highwayName, Location location) {
        DebugLog.info("HighwayDetectionService - checkSignboards highwayName" + highwayName);
        if (highwayName.equals(A2Wlkp.NAME) && isNearSignboard(SignboardsPoints.a2signboardsPoints, location)) {
            // Loads the A2 list on first use and drops the A1 list, so only one of the two is held
            // at a time; a later return to A1 reloads it from assets.
            if (a2signboards == null && highwayName.equals(A2Wlkp.NAME)) {
                a1signboards = null;
                initSignboard(highwayName);
            }
            checkPolygon(a2signboards, location);
        }
        if (highwayName.equals(A1AmberOne.NAME) && isNearSignboard(SignboardsPoints.a1signboardsPoints, location)) {
            // Mirrors the A2 branch: entering A1 frees the A2 list.
            if (a1signboards == null && highwayName.equals(A1AmberOne.NAME)) {
                a2signboards = null;
                initSignboard(highwayName);
            }
            checkPolygon(a1signboards, location);
        }
        if (highwayName.equals(A4Stalexport.NAME) && isNearSignboard(SignboardsPoints.a4signboardspoints, location)) {
            if (a4signBoards == null && highwayName.equals(A4Stalexport.NAME)) {
                a4signBoards = null;
                initSignboard(highwayName);
            }
            // The A4 list is kept alongside whichever of A1 or A2 is loaded, because neither of
            // those branches clears it.
            checkPolygon(a4signBoards, location);
        }
    }

    /**
     * Scans the points in order and stops at the first one within 5000 m; an empty list gives
     * false, so that highway is never checked.
     */
    private boolean isNearSignboard(List<Coordinates> signboardspoints, Location location) {


        for (Coordinates coordinates : signboardspoints) {
            if (GeoUtils.distanceInMeters(coordinates, new Coordinates(location)) <= 5000.0) {
                return true;
            }

        }

        return false;
    }

    // Binary search over signboards ordered along the road.
    public Signboard getNearestSignboard(List<Signboard> signboards, Coordinates coordinates) {
        int left = 0;
        int right = signboards.size() - 1;

        // right is -1 only for an empty list.
        if (right < 0) {
            throw new IllegalArgumentException("The array cannot be empty");
        }

        // Assumes the distance to coordinates falls and then rises along the list, so comparing
        // neighbours m and m+1 shows which side holds the minimum. Example with distances 900,
        // 400, 100, 300: at m=1, 100<=400 so left=2; at m=2, 300>100 so right=2; the result is
        // index 2. Ties move the search right.
        while (left < right) {
            int m = (left + right) / 2;

            assert m < right;

            int distanceToLeft = Math.abs(GeoUtils.distanceInMeters(signboards.get(m).getMarker().getPoint(), coordinates));
            int distanceToRight = Math.abs(GeoUtils.distanceInMeters(signboards.get(m + 1).getMarker().getPoint(), coordinates));

            if (distanceToRight <= distanceToLeft) {
                left = m + 1;
            } else {
                right = m;
            }
        }

        return signboards.get(right);
    }

    /**
     * A null or empty list does nothing, which covers a highway whose asset failed to load. Every
     * signboard must have a marker, and the top-ranked one needs non-null polygons, because the
     * east polygon is dereferenced even for logging.
     */
    private void checkPolygon(List<Signboard> signboards, Location location) {
        if (signboards != null) {
            DebugLog.info("HighwayDetectionService - checkPolygon signboardSize" + signboards.size() + " Location " + location);
            if (signboards.size() != 0) {
                int index;
                    Coordinates point = new Coordinates(location);

                    // Sets each signboard's distance and relative bearing for this fix, so the
                    // comparator ranks on current values.
                    for (Signboard signboard1 : signboards) {
                        int distance1 = GeoUtils.distanceMetersFromLocation(location, signboard1.getMarker().getPoint());
                        int course1 = GeoUtils.relativeBearing(location, signboard1.getMarker().getPoint());
                        signboard1.setDistance(distance1);
                        signboard1.setCourse(course1);
                    }

                Collections.sort(signboards, signboardComparator);

                // Only this top-ranked signboard is tested, so signboards lower in the list are
                // ignored on this fix even if the driver is inside one of their polygons.
                Signboard signboard = signboards.get(0);


                int distance = signboard.getDistance();
                int course = signboard.getCourse();
                String title = signboard.getMarker().getTitle();
                DebugLog.debug("HighwayDetectionService - Nearest behind signboard: " + title + " " + distance + " " + course + " polygon " + signboard.getEastPolygon().toString());
                // East is tested before west, and either hit also needs the signboard ahead, so a
                // driver inside a polygon with the marker behind triggers nothing.
                if (Polygon.isCoordinatesInPolygon(signboard.getEastPolygon(), point) && isCourseOnYourFront(signboard)) {
                    index = signboard.getEastPolygon().getId();
                    DebugLog.info("HighwayDetectionService - Inside east signboard polygon: " + title + "(" + index + ") " + distance + " " + course);
                    sendSignboardMessage(index);
                } else if (Polygon.isCoordinatesInPolygon(signboard.getWestPolygon(), point) && isCourseOnYourFront(signboard)) {
                    index = signboard.getWestPolygon().getId();
                    DebugLog.info("HighwayDetectionService - Inside west signboard polygon: " + title + "(" + index + ") " + distance + " " + course);
                    sendSignboardMessage(index);
                } else {
                    // On the first fix outside both polygons after a send, this clears the latch
                    // and sends a local "signboards_cl" broadcast. Later fixes outside stay
                    // silent, and the next polygon entry can send again.
                    if (isMessageSignboardSend) {
                        isMessageSignboardSend = false;
                        final Intent intent = new Intent("signboards_cl");
                        LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
                    }
                }
            }
        }
    }


    /**
     * Only the list matching highwayName is replaced, with each parsed element copied into a new
     * ArrayList. A read failure gives an empty list that is not null, so checkSignboards does not
     * reload it, because it only calls here while the list is null.
     */
    private void initSignboard(String highwayName) {
        DebugLog.info("HighwayDetectionService - initSignboard name " + highwayName);
        if (highwayName.equals(A1AmberOne.NAME)) {
            Signboard[] signboardPolygonssrc = getSignboards("highways/a1signboards.json");
            a1signboards = new ArrayList<Signboard>(signboardPolygonssrc.length);
            for (Signboard point : signboardPolygonssrc) {
                    a1signboards.add(point);
            }

        }

        if (highwayName.equals(A2Wlkp.NAME)) {

            Signboard[] signboardPolygonssrc = getSignboards("highways/a2signboards.json");
            a2signboards = new ArrayList<Signboard>(signboardPolygonssrc.length);
            for (Signboard point : signboardPolygonssrc) {
                    a2signboards.add(point);
            }


        }
        if (highwayName.equals(A4Stalexport.NAME)) {

            Signboard[] signboardPolygonssrc = getSignboards("highways/a4signboards.json");
            a4signBoards = new ArrayList<Signboard>(signboardPolygonssrc.length);
            for (Signboard point : signboardPolygonssrc) {
                a4signBoards.add(point);
            }


        }

    }
    /**
     * A relative bearing from 90 to 270 inclusive counts as behind, so exactly 90 and 270 are
     * behind.
     */
    static boolean isCourseOnYourBack(Signboard o1) {
        return o1.getCourse() >= 90 && o1.getCourse() <= 270;
    }
    /**
     * Front is [0, 90) plus (270, 360], so every value from 0 to 360 falls on exactly one side,
     * and anything outside that range falls on neither.
     */
    static boolean isCourseOnYourFront(Signboard o1) {
        return (o1.getCourse() >= 0 && o1.getCourse() < 90) || (o1.getCourse() > 270 && o1.getCourse() <= 360);
    }

    /**
     * Returns an empty array when the asset cannot be opened or read, and never passes the
     * IOException to callers. Gson skips the transient distance and course fields, and a failure
     * on close is ignored.
     */
    private Signboard[] getSignboards(String name) {
        Signboard[] signboards = new Signboard[0];
        AssetManager assetManager = MainApplication.getContext().getAssets();
        Reader fileStream = null;
        try {
            DebugLog.debug("HighwayDetectionService - get signboards path " + name);
            fileStream = new InputStreamReader(assetManager.open(name));
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(new EnumTypeAdapterFactory()).create();
            signboards = gson.fromJson(fileStream, Signboard[].class);

        } catch (IOException e) {
            DebugLog.error(e);

        } finally {
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (IOException ex) {
                }
            }
        }
        return signboards;
    }

    /**
     * The latch is set before the cache check, so a polygon already shown still blocks further
     * sends until the driver leaves it. Otherwise a CountMessage carrying the polygon id goes to
     * the single-thread pool.
     */
    private void sendSignboardMessage(final int index) {

        if (!isMessageSignboardSend) {
            isMessageSignboardSend = true;
            if (cacheSignboards.contains(index)) {
                DebugLog.debug("HighwayDetectionService - signboard was displayed return" + index);
            } else {
                DebugLog.debug("HighwayDetectionService - send signboard message polygonId=" + index);
                CountMessage request = new CountMessage();
                request.setCount(index);
                pool.execute(new ProtoCommunication(new CommunicationListener() {
                    @Override
                    public void onMessageFail(NetworkMessage request) {
                        DebugLog.warning("HighwayDetectionService - signboard network message(" + MessageType.fromRequestClass(request.getClass()) + ") fails");
                        // A failure reopens the latch, so the next fix still inside the polygon
                        // sends the request again.
                        isMessageSignboardSend = false;
                    }

                    @Override
                    public void onMessageTicketError(TicketResponseErrorMessage response) {
                        DebugLog.warning("HighwayDetectionService - signboard ticket network error(" + response + ")");
                        isMessageSignboardSend = false;
                    }

                    @Override
                    public void onMessageReceived(NetworkMessage2 reply, NetworkMessage request) {
                        // Only an OK information response is displayed. Any other reply or status
                        // leaves the latch set, so no retry happens until the driver leaves the
                        // polygon.
                        if (reply instanceof HWGetInformationResponseMessage) {
                            DebugLog.info("HighwayDetectionService - signboard network response: " + reply);
                            HWGetInformationResponseMessage response = (HWGetInformationResponseMessage) reply;
                            if (ResponseStatus.OK == response.getStatus()) {
                                // While navigating, messages are shown only when the current guide
                                // icon is a straight-ahead one; otherwise they are shown
                                // unconditionally. A suppressed reply is not added to the cache,
                                // so a later polygon entry can request it again.
                                if (NavigationController.getState() == NavigationState.NAVIGATING) {
                                    DebugLog.debug("HighwayDetectionService - signboard navigating check");
                                    if (isNavigatingAndStraightGuide()) {
                                        sendHighwaySignboard(index, response.getMessages());
                                    }
                                } else {
                                    sendHighwaySignboard(index, response.getMessages());
                                }
                            }
                        }
                    }

                    @Override
                    public void onMessageKafkaReceived(NetworkMessage2 reply, NetworkMessage request) {

                    }

                    @Override
                    public void onMessageCache(NetworkMessage2 response) {
                    }

                    public void onShutdown() {
                        DebugLog.debug("HighwayDetectionService - signboard network shutdown");
                    }

                    @Override
                    public void onMessageTicketReceiving(NetworkMessage request) {
                    }
                }, request, 1, 0));
            }
        }
    }

    /**
     * Marks id as shown before broadcasting. It then wraps each message in a parcel and sends a
     * global broadcast with the list, the polygon id and a background flag taken from
     * APP_BACKGROUND. messages must not be null.
     */
    public void sendHighwaySignboard(int id, List<HWMessage> messages) {

        cacheSignboards.add(id);
        ArrayList<HWMessageParcel> data = new ArrayList<HWMessageParcel>(messages.size());
        for (HWMessage msg : messages) {
            data.add(HWMessageParcel.newMessageParcel(msg));
        }
        DebugLog.debug("HighwayDetectionService - sendBroadcast(" + data.size() + ")");
        Intent broadcastIntent = new Intent("pl.lorletix.yanosik.mobi.android.HIGHWAY_SIGNBOARD_ACTION");
        broadcastIntent.putParcelableArrayListExtra("signboards", data);
        broadcastIntent.putExtra("signboards_id", id);
        if (AppPreferences.getBoolean(PreferenceKey.APP_BACKGROUND)) {
            broadcastIntent.putExtra(".common.ui.activities.SignboardInfoActivity.CAME_FROM_BACKGROUND", true);
        } else {
            broadcastIntent.putExtra(".common.ui.activities.SignboardInfoActivity.CAME_FROM_BACKGROUND", false);
        }
        MainApplication.getContext().sendBroadcast(broadcastIntent);

    }

    /**
     * Checks only the guide icon, because the caller in onMessageReceived has already confirmed
     * the navigation state.
     */
    final boolean isNavigatingAndStraightGuide() {

        return isOneOfGuideStraight();
    }

    private boolean isOneOfGuideStraight() {
        // Compares the current guide image with the resolved icons for the three straight-ahead
        // variants: crossing, roundabout and traffic light.
        int guideIcon = NaviInfoManager.info.getGuideImage();

        return guideIcon == GuideIconResolver.getGuideIcon(IconId.CROSS_STRAIGHTR) ||
                guideIcon == GuideIconResolver.getGuideIcon(IconId.ROUNDABOUT_STRAIGHTR) ||
                guideIcon == GuideIconResolver.getGuideIcon(IconId.TRAFFIC_LIGHT_STRAIGHTR);
    }

    /**
     * Drops the loaded lists and the cache and stops the pool with shutdownNow. The instance must
     * not be used afterwards, because sendSignboardMessage uses cacheSignboards and pool without
     * null checks.
     */
    public void release() {
        a2signboards = null;
        a1signboards = null;
        a4signBoards = null;
        cacheSignboards = null;
        if (pool != null) {
            pool.shutdownNow();
            pool = null;
        }

    }
}
