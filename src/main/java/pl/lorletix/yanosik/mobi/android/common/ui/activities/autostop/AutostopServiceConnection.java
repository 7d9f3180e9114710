/*
 * Connects AutostopTracksActivity to AutostopTrackService. On connection it hands the service to
 * the activity and registers the activity for track and route callbacks. It then requests the
 * user's messages and tracks and swaps the list for the progress view. The list comes back when
 * the activity's track callbacks make it visible.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.autostop.ServiceBinder;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class AutostopServiceConnection
        implements ServiceConnection {

    final AutostopTracksActivity activity;

    AutostopServiceConnection(AutostopTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        DebugLog.debug("AutoStopTrackService connected");
        ServiceBinder binder = (ServiceBinder) service;
        // Set before the listeners and requests, because the activity's callbacks and click
        // handlers check autostopService for null to decide whether to act.
        activity.autostopService = binder.getService();
        activity.autostopService.addMyTracksListener(activity);
        activity.autostopService.addRouteListener(activity);
        activity.autostopService.sendGetMyMessages();
        activity.autostopService.sendGetMyTracks();
        // Hides the list until onMyTracksReceived or onMyTracksRequested shows it again.
        activity.tracksList.setVisibility(View.GONE);
        activity.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

}
