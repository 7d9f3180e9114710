/*
 * A local broadcast receiver that finishes the owning SyncService's sync by calling stopSync on
 * any broadcast it receives.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TextMessageReceiver extends BroadcastReceiver {
    final SyncService service;

    TextMessageReceiver(SyncService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.stopSync();
    }
}
