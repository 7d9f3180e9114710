/*
 * Broadcast receiver tied to one main activity; the intent's contents are never read, so every
 * delivery just calls updateMessageBadge and any extras have no effect.
 */
package pl.lorletix.yanosik.mobi.android.biznes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "text_message_receiver": new text messages arrived, so the menu's unread badge is redrawn.
 */
class TextMessageReceiver extends BroadcastReceiver {
    final YanosikBiznesActivity activity;

    TextMessageReceiver(YanosikBiznesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.updateMessageBadge();
    }
}
