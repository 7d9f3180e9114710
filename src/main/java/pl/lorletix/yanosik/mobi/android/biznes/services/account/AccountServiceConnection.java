/*
 * Connection that AccountService uses to bind NetworkService. On connect it stores the network
 * service from the NetworkBinder and registers the account network listener. Only after that does
 * activate send anything.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

class AccountServiceConnection implements ServiceConnection {

    final AccountService service;

    AccountServiceConnection(AccountService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder binder) {
        // The cast only works for the NetworkBinder that NetworkService returns in this same
        // process.
        NetworkBinder networkBinder = (NetworkBinder) binder;
        service.networkService = networkBinder.getService();
        service.networkService.addListener(service.networkListener);
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {

    }
}
