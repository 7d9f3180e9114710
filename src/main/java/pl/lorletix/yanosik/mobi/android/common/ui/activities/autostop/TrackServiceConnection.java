/*
 * Connects the details activity to AutostopTrackService. On connection it stores the service in
 * the activity, registers the activity for route, message and service callbacks, requests the
 * user's messages and switches the screen to its loading state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.autostop.AutostopMessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.AutostopRouteListener;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.AutostopServiceListener;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.ServiceBinder;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class TrackServiceConnection implements ServiceConnection {
    final AutostopTrackDetailsActivity activity;


    TrackServiceConnection(AutostopTrackDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        DebugLog.debug("AutoStopTrackService connected");
        // The binder is expected to be a ServiceBinder; any other binder type throws
        // ClassCastException here.
        activity.service = ((ServiceBinder) service).getService();
        // Listeners are added before the request so the reply reaches onMessagesReceived.
        activity.service.addRouteListener((AutostopRouteListener) activity);
        activity.service.addMessageListener((AutostopMessageListener) activity);
        activity.service.addServiceListener((AutostopServiceListener) activity);
        activity.service.sendGetMyMessages();

        // The list is hidden and the spinner shown while waiting for messages.
        activity.tracksList.setVisibility(View.GONE);
        activity.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
