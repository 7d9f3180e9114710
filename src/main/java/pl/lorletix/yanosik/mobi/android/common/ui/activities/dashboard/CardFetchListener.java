/*
 * Receives achievement replies for the ranking screen, stores their groups and rankings on that
 * activity and switches its view on the UI thread. Live and cached replies take the same path, and
 * only GET replies are acted on. A failed reply shows the empty state only when no groups are held
 * from an earlier reply.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServiceResultCode;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementResponseMessage;

class CardFetchListener implements MessageListener {

    final GamificationRankingActivity activity;

    CardFetchListener(GamificationRankingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRequest(NetworkMessage message) {
        // do nothing
    }

    @Override
    public void onMessageReceived(NetworkMessage2 receivedMessage, NetworkMessage request) {

        if (receivedMessage instanceof AchievementResponseMessage) {
            AchievementResponseMessage message = (AchievementResponseMessage) receivedMessage;
            if (message.getOperationType() == AchievementAction.GET) {
                if (message.getStatusType() == ServiceResultCode.OK) {
                    // Both fields are written on the callback's thread before the UI runnable is
                    // queued, so updateView reads the new data.
                    activity.groups = message.getAchievementGroups();
                    activity.rankings = message.getRankingAchievements();

                    activity.runOnUiThread(new ShowCardsRunnable(this));
                } else {
                    // A failure keeps earlier data, such as a cached copy, on screen; only null or
                    // zero groups leave nothing to show, so the empty state appears.
                    if (activity.groups == null || activity.groups.size() == 0) {
                        activity.runOnUiThread(new ShowEmptyRunnable(this));
                    }
                }
            }
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 receivedMessage) {
        // Cached replies carry no request, and the null is harmless because onMessageReceived
        // never reads its request argument.
        onMessageReceived(receivedMessage, null);
    }
}
