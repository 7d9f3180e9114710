/*
 * Handles thanks broadcasts while the app is in background mode. It swaps the bubble for the alert
 * list and adds the most recent stored thanks message to it as a text alert.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class ThanksMessageReceiver extends BroadcastReceiver {
    final BackgroundAlertsService service;

    ThanksMessageReceiver(BackgroundAlertsService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if (AppPreferences.getBoolean(PreferenceKey.APP_BACKGROUND)) {
                // The action check repeats the filter used at registration. A non-null alertView
                // means the overlay is built, so backgroundView is set too.
                if (service.alertView != null && "thanks_message_receiver".equals(intent.getAction())) {
                    service.alertView.setVisibility(View.GONE);
                    service.backgroundView.setVisibility(View.VISIBLE);

                    final MessagesDatabase db = MessagesDatabase.getInstance(service.getApplicationContext());
                    TextMessage textMessage = db.getLatestThanksMessage();

                    // When no thanks message is stored, the list is still shown but gets no new
                    // entry.
                    if (textMessage != null) {
                        InformStatus status = new InformStatus();
                        status.setTextMessage(textMessage);
                        service.backgroundView.addTextMessageAlert(status);
                    }
                    // Reached whether or not a message was found, so the database is closed on
                    // both paths.
                    db.close();
                }
            }
        }
    }
}
