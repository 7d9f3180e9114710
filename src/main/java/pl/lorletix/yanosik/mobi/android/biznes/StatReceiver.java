/*
 * Exactly one of the two activity fields is set, chosen by the constructor, and onReceive branches
 * on which one. The main screen gets every status, including null when the extra is absent. The
 * map screen reacts only to ACTIVE and ignores every other value.
 */
package pl.lorletix.yanosik.mobi.android.biznes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountStatus;

/**
 * "stat": the account status (extra stat_val). The main screen acts on it; the map screen shows
 * an active account.
 */
class StatReceiver extends BroadcastReceiver {
    final YanosikBiznesActivity mainActivity;
    final YanosikBiznesMapActivity mapActivity;

    StatReceiver(YanosikBiznesActivity activity) {
        mainActivity = activity;
        mapActivity = null;
    }

    StatReceiver(YanosikBiznesMapActivity activity) {
        mainActivity = null;
        mapActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The serializable extra is cast straight to AccountStatus; a missing extra gives null.
        AccountStatus status = (AccountStatus) intent.getSerializableExtra("stat_val");
        if (mainActivity != null) {
            mainActivity.updateAccountStatus(status);
        } else if (status == AccountStatus.ACTIVE) {
            mapActivity.statsView.showActive();
        }
    }
}
