/*
 * Routes an undercover alert broadcast by the current screen. On MAP it shows an overlay alert; on
 * MAIN it opens UndercoverInfoActivity with the same three extras. Any other or null screen
 * ignores the broadcast. When APP_FOREGROUND_SCREEN_OFF is set, the screen-on lock calls run
 * before either alert.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.UndercoverInfoActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.WakeLocks;

class PrimaryControlReceiver extends BroadcastReceiver {

    final PrimaryControl outer;

    PrimaryControlReceiver(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.debug("UCVR PrimaryControl onReceive");
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            // The three values are read once and reused under the same keys. The int keys read as
            // 0 when absent.
            final String name = bundle.getString("na_exa");
            final int endCounter = bundle.getInt("die_exa");
            final int distanceCounter = bundle.getInt("dr_exa");

            if (outer.getScreen() != null && outer.getScreen() == StartScreenType.MAP) {
                // The same preference check and start/stop lock pair appear in both branches,
                // ahead of the alert.
                if (AppPreferences.getBoolean(PreferenceKey.APP_FOREGROUND_SCREEN_OFF)) {
                    WakeLocks.startScreenOnLock();
                    WakeLocks.stopScreenOnLock();
                }
                // On MAP the alert stays inside the current screen through overlayManager; no
                // activity is started.
                outer.overlayManager.showUndercoverAlert(name, endCounter, distanceCounter);
                DebugLog.debug("UCVR foreground ParentType.MAP");
            } else if (outer.getScreen() != null && outer.getScreen() == StartScreenType.MAIN) {
                if (AppPreferences.getBoolean(PreferenceKey.APP_FOREGROUND_SCREEN_OFF)) {
                    WakeLocks.startScreenOnLock();
                    WakeLocks.stopScreenOnLock();
                }
                // On MAIN a separate activity is started, carrying the values under the same keys
                // they arrived with.
                Intent intentUndercover = new Intent(outer.activity, UndercoverInfoActivity.class);
                intentUndercover.putExtra("na_exa", name);
                intentUndercover.putExtra("die_exa", endCounter);
                intentUndercover.putExtra("dr_exa", distanceCounter);
                outer.activity.startActivity(intentUndercover);
                DebugLog.debug("UCVR foreground ParentType.MAIN");
            }
        }
    }
}
