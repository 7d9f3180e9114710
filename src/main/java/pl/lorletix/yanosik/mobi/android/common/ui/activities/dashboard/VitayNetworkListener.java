/*
 * Routes the card screen's network events to main-thread runnables. Statistics and unregister
 * replies go to ShowStatisticsRunnable and RegisterResultRunnable. Notices for a statistics
 * request show the error state only while nothing is loaded, and notices for an unregister request
 * show an error toast. A cached statistics reply marks the data as loaded and then follows the
 * live reply path.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UnRegisterCardResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UserStatisticsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;

class VitayNetworkListener implements MessageListener {

    final OrlenVitayActivity activity;

    VitayNetworkListener(OrlenVitayActivity orlenVitayActivity) {
        this.activity = orlenVitayActivity;
    }

    @Override
    public void onRequest(NetworkMessage message) {

        // Maps the request's class to its MessageType; each check below compares against this one
        // value.
        MessageType type = MessageType.fromRequestClass(message.getClass());

        // Once statistics are on screen, a later statistics notice leaves them visible instead of
        // swapping in the error view.
        if (!activity.statisticsLoaded) {

            if (type == MessageType.ORLEN_VITAY_USER_STATISTICS_REQUEST_MESSAGE) {
                MainThreadRunner.post(new ShowErrorStateRunnable(this));
            }
        }


        if (type == MessageType.ORLEN_VITAY_UNREGISTER_CARD_REQUEST_MESSAGE) {
            MainThreadRunner.post(new ShowErrorToastRunnable(this));
        }
    }

    @Override
    public void onMessageReceived(final NetworkMessage2 receivedMessage, final NetworkMessage request) {
        // These are two independent type checks, and a message matching neither is ignored; each
        // match posts its work to the main thread because it touches views.
        if (receivedMessage instanceof UserStatisticsResponseMessage) {
            final UserStatisticsResponseMessage message = (UserStatisticsResponseMessage) receivedMessage;
            MainThreadRunner.post(new ShowStatisticsRunnable(this, message));
        }
        if (receivedMessage instanceof UnRegisterCardResponseMessage) {
            final UnRegisterCardResponseMessage message = (UnRegisterCardResponseMessage) receivedMessage;
            MainThreadRunner.post(new RegisterResultRunnable(this, message));
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 receivedMessage) {

        MessageType type = MessageType.fromRequestClass(receivedMessage.getClass());

        // statisticsLoaded is set here, on the calling thread, before the reply is posted, so a
        // notice arriving in between no longer shows the error state.
        if (type == MessageType.ORLEN_VITAY_USER_STATISTICS_RESPONSE_MESSAGE) {
            activity.statisticsLoaded = true;
            onMessageReceived(receivedMessage, null);

        }
    }


}
