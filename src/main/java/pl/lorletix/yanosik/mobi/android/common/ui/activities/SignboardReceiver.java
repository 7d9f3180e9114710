/*
 * Broadcast receiver that closes its SignboardInfoActivity on any broadcast it is registered for.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "signboards_cl": the driver left the signboard's polygon, so the screen closes.
 */
class SignboardReceiver extends BroadcastReceiver {

    final SignboardInfoActivity activity;

    SignboardReceiver(SignboardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Shares close with the button, so a screen opened from the background also sends the task
        // back here.
        SignboardCloseListener.close(activity);
    }
}
