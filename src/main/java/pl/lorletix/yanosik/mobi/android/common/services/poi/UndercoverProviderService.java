/*
 * Short-lived service that runs one undercover polling round each time an alarm starts it. Each
 * start command binds to NetworkService. UndercoverServiceConnection then registers
 * messageListener and sends the position request, and UndercoverNetworkListener unbinds once the
 * answer or the request event arrives. networkService and messageListener have package access
 * because those two helpers read and write them. When MainApplication.isStopped is set, the
 * service stops itself instead of binding.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class UndercoverProviderService extends Service
{

    NetworkService networkService = null;
    private ServiceConnection serviceConnection = new UndercoverServiceConnection(this);
    MessageListener messageListener = new UndercoverNetworkListener(this);

    @Override
    public void onCreate()
    {
        super.onCreate();
        if (MainApplication.isStopped)
        {
            // Stops right away when the app is already stopped; the early return skips the debug
            // log.
            this.stopSelf();
            return;
        }
        DebugLog.debug("UndercoverProviderService - onCreate");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        DebugLog.debug("UndercoverProviderService - onDestroy");
        // Unbinding here drops the listener and connection if no network event came before the
        // service was destroyed.
        unbindNetworkService();
    }


    /**
     * Rechecks the stopped flag on every start, because onCreate runs only once and a later alarm
     * can start the already created service again.
     */
    private void bindNetworkService()
    {
        if (MainApplication.isStopped)
        {
            unbindNetworkService();
            stopSelf();
            return;
        }
        Intent intent = new Intent(MainApplication.getContext(), NetworkService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Does nothing until onServiceConnected has set networkService. Setting it back to null
     * afterwards turns later calls into no-ops, so the listener and onDestroy can both call it.
     */
    final void unbindNetworkService()
    {
        if (this.networkService != null)
        {
            networkService.removeListener(messageListener);
            try
            {
                unbindService(serviceConnection);
            }
            catch (IllegalArgumentException e)
            {
                DebugLog.error(e);
            }
            networkService = null;
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        DebugLog.debug("UndercoverProviderService - onStartCommmand");
        bindNetworkService();
        // START_NOT_STICKY keeps the system from recreating the service after it is killed; the
        // next alarm starts it again instead.
        return START_NOT_STICKY;
    }

    private final IBinder binder = new UndercoverBinder(this);

    @Override
    public IBinder onBind(Intent intent)
    {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        return super.onUnbind(intent);
    }

}
