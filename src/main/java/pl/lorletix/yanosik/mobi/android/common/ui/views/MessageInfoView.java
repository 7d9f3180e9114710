/*
 * Shows the message prompt and handles its buttons. show stops any running timer, removes the old
 * prompt, stores the activity and type, adds a new full-size view to main_root and starts a
 * 10-second countdown whose finish calls dismiss. dismiss removes the view on the UI thread, stops
 * the timer and clears the activity. The Read button opens the latest message or the message list
 * and then dismisses. Exceptions in show, dismiss and inflation are logged, not thrown.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.MessageActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.MessagesActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Full-screen message prompt over the activity's main_root layout. State is static, so one prompt
 * is tracked at a time and show first stops and removes the previous one.
 */
public class MessageInfoView extends RelativeLayout {
    static MessageInfoView instance;
    static RelativeLayout rootView;
    private static Activity activity;
    /**
     * A value of 1 means a new message; any other value is shown on the prompt as a number and
     * makes Read open the message list.
     */
    private static int messageType;
    private static TimedRepeater messageTimer;


    public static void show(Activity activity, int messageType) {
        try {
            if (messageTimer != null) {
                messageTimer.stop();
            }
            if (instance != null && rootView != null) {
                rootView.removeView(instance);
            }
            MessageInfoView.messageType = messageType;
            MessageInfoView.activity = activity;
            // If the activity has no such view, the exception is caught below and no new timer is
            // started.
            rootView = (RelativeLayout) activity.findViewById(ResourceIds.main_root);
            // The constructor inflates through the static activity field, so that field must be
            // assigned before this line.
            instance = new MessageInfoView(activity, messageType);
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rootView.addView(instance, layoutParams);

            messageTimer = new MessageCountDown(10000L, 1000);
            messageTimer.start();
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    public static void dismiss() {
        try {
            // runOnUiThread runs the removal on the UI thread whichever thread calls dismiss; the
            // runnable reads instance and rootView when it runs.
            if (activity != null) {
                activity.runOnUiThread(new RemoveMessageViewRunnable());
            }

            if (messageTimer != null) {
                messageTimer.stop();
            }

            // With the activity cleared, a second dismiss skips the removal.
            activity = null;
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    /**
     * Reads the static activity, so it must run before dismiss clears it, which is why dismiss
     * comes last.
     */
    static void onReadClicked() {
        if (messageType == 1) {
            // Type 1 opens the newest normal message from the database, passing its URL, title,
            // text and type.
            TextMessage lastMessage = MessagesDatabase.getInstance(activity).getLatestNormalMessage();
            String url = lastMessage.getUrl();
            String description = lastMessage.getTitle();
            String content = lastMessage.getText();
            TextMessage.Type type = lastMessage.getType();
            MessageActivity.startMessage(activity, url, description, content, type);
        } else {
            Intent messageIntent = new Intent(activity, MessagesActivity.class);
            activity.startActivity(messageIntent);
        }

        dismiss();
    }

    public MessageInfoView(Activity activity, int messageType) {
        super(activity);

        inflateContent(messageType);
    }

    private void inflateContent(int messageType) {
        try {
            // Inflates into this view with the static activity set by show, not the constructor's
            // argument.
            activity.getLayoutInflater().inflate(LayoutIds.activity_message_info, this);

            TextView title = (TextView) findViewById(ResourceIds.messageInfo_title);
            TextView messageNumber = (TextView) findViewById(ResourceIds.messageInfo_messageNumber);

            // The number view is made visible only for types other than 1, which show the number
            // title with the type as the count.
            if (messageType == 1) {
                title.setText(getResources().getString(StringRes.message_new));
            } else {
                title.setText(getResources().getString(StringRes.message_number));
                messageNumber.setText(String.valueOf(messageType));
                messageNumber.setVisibility(View.VISIBLE);
            }

            final View readButton = findViewById(ResourceIds.messageInfo_readButton);
            readButton.setOnClickListener(new ReadButtonClickListener(this));

            final View closeButton = findViewById(ResourceIds.messageInfo_closeButton);
            closeButton.setOnClickListener(new CloseButtonClickListener(this));
        } catch (Exception e) {
            DebugLog.error(e);
        }

    }
}
