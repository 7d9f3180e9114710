/*
 * Starts AccountStatusService through the application context. Repeated starts reach the running
 * service, and its onCreate runs only once per service instance.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class AccountStatusServiceStarter {

    public static void start() {
        Intent svc = new Intent(MainApplication.getContext(), AccountStatusService.class);
        MainApplication.getContext().startService(svc);
    }

}
