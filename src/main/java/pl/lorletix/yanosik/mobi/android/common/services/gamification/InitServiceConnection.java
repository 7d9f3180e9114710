/*
 * Picks the first step of a GamificationInitService run once NetworkService is bound, after
 * registering the init listener. A pending distance upload comes first. Otherwise, when
 * TOTAL_DISTANCE is 0 or more, it requests the achievement list with GET, which starts the
 * dashboard chain in InitMessageListener. When neither applies, the service stops.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gamification;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.StatusRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class InitServiceConnection implements ServiceConnection {
    final GamificationInitService service;

    InitServiceConnection(GamificationInitService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service.networkService = ((NetworkBinder) binder).getService();
        service.networkService.addListener(service.networkListener);

        // -1 means unset. Example: TOTAL_DISTANCE_TO_SEND 1500 with SENT_TOTAL_DISTANCE_DB -1
        // gives true; once SENT holds 1500 it gives false.
        final boolean shouldSendDistance =
                AppPreferences.getInt(PreferenceKey.TOTAL_DISTANCE_TO_SEND) != -1 &&
                        AppPreferences.getInt(PreferenceKey.SENT_TOTAL_DISTANCE_DB) == -1;

        if (shouldSendDistance) {
            DebugLog.debug("GamificationInitService - sending distance: " + AppPreferences.getInt(PreferenceKey.TOTAL_DISTANCE_TO_SEND));
            StatusRequestMessage total = new StatusRequestMessage();
            total.setStatus(AppPreferences.getInt(PreferenceKey.TOTAL_DISTANCE_TO_SEND));
            OneTimeActionRequestMessage one = new OneTimeActionRequestMessage();
            one.setModelTotalKm(total);
            // Sent through NetworkSender rather than service.networkService; InitMessageListener's
            // OneTimeActionResponseMessage branch records the result and stops the service.
            NetworkSender.send(one);
        } else {
            // A negative TOTAL_DISTANCE leaves nothing to sync, so the run ends at once.
            if (AppPreferences.getInt(PreferenceKey.TOTAL_DISTANCE) >= 0) {
                AchievementRequestMessage achievmentRequest = new AchievementRequestMessage();
                achievmentRequest.setOperationType(AchievementAction.GET);
                // The GET reply reaches InitMessageListener, which begins the dashboard requests.
                service.networkService.send(achievmentRequest, 3, 0, 5000L);
            } else {
                service.stopSelf();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
