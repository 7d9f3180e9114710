/*
 * Forwards network service callbacks to RouteService by writing its package-visible fields and
 * calling its handlers directly. onRequest reacts to navigation, segment-details and route-update
 * requests: it clears the recalculating flag, calls releaseService, and counts retries through
 * failCount and maxTries, starting routeFailureHandler to schedule another attempt.
 * onMessageReceived passes route and segment-details responses to RouteService's handlers and then
 * releases the service. onMessageCache does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RouteResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SegmentDetailsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Listener for network messages
 */
class RouteNetworkListener implements MessageListener {

    /**
     * The route service.
     */
    final RouteService routeService;

    /**
     * Constructor
     *
     * @param routeService the route service
     */
    RouteNetworkListener(RouteService routeService) {
        this.routeService = routeService;
    }

    @Override
    public void onRequest(NetworkMessage req) {
        // The message type is looked up from the request's class, so the branches below depend
        // only on which request class was sent.
        MessageType mt = MessageType.fromRequestClass(req.getClass());
        DebugLog.debug("RouteService - onMessageFail: " + mt.name());

        if (mt == MessageType.NAVIGATION_REQUEST) {
            // For a new-route request the service drops back to NONE, the model offers
            // recalculation and the failure timer is started before the retry counting below runs.
            routeService.setState(RouteState.NONE);
            routeService.getModel().showRecalculate();
            routeService.recalculating = false;
            routeService.releaseService();
            routeService.routeFailureHandler.start();
        } else if (mt == MessageType.SEGMENT_DETAILS_REQUEST) {
            routeService.recalculating = false;
            routeService.releaseService();
        } else if (mt == MessageType.ROUTE_UPDATE_REQUEST) {
            routeService.recalculating = false;
            routeService.releaseService();
        }

        // Retry counting shared by the three route request types. Example: from failCount 0, the
        // first three calls raise it to 1, 2 and 3 and each starts the failure timer; on the
        // fourth call 3 - 3 == 0, so the counters reset to 3 and 0 and no further retry is
        // started.
        if (mt.equals(MessageType.NAVIGATION_REQUEST) || mt.equals(MessageType.ROUTE_UPDATE_REQUEST) ||
                mt.equals(MessageType.SEGMENT_DETAILS_REQUEST)) {

            DebugLog.debug("RouteService - tryCounter: " + routeService.maxTries + " failCounter: " + routeService.failCount);

            if (routeService.maxTries - routeService.failCount == 0) {
                DebugLog.debug("RouteService - 3 failures, error");
                routeService.maxTries = 3;
                routeService.failCount = 0;
                if (mt.equals(MessageType.NAVIGATION_REQUEST)) {
                    routeService.getModel().showRecalculate();
                    routeService.routeFailureHandler.start();
                }
                routeService.recalculating = false;
            } else {
                DebugLog.debug("RouteService - trying to calculate route argain");
                routeService.failCount++;
                routeService.recalculating = false;
                routeService.routeFailureHandler.start();
            }
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 msg) {

    }

    @Override
    public void onMessageReceived(NetworkMessage2 msg, NetworkMessage response) {
        // Responses of any other type are ignored and do not call releaseService, so they leave
        // usageCount unchanged.
        if (msg instanceof RouteResponseMessage) {
            routeService.handleRouteResponse((RouteResponseMessage) msg);
            routeService.releaseService();
        } else if (msg instanceof SegmentDetailsResponseMessage) {
            routeService.handleRouteUpdate((SegmentDetailsResponseMessage) msg);
            routeService.releaseService();
        }
    }
}
