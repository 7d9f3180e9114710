/*
 * Network listener that closes one polling round of UndercoverProviderService. When an
 * undercover-alerts request is reported through onRequest, or when an undercover list response
 * arrives, it may schedule the next two-minute alarm and then unbinds the service from
 * NetworkService. The next alarm is scheduled only while the app is not stopped and the UNDERCOVER
 * POI type is enabled in preferences, so turning either off ends the cycle. Cached messages are
 * ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UndercoverListResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class UndercoverNetworkListener implements MessageListener
{

    final UndercoverProviderService service;

    UndercoverNetworkListener(UndercoverProviderService service)
    {
        this.service = service;
    }

    @Override
    public void onRequest(NetworkMessage requestMessage)
    {
        // The request's class is mapped to a MessageType, and only UNDERCOVER_ALERTS_REQUEST is
        // handled here.
        MessageType type = MessageType.fromRequestClass(requestMessage.getClass());
        if (type == MessageType.UNDERCOVER_ALERTS_REQUEST)
        {
            DebugLog.debug("UndercoverProviderService" + " - " + "onMessageFail");
            if (MainApplication.isStopped == false && PoiPreferences.isPoiTypeEnabled(PoiType.UNDERCOVER))
            {
                UndercoverAlerts.scheduleSecondAlarm();
            }
            // Unbinding also removes this listener, so this round gets no more callbacks.
            service.unbindNetworkService();
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 responseMessage, NetworkMessage requestMessage)
    {
        if (responseMessage instanceof UndercoverListResponseMessage)
        {
            UndercoverListResponseMessage maUndercoverListResponseMessage = (UndercoverListResponseMessage) responseMessage;
            DebugLog.debug("UndercoverProviderService" + " undercoverSize" + maUndercoverListResponseMessage.getUndercovers().size()
                    + " app " + MainApplication.isStopped);
            // The list is shown before the app-state check, so a response that arrives after the
            // app stopped is still announced, but no further alarm is set.
            UndercoverAlerts.notifyUndercovers(maUndercoverListResponseMessage.getUndercovers());
            if (MainApplication.isStopped == false && PoiPreferences.isPoiTypeEnabled(PoiType.UNDERCOVER))
            {
                UndercoverAlerts.scheduleSecondAlarm();
            }
            service.unbindNetworkService();
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 cacheMessage)
    {
    }
}
