/*
 * Turns NetworkService callbacks for achievement requests into GamificationService outcomes. Any
 * AchievementRequestMessage passed to onRequest counts as a failure. Replies to ACHIEVING or
 * REMOVE are mapped by status: OK to onSendSuccess, INTERNAL_SERVER_ERROR to onSendFail, and
 * INPUT_ERROR to stopping the service. Other message types and statuses are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gamification;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServiceResultCode;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GamificationServiceListener implements MessageListener {
    final GamificationService service;

    GamificationServiceListener(GamificationService service) {
        this.service = service;
    }

    @Override
    public void onRequest(NetworkMessage request) {
        if (request instanceof AchievementRequestMessage) {
            AchievementRequestMessage r = (AchievementRequestMessage) request;
            DebugLog.debug("GamificationService - onMessageTicketError - " + GamificationService.status + " | " + r + " | " + service);
            // onSendFail saves the request when it is unflagged and stops the service.
            service.onSendFail(r);
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 response, NetworkMessage request) {
        if (response instanceof AchievementResponseMessage && request instanceof AchievementRequestMessage) {
            AchievementResponseMessage r = (AchievementResponseMessage) response;
            AchievementRequestMessage q = (AchievementRequestMessage) request;

            // GET replies are ignored here; InitMessageListener acts on them.
            if (r.getOperationType() == AchievementAction.ACHIEVING || r.getOperationType() == AchievementAction.REMOVE) {
                DebugLog.debug("GamificationService - onMessageReceived - " + GamificationService.status + " | " + q + " | " + service);
                if (r.getStatusType() == ServiceResultCode.OK) {
                    service.onSendSuccess(q);
                } else if (r.getStatusType() == ServiceResultCode.INTERNAL_SERVER_ERROR) {
                    // A server error keeps the request for a retry by saving it in onSendFail.
                    service.onSendFail(q);
                } else if (r.getStatusType() == ServiceResultCode.INPUT_ERROR) {
                    // On INPUT_ERROR this request is neither saved nor deleted here; only
                    // unflagged requests still queued are saved, in onDestroy.
                    service.stopSelf();
                }
            }
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 response) {
    }
}
