/*
 * Receives network callbacks for SectionPoiController and turns gift-related ones into UI tasks
 * posted with runOnUiThread, so the dialogs are touched on the main thread. Gift responses are
 * dispatched on their status: OK, FAIL and FINISHED each post a task that dismisses both dialogs
 * and shows a crouton. Other statuses post nothing. A RecommendationWidgetResponseMessage instead
 * makes the controller reload its tickets.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GamificationActionResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GamificationOperationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RecommendationWidgetResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RewardType;

/**
 * Nasłuchuj zwrotek z próśb o wynik.
 */
class GiftMessageListener implements MessageListener {
    /**
     * Shared with the posted tasks, which reach the dialogs and the activity through it.
     */
    final SectionPoiController controller;

    GiftMessageListener(SectionPoiController controller) {
        this.controller = controller;
    }

    @Override
    public void onRequest(NetworkMessage request) {
        if (request instanceof OneTimeActionRequestMessage) {
            OneTimeActionRequestMessage requestMsg = (OneTimeActionRequestMessage) request;
            // A missing extra is skipped before its type is read; only gift operations post the
            // task.
            if (requestMsg.getModelExtra() != null
                    && requestMsg.getModelExtra().getOperationType() == RewardType.GIFT) {
                controller.activity.runOnUiThread(new GamificationWidget(this));
            }
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 message, NetworkMessage request) {
        if (message instanceof OneTimeActionResponseMessage) {
            OneTimeActionResponseMessage resultMessage = (OneTimeActionResponseMessage) message;

            if (resultMessage.getModelExtra() != null) {
                GamificationActionResponseMessage result = resultMessage.getModelExtra();
                // Responses for other operation types are ignored here.
                if (result.getOperationType() == GamificationOperationType.GIFT) {

                    switch (result.getStatusType()) {
                        case OK:
                            controller.activity.runOnUiThread(new ShowTicketWonTask(this));
                            break;
                        case FAIL:
                            // The result is handed to the task so that its message can be shown.
                            controller.activity.runOnUiThread(new ShowGiftFailTask(this, result));
                            break;
                        case FINISHED:
                            controller.activity.runOnUiThread(new ShowNoTicketsTask(this));
                            break;
                    }
                }
            }
        } else if (message instanceof RecommendationWidgetResponseMessage) {
            // Called directly on the callback's thread, not through runOnUiThread. loadTickets may
            // bind the service again and posts its own dialog task.
            controller.loadTickets();
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 message) {
        // NoOP
    }
}
