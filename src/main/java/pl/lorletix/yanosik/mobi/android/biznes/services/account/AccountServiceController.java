/*
 * Static helpers: stops AccountService through the application context, and holds lastPhoneNumber,
 * a static field that starts as an empty string.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class AccountServiceController {

    public static String lastPhoneNumber = "";

    public static void stopAccountService() {
        Intent svc = new Intent(MainApplication.getContext(), AccountService.class);
        MainApplication.getContext().stopService(svc);
    }
}
