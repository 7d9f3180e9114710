/*
 * Android Binder that hands a bound client the NetworkService instance it was constructed with.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import android.os.Binder;

public class NetworkBinder extends Binder {
    final NetworkService service;

    public NetworkBinder(NetworkService service) {
        this.service = service;
    }

    public NetworkService getService() {
        return service;
    }

}
