/*
 * Relays network events from the service to the activity's optional messageListener, first
 * checking each against activity.lastMessage. A cached response that matches lastMessage sets
 * activity.cached in onMessageCache. onRequest reads that flag, so a repeated request of the same
 * type brings up the progress panel only while nothing matching was served from cache.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;

class NetworkMessageListener implements MessageListener {

    final BaseActivity activity;

	NetworkMessageListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequest(NetworkMessage request) {
        MessageType type = MessageType.fromRequestClass(request.getClass());
        // A progress panel is posted only when the new request's MessageType equals that of
        // lastMessage and no cached answer arrived. For example, a repeat of the last request type
        // with cached still false shows the panel; with cached true it does not.
        if ((activity.lastMessage != null) && !activity.cached && (type == MessageType.fromRequestClass(activity.lastMessage.getClass()))) {
            // MainThreadRunner.post queues the panel update instead of running it on the calling
            // thread.
            MainThreadRunner.post(new ShowProgressPanelRunnable(this));
        }
        if (activity.messageListener != null) {
            activity.messageListener.onRequest(request);
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 response, NetworkMessage request) {
        if ((activity.lastMessage != null) && MessageType.fromRequestClass(activity.lastMessage.getClass()).getResponseClass().isAssignableFrom(response.getClass())) {

        }
        if (activity.messageListener != null) {
            activity.messageListener.onMessageReceived(response, request);
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 message) {
        // Matching is by assignability to the response class of lastMessage's type, so subclasses
        // of that response class also set the flag.
        if ((activity.lastMessage != null) && MessageType.fromRequestClass(activity.lastMessage.getClass()).getResponseClass().isAssignableFrom(message.getClass())) {
            activity.cached = true;
        }
        if (activity.messageListener != null) {
            activity.messageListener.onMessageCache(message);
        }
    }
}
