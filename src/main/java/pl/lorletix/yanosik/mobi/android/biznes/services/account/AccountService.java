/*
 * Bound service that activates the account through NetworkService. onCreate binds to the network
 * service. When the bind completes, AccountServiceConnection stores the service and registers
 * AccountNetworkListener. activate sends a first activation request when no activation id is
 * stored, and otherwise goes straight to the device-info request. The network listener calls back
 * into requestFlotisActivation and the notify methods, which pass results on to the registered
 * AccountListeners. onDestroy removes the listener and unbinds.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.AppLanguage;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ActivationMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DeviceInfoRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class AccountService extends Service {

    private List<AccountListener> listeners = new ArrayList<>();

    /**
     * Null until the bind completes, and null again after onDestroy. activate does nothing while
     * it is null, so a call made before the connection exists is dropped.
     */
    NetworkService networkService = null;

    /**
     * Set by activate. It is sent as the description of the device-info request, and the network
     * listener puts it as the nickname on that request's response.
     */
    String activationKey = "";

    private ServiceConnection networkConnection = new AccountServiceConnection(this);

    MessageListener networkListener = new AccountNetworkListener(this);

    private IBinder binder = new AccountServiceBinder(this);

    @Override
    public void onCreate() {
        super.onCreate();
        Intent intent = new Intent(MainApplication.getContext(), NetworkService.class);
        this.bindService(intent, networkConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (networkService != null) {
            networkService.removeListener(networkListener);
            // An IllegalArgumentException from unbinding is logged and does not stop onDestroy.
            try {
                this.unbindService(networkConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            networkService = null;
        }
    }

    public void activate(String key) {
        if (networkService != null) {
            activationKey = key;
            long id = Activation.getInstance().getActivationId();
            // An activation id of 0 means no earlier activation is stored, so the first step runs.
            // Any other id, for example 42, skips straight to the second step, where it is sent as
            // the timestamp.
            if (id == 0) {
                requestYanosikActivation();
            } else {
                requestFlotisActivation();
            }
        }
    }

    private void requestYanosikActivation() {
        DebugLog.debug("createYanosikActivation");
        ActivationMessage request = new ActivationMessage();
        request.setCountry(AppLanguage.getInstance().getLanguage());
        networkService.send(request, 3, 0, 5000L);
    }

    final void requestFlotisActivation() {
        long id = Activation.getInstance().getActivationId();
        DebugLog.debug("createFlotisActivation: " + id);
        DeviceInfoRequestMessage request = new DeviceInfoRequestMessage();
        request.setCountryCode(AppLanguage.getInstance().getLanguage());
        request.setDescription(activationKey);
        // The stored activation id goes into the timestamp field.
        request.setTimestamp(id);
        networkService.send(request, 3, 0, 5000L);
    }

    final void notifyListenersSuccess() {
        for (AccountListener l : listeners) {
            l.onActivated();
        }
    }

    void notifyListenersError(String reason) {
        // A null or empty reason is replaced by the generic account error string before listeners
        // are told.
        if (reason == null || reason.equals("")) {
            reason = getString(StringRes.account_error);
        }
        for (AccountListener l : listeners) {
            l.onActivationError(reason);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * A listener already in the list is not added again; contains compares with equals.
     */
    public void addListener(AccountListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Returns true only if the listener was in the list.
     */
    public boolean removeListener(AccountListener listener) {
        return listeners.remove(listener);
    }

}
