package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

class GamificationServiceConnection implements ServiceConnection {
    final GamificationStartSummaryActivity activity;

    GamificationServiceConnection(GamificationStartSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The service is stored and the listener added before requestGamificationWidget, so the request can be
        // sent and its reply reaches networkListener.
        activity.networkService = ((NetworkBinder) service).getService();
        activity.networkService.addListener(activity.networkListener);
        activity.requestGamificationWidget();
    }
}
