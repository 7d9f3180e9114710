/*
 * Routes NetworkService traffic to the callback of the DashboardService it holds, reading and
 * writing that service's package-private fields. Outgoing dashboard requests become
 * onDashboardRequested, and incoming responses are sorted by message class. The widget-data
 * response also moves the service's queue of pending widget requests forward. Every branch does
 * nothing when no callback is set.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardCustomizeResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RecommendationWidgetResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class DashboardMessageListener implements MessageListener {

    final DashboardService service;

    DashboardMessageListener(DashboardService service) {
        this.service = service;
    }

    @Override
    public void onRequest(NetworkMessage message) {
        // Dashboard and widget requests are matched through their MessageType rather than their
        // class, so both kinds produce the same onDashboardRequested event.
        MessageType type = MessageType.fromRequestClass(message.getClass());

        if(type == MessageType.DASHBOARD_REQUEST_MESSAGE || type == MessageType.DASHBOARD_WIDGETS_REQUEST_MESSAGE) {
            if(service.callback != null)
                service.callback.onDashboardRequested();
        } else {
            if(service.callback != null)
                service.callback.onRequest(message);
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 message, NetworkMessage requestMessage) {
        if(message instanceof DashboardResponseMessage) {
            if(service.callback != null)
                service.callback.onWidgetsReceived(((DashboardResponseMessage) message).getWidgets(), false);

        } else if(message instanceof RecommendationWidgetResponseMessage) {
            if(service.callback != null) {
                for(DashboardWidgetData widgetData : ((RecommendationWidgetResponseMessage)message).getWidgets()) {
                    // Each widget type runs its action for every received entry, and an entry
                    // marked extended also notifies its type that it was selected, before the
                    // callback sees the list.
                    widgetData.getType().performAction();

                    if (widgetData.isExtended()) {
                        widgetData.getType().notifySelected();
                    }
                }

                // widgetsPending is read before the queue is polled, so the callback learns
                // whether a widgets request was in flight. Example: two requestWidgets calls send
                // one message and queue the other. The first response reports true and sends the
                // queued message. The second finds the queue empty and clears the flag.
                service.callback.onWidgetDataReceived(((RecommendationWidgetResponseMessage)message).getWidgets(), false, service.widgetsPending);

                NetworkMessage poll;
                if((poll = service.pendingMessages.poll()) != null)
                    service.networkService.send(poll, 3, 0, 5000L);
                else
                    service.widgetsPending = false;

            }
        } else if(message instanceof DashboardCustomizeResponseMessage) {
            if(service.callback != null) {
                DashboardCustomizeResponseMessage cmessage = (DashboardCustomizeResponseMessage) message;
                service.callback.onCustomizeResponse(cmessage.getStatus(), cmessage.getReason());
            }
        } else {
            if(service.callback != null) {
                DebugLog.debug("DashboardService - onResponseReceived - " + message.getClass().getSimpleName());
                service.callback.onResponse(message, requestMessage);
            }
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 message) {
        // A cached dashboard response reaches the callback, with force true, only while the last
        // requestDashboard call set useCache to true. Other cached message types are ignored.
        if(message instanceof DashboardResponseMessage && service.useCache) {
            if(service.callback != null)
                service.callback.onWidgetsReceived(((DashboardResponseMessage)message).getWidgets(), true);

        }
    }

}
