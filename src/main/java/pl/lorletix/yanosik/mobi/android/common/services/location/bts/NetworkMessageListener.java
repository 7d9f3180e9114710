/*
 * Reacts to network service events for the BTS upload. A confirmed report deletes the rows that
 * were sent. A BTS_INFO request passed to onRequest only restarts the short alarm, so the same
 * rows are read again on the next send.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.bts;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeatureType;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportEventRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TypedValueMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.FeatureClickEvent;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

final class NetworkMessageListener implements MessageListener {

    /**
     * Only a ReportEventRequestMessage carrying a BTS_INFO event matters here; it restarts the
     * alarm and leaves pendingData and the stored rows in place.
     */
    @Override
    public void onRequest(NetworkMessage requestMessage) {
        DebugLog.debug("BtsService - onMessageError: " + requestMessage);
        if (requestMessage instanceof ReportEventRequestMessage) {
            final FeatureClickEvent ev = ((ReportEventRequestMessage) requestMessage).getFeatureClickEvent();
            if (ev != null && ev.getFeatureType() == FeatureType.BTS_INFO) {
                BtsAlarmScheduler.stopAlarm();
                BtsAlarmScheduler.startShortAlarm();
            }
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 message, NetworkMessage networkMessage) {
        DebugLog.debug("BtsService - onMessageReceived: " + message);
        // Any typed reply of type REPORT_EVENT_REQUEST is taken as confirmation of the last batch.
        if (message instanceof TypedValueMessage) {
            if (((TypedValueMessage) message).getType() == MessageType.REPORT_EVENT_REQUEST) {
                DebugLog.debug("BtsService - onMessageReceived: " );
                if (BtsService.pendingData != null) {
                    // Deleting exactly the sent rows keeps any rows saved after sendData read the
                    // batch; clearing and nulling pendingData stops a second reply from deleting
                    // again.
                    BtsService.dataCache.delete(BtsService.pendingData);
                    DebugLog.debug("BtsService - Data in cache: " + BtsService.dataCache.count());
                    BtsService.pendingData.clear();
                    BtsService.pendingData = null;
                }
                BtsAlarmScheduler.stopAlarm();
                BtsAlarmScheduler.startShortAlarm();
            }
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 message) {
    }
}
