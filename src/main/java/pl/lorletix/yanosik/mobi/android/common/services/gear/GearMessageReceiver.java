/*
 * Forwards the string in a broadcast's data extra to GearProviderService.receiveMessage.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gear;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands a message from the watch (extra "data") on to the service.
 */
class GearMessageReceiver extends BroadcastReceiver {

    final GearProviderService service;

    GearMessageReceiver(GearProviderService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, or an intent without the data extra, is dropped silently, so
        // receiveMessage never receives null.
        if (intent != null && intent.getStringExtra("data") != null) {
            service.receiveMessage(intent.getStringExtra("data"));
        }
    }
}
