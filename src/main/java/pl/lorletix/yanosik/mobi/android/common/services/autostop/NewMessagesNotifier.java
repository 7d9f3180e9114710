/*
 * One-shot message listener added by onStartCommand: when a messages response reaches it, it sends
 * a local broadcast if anything new arrived, then removes itself from the service's list.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import android.content.Intent;

/**
 * Uruchamia broadcast o nowej wiadomo??ci dla autostopu
 */
class NewMessagesNotifier implements AutostopMessageListener {
    
    final AutostopTrackService service;
    
    NewMessagesNotifier(AutostopTrackService service) {
        this.service = service;
    }
    
    @Override
    public void onMessagesRequested() {
        // No action
    }
    
    @Override
    public void onMessagesReceived(boolean newMessages) {
        // Wyślij lokalny broadcast o nowych wiadomościach
        if (newMessages) {
            // LocalBroadcastManager keeps the broadcast inside the app, and it is sent only when
            // newMessages is true.
            android.support.v4.content.LocalBroadcastManager localBroadcaster = android.support.v4.content.LocalBroadcastManager.getInstance(service);
            localBroadcaster.sendBroadcast(new Intent("pl.lorletix.yanosik.mobi.android.action.autostopTrack.newMessages"));
        }
        // The removal happens whether or not there was news, so later responses no longer reach
        // this notifier.
        service.messageListeners.remove(this);
    }
}
