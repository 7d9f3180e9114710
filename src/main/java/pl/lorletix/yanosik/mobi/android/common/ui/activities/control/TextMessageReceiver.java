/*
 * One receiver handles two actions. text_message_receiver shows the message count in
 * MessageInfoView and the overlay. thanks_message_receiver shows an overlay alert on the MAP
 * screen, or re-shows the status bar on any other screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.MessageInfoView;

class TextMessageReceiver extends BroadcastReceiver {

    final PrimaryControl outer;

    TextMessageReceiver(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();

            if ("text_message_receiver".equals(action)) {
                if (intent.getExtras() != null) {
                    // The count defaults to 0 when messages_number is absent.
                    int count = intent.getExtras().getInt("messages_number", 0);

                    MessageInfoView.show(outer.activity, count);
                    outer.overlayManager.showMessageAlert(count);
                }
            }

            // This is a separate if rather than an else-if. The two action strings cannot both
            // match, so at most one branch runs.
            if ("thanks_message_receiver".equals(action)) {
                if (outer.getScreen() != null && outer.getScreen() == StartScreenType.MAP) {
                    outer.overlayManager.showMessageAlert(-1);
                } else {
                    outer.statusBar.hide();
                    outer.statusBar.show();
                }
            }
        }
    }

}
