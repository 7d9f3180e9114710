/*
 * Forwards any broadcast it receives to the owning AppActivity's closeApp, whatever the intent
 * carries.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Obsługa zdarzeń, które powodują kwalifikację jako globalne zamknięcie aplikacji
 */
class CloseAppReceiver extends BroadcastReceiver {

    final AppActivity activity;

    CloseAppReceiver(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.debug("AppActivity - closeAppReceiver - onReceive");
        activity.closeApp();
    }
}
