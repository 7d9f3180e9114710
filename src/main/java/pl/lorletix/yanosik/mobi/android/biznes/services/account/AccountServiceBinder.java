/*
 * Binder that AccountService.onBind hands to clients. A bound client in the same process uses it
 * to get the service instance.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

import android.os.Binder;

public class AccountServiceBinder extends Binder {

    final AccountService service;

    public AccountServiceBinder(AccountService service) {
        this.service = service;
    }

    public AccountService getService() {
        return this.service;
    }
}
