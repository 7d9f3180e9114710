/*
 * Connects the about screen to the network service. On connection it stores the service on the
 * activity and adds the activity's network listener. It then sends a SimpleRequestMessage, but
 * only when AztecCaptureActivity reports an empty registration name or key. Disconnection is
 * ignored, so the activity keeps its service field and the listener stays added.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SimpleRequestMessage;

class AboutServiceConnection implements ServiceConnection {
    final AboutActivity aboutActivity;

    AboutServiceConnection(AboutActivity aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        aboutActivity.networkService = ((NetworkBinder) service).getService();
        // The service is stored on the activity first, so the listener and the request below both
        // go through the same instance.
        aboutActivity.networkService.addListener(aboutActivity.networkListener);
        if (com.lormebex.aztec.AztecCaptureActivity.isRegistrationNameEmpty() || com.lormebex.aztec.AztecCaptureActivity.isRegistrationKeyEmpty()) {
            aboutActivity.networkService.send(new SimpleRequestMessage(), 3, 0, 5000L);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
