/*
 * Binder that onBind returns, carrying the DvrSubscriptionService instance for code in the same
 * package.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.os.Binder;

public class ServiceBinder extends Binder {
    final DvrSubscriptionService service;

    public ServiceBinder(DvrSubscriptionService dvrSubscriptionService) {
        service = dvrSubscriptionService;
    }
}
