package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class RecordServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
        // The binder must be a RecordBinder. Whatever listener is set at this moment is passed on,
        // possibly null.
        RecordServiceConnector.recordService = ((RecordBinder) ibinder).getService();
        RecordServiceConnector.recordService.setListener(RecordServiceConnector.listener);
    }

    /**
     * recordService is left set when the service disconnects.
     */
    @Override
    public void onServiceDisconnected(ComponentName componentname) {
    }
}
