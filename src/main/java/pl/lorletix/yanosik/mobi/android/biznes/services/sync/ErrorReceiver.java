/*
 * A local broadcast receiver that ends the owning SyncService's synchronization whenever it
 * receives a broadcast, whatever the intent contains.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ErrorReceiver extends BroadcastReceiver {
    final SyncService service;

    ErrorReceiver(SyncService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.stopSync();
    }
}
