/*
 * Short-lived started service that fetches text messages. onCreate binds to the network service
 * unless the application is stopped, NetworkServiceConnection then sends the request, and
 * TextMessageListener stops the service once a reply or an error arrives. onDestroy undoes the
 * listener registration and the binding. It cannot be bound itself.
 */
package pl.lorletix.yanosik.mobi.android.common.services.messages;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class TextMessagesService extends Service {
    NetworkService networkService = null;

    /**
     * Both helpers receive this service and write into its package-private fields, so
     * networkService and listener must stay visible within the package.
     */
    private ServiceConnection connection = new NetworkServiceConnection(this);
    MessageListener listener = new TextMessageListener(this);

    @Override
    public void onCreate() {
        DebugLog.warning("TextMessagesService::onCreate()");
        super.onCreate();
        if (MainApplication.isStopped) {
            stopSelf();
        } else {
            Intent intent = new Intent(MainApplication.getContext(), NetworkService.class);
            bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (MainApplication.isStopped) {
            stopSelf();
        } else if (intent != null && intent.getExtras() != null) {

        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed, so a
        // lost fetch is not retried automatically.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (networkService != null) {
            networkService.removeListener(listener);
            try {
                unbindService(connection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            networkService = null;
        }
        DebugLog.debug("TextMessagesService::onDestroy()");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
