/*
 * Sends the note selected in NoteManager through NetworkService and reports the outcome to
 * registered callbacks. sendNote shows pending progress, then either binds the service or, if
 * already bound, calls sendAllNotes at once. After binding, NoteSenderConnection calls
 * sendAllNotes, which builds a PoiReportRequestMessage via dispatchNote. NoteSenderListener then
 * feeds the reply to onSendCompleted. The helper classes set and read networkService and
 * networkListener directly.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.PoiReportRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

public class NoteSender {
    private Context context;

    private NoteManager store;

    private PointSearcher storage;

    /**
     * Null until bound and again after unbindNetworkService; bindNetworkAndSend checks it to
     * decide between binding and sending.
     */
    NetworkService networkService = null;

    private ArrayList<NoteSendCallback> callbacks;

    private ServiceConnection networkConnection = new NoteSenderConnection(this);

    MessageListener networkListener = new NoteSenderListener(this);

    /**
     * Action of the local broadcast sent after a successful send.
     */
    public static String SEND_COMPLETE_ACTION = "not_se_rec";

    public NoteSender(Context context, NoteManager store, PointSearcher storage) {
        this.context = context;
        this.store = store;
        this.storage = storage;
        callbacks = new ArrayList<>();
    }

    public void addCallback(NoteSendCallback activity) {
        callbacks.add(activity);
    }

    /**
     * Removes the first callback equal to the argument. The break leaves the loop right after
     * removal, before the iterator could throw ConcurrentModificationException.
     */
    public void removeCallback(NoteSendCallback activity) {
        for (NoteSendCallback a : callbacks) {
            if (a.equals(activity)) {
                callbacks.remove(a);
                break;
            }
        }
    }

    public void sendNote() {
        DebugLog.debug("wysyłanie notatki sendNote");
        bindNetworkAndSend();
    }

    private void bindNetworkAndSend() {

        for (NoteSendCallback a : callbacks) {
            a.updateProgress(true, context.getString(R.string.note_send_in_pending), false);
        }
        if (networkService == null) {
            Intent serviceIntent = new Intent(MainApplication.getContext(), NetworkService.class);
            context.bindService(serviceIntent, networkConnection, Context.BIND_AUTO_CREATE);
        } else {
            sendAllNotes();
        }
    }

    /**
     * On success: save the note as sent, clear PointSearcher's customers, notify callbacks, then
     * broadcast SEND_COMPLETE_ACTION. On failure: clear the selected note, and callbacks show the
     * error text.
     */
    void onSendCompleted(boolean result) {
        if (result) {
            store.saveSentNote();
            storage.clearCustomers();
            for (NoteSendCallback a : callbacks) {
                a.updateProgress(false, "", false);
                a.onNoteSent();
            }
            DebugLog.debug("LocalNotes NoteSender noteSendCompleted");

            Intent in = new Intent(SEND_COMPLETE_ACTION);
            LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(in);
        } else {
            store.clearSelectedNote();
            DebugLog.debug("LocalNotes NoteSender send Error");

            for (NoteSendCallback a : callbacks) {
                a.updateProgress(false, "", false);
                a.showError(context.getString(R.string.note_send_error));
            }
        }
    }

    /**
     * Removes the listener before unbinding, so no later result reaches this sender. Nulling the
     * field makes the next sendNote bind again.
     */
    public void unbindNetworkService() {
        DebugLog.debug("LocalNotes unbindNetworkService");
        if (networkService != null) {
            (networkService).removeListener(networkListener);
            try {
                context.unbindService(networkConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            networkService = null;
        }
    }

    /**
     * With no selected note, the send fails at once. Otherwise the note read before markFinished
     * is selected again before dispatch.
     */
    final void sendAllNotes() {
        Note note = store.getSelectedNote();
        if (note != null) {
            DebugLog.debug("LocalNotes NoteSender sendAll" + note.toString());
            store.markFinished();
            store.setSelectedNote(note);
            dispatchNote(note);
        } else {
            onSendCompleted(false);
        }
    }

    /**
     * Mapping: title to label, body to text, customer id to time, accuracy truncated to type,
     * coordinates to position, images to payloads, and createTime times 1000 to duration (1,500
     * becomes 1,500,000).
     */
    public void dispatchNote(Note note) {
        PoiReportRequestMessage request = new PoiReportRequestMessage();
        request.setLabel(note.getTitle());
        request.setText(note.getBody());
        request.setTime(note.getCustomerId());
        request.setType((int) note.getAccuracy());
        request.setPosition(note.getCoordinates());
        request.setPayloads(note.getImages());

        DebugLog.debug("NoteSender createTime " + note.getCreateTime());
        request.setDuration(note.getCreateTime() * 1000);
        if (note.getCustomer() != null) {
            request.setCustomer(note.getCustomer());
        }
        if (networkService != null) {
            (networkService).send(request,2,0);
        } else {
            DebugLog.debug("NoteSender networkService -> null");
            onSendCompleted(false);
            unbindNetworkService();
        }
    }
}
