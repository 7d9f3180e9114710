/*
 * Maps the three numbers from a DvrGetNumberOfDaysToOffResponseMessage to a SubscriptionState
 * name. It passes that name to SubscriptionStatus.notifyUpdateStatus with subscribed cleared, and
 * then stops DvrSubscriptionService. DvrSubscriptionService posts it through MainThreadRunner; the
 * message object itself is used only for the debug Toast.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.Intent;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DvrGetNumberOfDaysToOffResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class SubscriptionStateUpdater implements Runnable {

    final DvrSubscriptionService dvrSubscriptionService;
    final DvrGetNumberOfDaysToOffResponseMessage responseMessage;
    final int state;
    final int expiryFlag;
    final int daysLeft;

    SubscriptionStateUpdater(DvrSubscriptionService dvrSubscriptionService1, DvrGetNumberOfDaysToOffResponseMessage notifyDrv, int i, int j, int k) {
        dvrSubscriptionService = dvrSubscriptionService1;
        responseMessage = notifyDrv;
        state = i;
        expiryFlag = j;
        daysLeft = k;
    }

    @Override
    public void run() {
        if (AppConfig.debugMode) {
            Toast.makeText(dvrSubscriptionService.getApplicationContext(), responseMessage.toString(), Toast.LENGTH_LONG).show();
        }
        String subState = "";
        Intent intent = new Intent("pl.lorletix.yanosik.mobi.android.ACTION_SUBSCRIPTION_STATE");
        // FREE when state and expiryFlag are 0 and daysLeft is 0 or more. With state 0 and
        // expiryFlag 1, a daysLeft of 0 gives EXPIRED and one of, say, 14 gives ACTIVE. State 2
        // gives INACTIVE whatever the other two values are.
        if (state == 0 && expiryFlag == 0 && daysLeft == 0 ||
                state == 0 && expiryFlag == 0 && daysLeft > 0) {
            intent.putExtra("pl.lorletix.yanosik.mobi.android.EXTRA_SUBSCRIPTION_STATE", SubscriptionState.FREE.name());
            subState = SubscriptionState.FREE.name();
        } else if (state == 0 && expiryFlag == 1 && daysLeft == 0) {
            intent.putExtra("pl.lorletix.yanosik.mobi.android.EXTRA_SUBSCRIPTION_STATE", SubscriptionState.EXPIRED.name());
            subState = SubscriptionState.EXPIRED.name();
        } else if (state == 0 && expiryFlag == 1 && daysLeft > 0) {
            intent.putExtra("pl.lorletix.yanosik.mobi.android.EXTRA_SUBSCRIPTION_STATE", SubscriptionState.ACTIVE.name());
            subState = SubscriptionState.ACTIVE.name();
        } else if (state == 2) {
            intent.putExtra("pl.lorletix.yanosik.mobi.android.EXTRA_SUBSCRIPTION_STATE", SubscriptionState.INACTIVE.name());
            subState = SubscriptionState.INACTIVE.name();
        } else {
            // Any other combination, such as state 1 or a negative daysLeft, leaves subState empty
            // and calls scheduleRepeating.
            DvrSubscriptionService.scheduleRepeating(dvrSubscriptionService.getApplicationContext());
        }
        DebugLog.debug("Dvr - " + intent);
        // These three steps run for every outcome, so an unmatched reply still notifies, with an
        // empty status.
        SubscriptionStatus.subscribed = false;
        SubscriptionStatus.notifyUpdateStatus(subState);
        DvrSubscriptionService.stop(dvrSubscriptionService.getApplicationContext());
    }
}
