/*
 * Receives the result of binding to the record service and publishes the service into one of two
 * static holders, DvrController or RecordServiceConnector, chosen by the constructor flag. On
 * connect it unwraps the RecordBinder and gives the service the holder's current static listener.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class RecordServiceConnection implements ServiceConnection {

    /**
     * True for DvrController's binding, false for RecordServiceConnector's.
     */
    private final boolean forController;

    /**
     * Defaults to the RecordServiceConnector binding.
     */
    RecordServiceConnection() {
        this(false);
    }

    RecordServiceConnection(boolean forController) {
        this.forController = forController;
    }

    @Override
    public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
        if (forController) {
            DvrController.recordService =
                    ((RecordBinder) ibinder).getService();
            // The listener is read at connect time, so if the holder's listener is still null
            // then, null is what the service receives.
            DvrController.recordService.setListener(DvrController.listener);
            return;
        }
        RecordServiceConnector.recordService = ((RecordBinder) ibinder).getService();
        RecordServiceConnector.recordService.setListener(RecordServiceConnector.listener);
    }

    /**
     * Leaves the static service references as they are when the connection drops.
     */
    @Override
    public void onServiceDisconnected(ComponentName componentname) {
    }
}
