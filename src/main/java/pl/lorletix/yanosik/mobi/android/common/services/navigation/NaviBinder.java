/*
 * Wraps a NaviService so that a client bound to it can reach the service object directly.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation;

import android.os.Binder;

/**
 * Hands the bound NaviService to its clients.
 */
public class NaviBinder extends Binder {

    private final NaviService service;

    /**
     * The constructor is package-private, so only code in this package creates the binder.
     */
    NaviBinder(NaviService service) {
        this.service = service;
    }

    public NaviService getService() {
        return service;
    }
}
