/*
 * Binder that only carries a reference to the BackgroundAlertsService it was created for.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.os.Binder;

public class LocalBinder extends Binder {

    final BackgroundAlertsService service;

    public LocalBinder(BackgroundAlertsService service) {
        this.service = service;
    }
}
