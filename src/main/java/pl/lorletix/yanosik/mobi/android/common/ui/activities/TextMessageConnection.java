/*
 * When the network service binds, it is stored on the activity, the activity's listener is
 * registered with it, and loadFromIntent is called last so it runs with both in place.
 * Disconnection does nothing here, so the listener is not removed by this class.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.LocalBinder;

class TextMessageConnection implements ServiceConnection {
    final TextMessageActivity activity;

    TextMessageConnection(TextMessageActivity activity) {
        this.activity = activity;
    }

    public void onServiceDisconnected(ComponentName name) {
    }

    public void onServiceConnected(ComponentName className, IBinder service) {
        this.activity.networkService = ((LocalBinder) service).getService();
        this.activity.networkService.addListener(this.activity.listener);
        this.activity.loadFromIntent();
    }
}
