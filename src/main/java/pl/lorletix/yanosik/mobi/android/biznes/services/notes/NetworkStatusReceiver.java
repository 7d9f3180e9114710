/*
 * Listens for connection-status broadcasts. When the code in extra "rst" equals CONNECTED's code,
 * it asks LocalNotesService to send its next note.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class NetworkStatusReceiver extends BroadcastReceiver {

    final LocalNotesService service;

    public NetworkStatusReceiver(LocalNotesService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without extras are ignored. A missing "rst" reads as 0, since Bundle.getInt
        // defaults to 0.
        if (intent != null && intent.getExtras() != null) {
            int status = intent.getExtras().getInt("rst");
            DebugLog.debug("LocalNotesService networkStatus " + String.valueOf(status));
            if (status == ConnectionStatus.CONNECTED.getCode()) {
                service.sendNextNote();
            }
        }
    }
}
