/*
 * Binder handed to clients bound in the same process, giving them the HttpNetworkService instance
 * directly.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

public class LocalBinder extends android.os.Binder {
    final HttpNetworkService service;

    public LocalBinder(HttpNetworkService service) {
        super();
        this.service = service;
    }

    /** method for clients */
    public HttpNetworkService getService() {
        return service;
    }
}
