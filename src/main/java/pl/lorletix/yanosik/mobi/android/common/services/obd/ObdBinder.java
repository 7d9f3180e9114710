/*
 * Binder handed to clients of ObdConnectionService, carrying a reference back to that service
 * instance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import android.os.Binder;

public class ObdBinder extends Binder {

    final ObdConnectionService service;

    public ObdBinder(ObdConnectionService service) {
        super();
        this.service = service;
    }
}
