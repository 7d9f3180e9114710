/*
 * Receives an alert broadcast and, while the app is flagged as in the background, swaps the
 * service's floating alert view for its background view and adds the alert there. It changes the
 * alertView and backgroundView fields of the BackgroundAlertsService it was given, so those views
 * must exist before a broadcast arrives for anything to show.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.WakeLocks;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class AlertReceiver extends BroadcastReceiver {

    final BackgroundAlertsService service;

    AlertReceiver(BackgroundAlertsService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.debug("UCVR BackgroundAlertsService onReceive");
        // Each guard exits silently: a null intent, no extras, APP_BACKGROUND false or no alert
        // view leave the display untouched.
        if (intent != null) {
            if (intent.getExtras() != null){
                if (AppPreferences.getBoolean(PreferenceKey.APP_BACKGROUND)) {
                    if (service.alertView != null) {
                        // With APP_FOREGROUND_SCREEN_OFF set, the alert is only logged and
                        // dropped, not kept for later.
                        if (AppPreferences.getBoolean(PreferenceKey.APP_FOREGROUND_SCREEN_OFF)) {
                            DebugLog.debug("UCVR BackgroundAlertsService return!");
                        } else {
                            DebugLog.debug("UCVR BackgroundAlertsService go!");
                            WakeLocks.startScreenOnLock();
                            WakeLocks.stopScreenOnLock();

                            Bundle bundle = intent.getExtras();
                            String undercoverName = bundle.getString("na_exa");
                            // Bundle.getInt yields 0 for an absent key, so a broadcast missing
                            // these keys gives a zero distance or course rather than an error.
                            int distance = bundle.getInt("die_exa");
                            int course = bundle.getInt("dr_exa");

                            InformStatus status = new InformStatus();
                            status.setUndercoverName(undercoverName);
                            status.setDistance(distance);
                            status.setCourse(course);
                            // The type is always UNDERCOVER, since the broadcast carries no type.
                            status.setPoiType(PoiType.UNDERCOVER);

                            service.alertView.setVisibility(View.GONE);
                            service.backgroundView.setVisibility(View.VISIBLE);
                            service.backgroundView.addUndercoverAlert(status);
                        }
                    }
                }
            }
        }
    }
}
