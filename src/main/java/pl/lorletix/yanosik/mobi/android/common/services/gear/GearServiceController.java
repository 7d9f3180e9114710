/*
 * Stops GearProviderService through the application context; if nothing still binds it, its
 * onDestroy then runs.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gear;

import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class GearServiceController {

    public static void stop() {
        Intent i = new Intent(MainApplication.getContext(), GearProviderService.class);
        MainApplication.getContext().stopService(i);
    }

}
