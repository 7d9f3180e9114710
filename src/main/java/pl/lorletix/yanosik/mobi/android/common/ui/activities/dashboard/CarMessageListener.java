/*
 * Receives NetworkService callbacks for CarInfoActivity and turns CUK outcomes into UI work posted
 * with runOnUiThread. A CUK request passed to onRequest is treated as a failure and posts
 * RequestFailedRunnable. A CUK response to a REMOVE operation with status OK clears the ADD_CAR
 * and OC_CALCULATION achievements and posts RemoveSuccessRunnable; any other status posts
 * RemoveFailedRunnable. Cached messages and other response types are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.OfferResultCode;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UserDataOperation;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CUKResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class CarMessageListener implements MessageListener {

    final CarInfoActivity activity;

    CarMessageListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequest(NetworkMessage request) {
        // The request kind is found from its class through MessageType, so only CUK requests
        // trigger the failure message.
        if (MessageType.fromRequestClass(request.getClass()) == MessageType.CUK_REQUEST_MESSAGE) {
            DebugLog.debug("Cuk: CarManageActivity  onMessageFail");
            activity.runOnUiThread(new RequestFailedRunnable(this));
        }

    }

    @Override
    public void onMessageCache(NetworkMessage2 received) {

    }

    @Override
    public void onMessageReceived(NetworkMessage2 received, NetworkMessage request) {
        if (received instanceof CUKResponseMessage) {
            CUKResponseMessage cukResponse = (CUKResponseMessage) received;
            DebugLog.debug("CUK onMessageReceived: " + cukResponse.toString());
            // Only REMOVE operations are handled; other CUK operation types have no effect here.
            if (cukResponse.getOperationType() == UserDataOperation.REMOVE) {
                if (cukResponse.getStatus() == OfferResultCode.OK) {
                    // The achievements are cleared on the callback's own thread, before the UI
                    // work is posted.
                    GamificationService.removeAchievement(GamificationAchievement.ADD_CAR);
                    GamificationService.removeAchievement(GamificationAchievement.OC_CALCULATION);
                    activity.runOnUiThread(new RemoveSuccessRunnable(this));
                } else {
                    activity.runOnUiThread(new RemoveFailedRunnable(this));
                }
            }
        }
    }

}
