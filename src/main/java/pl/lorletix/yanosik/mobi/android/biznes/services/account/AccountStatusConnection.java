/*
 * Connection for AccountStatusService's bind to NetworkService. Once connected it stores the
 * network service, registers the status listener and at once sends the first status request.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

class AccountStatusConnection implements ServiceConnection {

    final AccountStatusService service;

    AccountStatusConnection(AccountStatusService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder binder) {
        NetworkBinder networkBinder = (NetworkBinder) binder;
        service.networkService = networkBinder.getService();
        service.networkService.addListener(service.networkListener);
        // Must come after the two lines above, because refreshAccountStatus sends nothing while
        // networkService is null.
        service.refreshAccountStatus();
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
    }

}
