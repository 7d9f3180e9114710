/*
 * Runs one synchronization round. On creation it registers three local receivers, marks the shared
 * SyncState as syncing, announces that change and starts TextMessagesService. A broadcast to the
 * text-message, no-message or error action reaches a receiver that calls stopSync. That call
 * clears the state, announces it and stops this service. The receivers are unregistered in
 * onDestroy.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.sync;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import pl.lorletix.yanosik.mobi.android.common.services.messages.TextMessagesService;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/**
 * Serwis synchronizacji - uruchamia TextMessagesService i konczy prace po otrzymaniu odpowiedzi
 */
public class SyncService extends Service {

    //lokalne Broadcast receivery do obslugi Intent
    private BroadcastReceiver textMessageReceiver;
    private BroadcastReceiver noMessageReceiver;
    private BroadcastReceiver errorReceiver;

    public SyncService() {
        super();
        // The receivers are built here with a reference to this service so each can call stopSync;
        // they are registered only later, in onCreate.
        textMessageReceiver = new TextMessageReceiver(this);
        noMessageReceiver = new NoMessageReceiver(this);
        errorReceiver = new ErrorReceiver(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //lokalne receivery

        registerLocalReceiver(textMessageReceiver, "text_message_receiver");
        registerLocalReceiver(noMessageReceiver, "no_message_receiver");
        registerLocalReceiver(errorReceiver, "error_receiver");

        // The state is set before the broadcast, so listeners that read SyncState see syncing as
        // true and the sync string followed by three dots.
        SyncState.syncing = true;
        SyncState.syncMessage = getString(R.string.sync_message) + "...";

        SyncState.sendSyncBroadcast(); // powiadamiamy o zmianie stanu synchronizacji

        //uruchamiamy service
        startService(new Intent(this, TextMessagesService.class));

    }

    /**
     * W momencie zakonczenia pracy wyrejestrowujemy Broadcast receivery
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(textMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(noMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(errorReceiver);

    }

    /**
     * The receivers call this. It resets the shared state to idle with an empty message,
     * broadcasts that, and then stops this service.
     */
    final void stopSync() {
        SyncState.syncing = false;
        SyncState.syncMessage = "";

        SyncState.sendSyncBroadcast();
        stopSelf();
    }

    /**
     * Rejestruje local broadcast receiver wskazujący na action podany w parametrze
     */
    protected void registerLocalReceiver(BroadcastReceiver receiver, String action) {
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(action));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
