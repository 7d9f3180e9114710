/*
 * A local broadcast receiver that calls stopSync on its owning SyncService for every broadcast it
 * gets, ignoring the intent's content.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NoMessageReceiver extends BroadcastReceiver {
    final SyncService service;

    NoMessageReceiver(SyncService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.stopSync();
    }
}
