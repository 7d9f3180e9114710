package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class RecordServiceConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName cn, IBinder service) {
        // The cast assumes the local binder of RecordService running in this process.
        DvrController.recordService =
                ((RecordBinder) service).getService();
        // Hands over any listener that was set before the connection existed.
        DvrController.recordService.setListener(DvrController.listener);
    }

    @Override
    public void onServiceDisconnected(ComponentName cn) {

    }
}
