/*
 * Completes NoteSender's bind. It stores the NetworkService from the binder in the sender,
 * registers the sender's listener, and then starts sending; a disconnect leaves networkService as
 * it was.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

class NoteSenderConnection implements ServiceConnection {

    final NoteSender sender;

    NoteSenderConnection(NoteSender sender) {
        this.sender = sender;
    }

    @Override
    public void onServiceConnected(ComponentName cn, IBinder binder) {
        sender.networkService = ((NetworkBinder) binder).getService();
        // Registered before sendAllNotes, so the reply to the request can reach the listener.
        sender.networkService.addListener(sender.networkListener);
        sender.sendAllNotes();
    }

    @Override
    public void onServiceDisconnected(ComponentName cn) {

    }
}
