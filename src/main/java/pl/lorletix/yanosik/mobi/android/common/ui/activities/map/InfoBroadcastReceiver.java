/*
 * Broadcast receiver that shows or hides the map info banner held by MapController. It reads a
 * NotificationMessage from the "iv_extra" intent extra, then either shows the banner with the
 * message text or hides it and clears the text. Nothing changes unless AppConfig.mapInfoEnabled is
 * set.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.map.notification.NotificationMessage;

class InfoBroadcastReceiver extends BroadcastReceiver {

    InfoBroadcastReceiver(MapController listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without extras, or one whose extra is missing or of another type, is dropped
        // silently.
        if (intent != null && intent.getExtras() != null) {
            Serializable object = intent.getExtras().getSerializable("iv_extra");
            if (object != null && object instanceof NotificationMessage) {
                NotificationMessage m = (NotificationMessage) object;
                // The flag is checked after the message is read, so while it is off valid messages
                // are parsed and then ignored.
                if (AppConfig.mapInfoEnabled) {
                    if (m.isVisible()) {
                        listener.mapInfoLayout.setVisibility(View.VISIBLE);
                        listener.mapInfoText.setText(m.getText());
                    } else {
                        listener.mapInfoLayout.setVisibility(View.GONE);
                        // Hiding uses GONE, which also removes the banner from the layout, and
                        // clears the old text.
                        listener.mapInfoText.setText("");
                    }
                }
            }
        }
    }

    final MapController listener;
}
