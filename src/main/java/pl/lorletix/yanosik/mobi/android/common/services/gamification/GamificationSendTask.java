/*
 * The init service posts this Runnable after parsing widgets. It re-checks every 5 000 ms through
 * the service's handler, and once GamificationService reports DESTROYED it sends a single GET
 * achievement request on the bound network service instead of re-posting.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gamification;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Task that checks if GamificationService is stopped and performs get request to API.
 */
class GamificationSendTask implements Runnable {
    final GamificationInitService service;

    GamificationSendTask(GamificationInitService service) {
        this.service = service;
    }

    @Override
    public void run() {
        DebugLog.debug("GamificationInitService - sendRunnable - GamificationService status: " + GamificationService.getStatus());
        if (GamificationService.getStatus() == ServiceStatus.DESTROYED) {
            AchievementRequestMessage message = new AchievementRequestMessage();
            message.setOperationType(AchievementAction.GET);
            // The GET request carries only its operation type, with no achievement type set.
            service.networkService.send(message, 3, 0, 5000L);

        } else {
            service.handler.postDelayed(service.refreshRunnable, 5000);
        }
    }
}
