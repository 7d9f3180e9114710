/*
 * Shows highway signboard messages passed in the launching intent as a parcelable list under
 * "signboards". The first entry is drawn at once into the image, header, message and time views,
 * and when more than one entry arrives a single-thread scheduled executor runs
 * SignboardRotationTask every 5 seconds with the same list and views. A local broadcast receiver
 * for the action "signboards_cl" is registered in onCreate and unregistered in onDestroy, which
 * first shuts the executor down. currentIndex is volatile because the activity itself is handed to
 * the rotation task, which runs on the executor's thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.services.highway.signboards.SignboardMessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.HWMessageParcel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class SignboardInfoActivity extends SettingsBaseActivity {
    /**
     * Created only when the list holds at least one signboard, so it stays null for an empty list;
     * onDestroy checks for that.
     */
    private ScheduledExecutorService signboardExecutor;
    /**
     * Index of the signboard on screen; onCreate resets it to 0 before drawing the first entry.
     */
    volatile int currentIndex = 0;
    /**
     * Filled from a boolean intent extra at the end of onCreate, defaulting to false when the
     * extra is absent.
     */
    boolean cameFromBackground = false;
    private BroadcastReceiver receiver = new SignboardReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_signboard_info);
        setTitle(StringRes.signboard_title);
        // Registered before the views are set up, so the receiver is live for the whole time the
        // screen exists.
        addReceiver(receiver, "signboards_cl");

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            ArrayList<HWMessageParcel> signboards = bundle.getParcelableArrayList("signboards");

            LinearLayout rootLayout = (LinearLayout) findViewById(ResourceIds.rootLayout);
            ImageView image = (ImageView) findViewById(ResourceIds.signboard_image);
            TextView header = (TextView) findViewById(ResourceIds.signboard_header);
            TextView message = (TextView) findViewById(ResourceIds.signboard_message);
            TextView nextMessage = (TextView) findViewById(ResourceIds.signboard_message_next);
            TextView timeTitle = (TextView) findViewById(ResourceIds.signboard_time_title);
            TextView time = (TextView) findViewById(ResourceIds.signboard_time_value);

            // The switcher is built in code rather than taken from the layout and inserted at
            // position 1 of the root layout, sliding new text in from the left and old text out to
            // the right.
            TextSwitcher switcher = new TextSwitcher(this);
            switcher.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
            switcher.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));
            rootLayout.addView(switcher, 1);

            // With an empty list nothing is drawn and no executor exists; the close button below
            // is still wired.
            if (signboards.size() > 0) {
                signboardExecutor = Executors.newSingleThreadScheduledExecutor();
                currentIndex = 0;
                HWMessageParcel parcel = signboards.get(currentIndex);

                // All optional views start hidden and each is shown only when its field has
                // content, so a signboard with no title, message or time shows just the image and
                // header.
                message.setVisibility(View.GONE);
                nextMessage.setVisibility(View.GONE);
                timeTitle.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                // Both the picture and the header text are derived from the parcel's image id
                // through SignboardMessageType.
                image.setImageResource(SignboardMessageType.getImage(parcel.getImageId()));
                header.setText(Html.fromHtml(getString(SignboardMessageType.getImageTitle(parcel.getImageId()))));

                if (parcel.getTitle() != null && parcel.getTitle().length() > 0) {
                    message.setVisibility(View.VISIBLE);
                    message.setText(Html.fromHtml(parcel.getTitle()));
                }

                if (parcel.getMessage() != null && parcel.getMessage().length() > 0) {
                    nextMessage.setVisibility(View.VISIBLE);
                    nextMessage.setText(Html.fromHtml(parcel.getMessage()));
                }

                // A time of "0" counts as no time: "12" shows the time title and value, while "0"
                // or null keeps both hidden.
                if (parcel.getTime() != null && !parcel.getTime().equals("0")) {
                    timeTitle.setVisibility(View.VISIBLE);
                    time.setVisibility(View.VISIBLE);

                    timeTitle.setText(Html.fromHtml(getString(SignboardMessageType.getTimeTitle(parcel.getImageId()))));

                    time.setText(Html.fromHtml(parcel.getTime()));

                }

                // rotate through the signboards every 5 seconds
                if (signboards.size() > 1) {
                    // The first rotation runs after 5000 ms and then every 5000 ms; with a
                    // single-thread executor two runs never overlap.
                    signboardExecutor.scheduleAtFixedRate(new SignboardRotationTask(this, signboards, message, nextMessage, timeTitle, time, image, header), 5000, 5000, TimeUnit.MILLISECONDS);
                }
            }

            // Read even when the list is empty, as long as the intent has extras.
            cameFromBackground = bundle.getBoolean(".common.ui.activities.SignboardInfoActivity.CAME_FROM_BACKGROUND", false);
        }
        Button buttonClose = (Button) findViewById(ResourceIds.signboard_button_close);
        // Wired outside the extras check, so the screen can always be closed.
        buttonClose.setOnClickListener(new SignboardCloseListener(this));

    }

    /**
     * Uses LocalBroadcastManager, so only broadcasts sent inside this process reach the receiver.
     */
    private void addReceiver(BroadcastReceiver receiver, String action) {
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter(action));
    }

    private void removeReceiver(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy() {
        // shutdownNow interrupts a running rotation and drops pending ones; nulling the field
        // makes a repeated call skip this block.
        if (signboardExecutor != null) {
            signboardExecutor.shutdownNow();
            signboardExecutor = null;
        }
        removeReceiver(receiver);
        super.onDestroy();
    }
}
