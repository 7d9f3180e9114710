/*
 * Started service that keeps the account status up to date. On create it opens the customer
 * database and binds NetworkService. The connection registers AccountStatusListener and calls
 * refreshAccountStatus, which sends a status request. When a status arrives,
 * onAccountStatusChanged stores it in AccountStatusManager, applies its effects and broadcasts it.
 * An inactive status starts TrackService with an extra and brings the main activity to the front.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.biznes.YanosikBiznesActivity;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.CustomerDatabase;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.FlotisServiceStatusRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackAlarms;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackService;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.logging.AppLogger;

public class AccountStatusService extends Service {

    NetworkService networkService = null;

    long lastStatusTime = -1;

    private ServiceConnection networkConnection = new AccountStatusConnection(this);

    MessageListener networkListener = new AccountStatusListener(this);

    /**
     * Opened in onCreate and closed in onDestroy.
     */
    CustomerDatabase customerStore;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients can start this service but cannot bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // When the app is stopped, the service ends before binding. onDestroy then finds
        // customerStore and networkService null and skips their cleanup.
        if (MainApplication.isStopped) {
            stopSelf();
            return;
        }
        DebugLog.debug("AccountStatusService - onCreate");

        customerStore = CustomerDatabase.getInstance(this);

        Intent intent = new Intent(MainApplication.getContext(), NetworkService.class);
        this.bindService(intent, networkConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("AccountStatusService - onDestroy");

        if (customerStore != null) {
            customerStore.close();
        }

        if (networkService != null) {
            networkService.removeListener(networkListener);
            this.unbindService(networkConnection);
            networkService = null;
        }
    }

    public void refreshAccountStatus() {
        // Does nothing before the bind completes or after onDestroy.
        if (networkService != null) {
            DebugLog.debug("AccountStatusService refreshAccountStatus");
            FlotisServiceStatusRequestMessage request = new FlotisServiceStatusRequestMessage();
            networkService.send(request, 3, 0);
        }
    }

    final void onAccountStatusChanged(final AccountStatus status) {
        // The status is stored first, so anything that reads AccountStatusManager.currentStatus
        // during the apply and broadcast steps sees the new value.
        AccountStatusManager.currentStatus = status;


        applyAccountStatus(status);
        AccountStatusManager.broadcastStatus();
    }

    private void applyAccountStatus(AccountStatus status) {
        // Any status other than ACTIVE or INACTIVE changes nothing here.
        if (status == AccountStatus.ACTIVE) {
            // Maps this package's AccountStatus to the track package's enum of the same name.
            TrackAlarms.shortState = pl.lorletix.yanosik.mobi.android.common.services.track.AccountStatus.ACTIVE;
        } else if (status == AccountStatus.INACTIVE) {
            AppLogger.logDebug("TrackDebug Accountstatus: inactive");
            TrackAlarms.shortState = pl.lorletix.yanosik.mobi.android.common.services.track.AccountStatus.INACTIVE;
            Intent i = new Intent(MainApplication.getContext(), TrackService.class);
            i.putExtra("tr_de_s", true);
            MainApplication.getContext().startService(i);

            Intent intt = new Intent(MainApplication.getContext(), YanosikBiznesActivity.class);
            // NEW_TASK is needed to start an activity from the application context. CLEAR_TOP with
            // SINGLE_TOP reuses a running instance of the activity and removes the activities
            // above it, and REORDER_TO_FRONT brings it forward.
            intt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            MainApplication.getContext().startActivity(intt);
        }
    }
}
