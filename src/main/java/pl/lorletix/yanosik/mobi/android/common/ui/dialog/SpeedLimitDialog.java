/*
 * A transparent, cancelable dialog offering twelve speed limit signs from 20 to 140; tapping one
 * reports that limit with the stored GPS position and closes the dialog. Each sign view gets its
 * value and its own click listener, while taps on the root and on the dialog_speed_limits view
 * only close the dialog. show starts a 14-second DismissCountDownTimer that closes the dialog if
 * nothing is chosen. Every close ends in cancelTimer, either through dismissDialog or through
 * onDismiss. position starts as null and sendSpeedLimit passes whatever is stored, so setPosition
 * has to run before a sign is tapped for the report to carry a location.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportEventRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.SpeedLimitInfo;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeedLimitView;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class SpeedLimitDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * One view per offered limit; each is looked up, labelled and wired in the constructor.
     */
    private SpeedLimitView speedLimit140View;

    private SpeedLimitView speedLimit120View;

    private SpeedLimitView speedLimit110View;

    private SpeedLimitView speedLimit100View;

    private SpeedLimitView speedLimit90View;

    private SpeedLimitView speedLimit80View;

    private SpeedLimitView speedLimit70View;

    private SpeedLimitView speedLimit60View;

    private SpeedLimitView speedLimit50View;

    private SpeedLimitView speedLimit40View;

    private SpeedLimitView speedLimit30View;

    private SpeedLimitView speedLimit20View;

    /**
     * Auto-close timer; it is non-null only between startTimer and cancelTimer, and a finished
     * timer also ends in cancelTimer through dismissDialog.
     */
    private CountDownTimer countDownTimer;

    /**
     * Location attached to each reported limit; null until setPosition is called.
     */
    private GpsPosition position;

    public SpeedLimitDialog(Context context) {
        super(context, StyleResources.DialogAlphaTheme);
        setContentView(LayoutIds.dialog_speed_limits);
        // Colour 0 is fully transparent, so only the layout's own drawing shows around the signs.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(true);
        // With the dialog registered as its own dismiss listener, every dismissal, including a
        // back press, reaches onDismiss.
        setOnDismissListener(this);

        // Each sign follows the same three steps: find the view, set the limit it displays, and
        // attach the listener that sends that same value.
        speedLimit20View = (SpeedLimitView) findViewById(ResourceIds.spped_limit_20);
        speedLimit20View.setSpeedLimit(20);
        speedLimit20View.setOnClickListener(new SpeedLimit20ClickListener(this));

        speedLimit30View = (SpeedLimitView) findViewById(ResourceIds.spped_limit_30);
        speedLimit30View.setSpeedLimit(30);
        speedLimit30View.setOnClickListener(new SpeedLimit30ClickListener(this));

        speedLimit40View = (SpeedLimitView) findViewById(ResourceIds.spped_limit_40);
        speedLimit40View.setSpeedLimit(40);
        speedLimit40View.setOnClickListener(new SpeedLimit40ClickListener(this));

        speedLimit50View = (SpeedLimitView) findViewById(ResourceIds.spped_limit_50);
        speedLimit50View.setSpeedLimit(50);
        speedLimit50View.setOnClickListener(new SpeedLimit50ClickListener(this));

        speedLimit60View = (SpeedLimitView) findViewById(ResourceIds.spped_limit_60);
        speedLimit60View.setSpeedLimit(60);
        speedLimit60View.setOnClickListener(new SpeedLimit60ClickListener(this));

        speedLimit70View = (SpeedLimitView) findViewById(ResourceIds.spped_limit_70);
        speedLimit70View.setSpeedLimit(70);
        speedLimit70View.setOnClickListener(new SpeedLimit70ClickListener(this));

        speedLimit80View = (SpeedLimitView) findViewById(ResourceIds.spped_limit_80);
        speedLimit80View.setSpeedLimit(80);
        speedLimit80View.setOnClickListener(new SpeedLimit80ClickListener(this));

        speedLimit90View = (SpeedLimitView) findViewById(ResourceIds.spped_limit_90);
        speedLimit90View.setSpeedLimit(90);
        speedLimit90View.setOnClickListener(new SpeedLimit90ClickListener(this));

        speedLimit100View = (SpeedLimitView) findViewById(ResourceIds.spped_limit_100);
        speedLimit100View.setSpeedLimit(100);
        speedLimit100View.setOnClickListener(new SpeedLimit100ClickListener(this));

        speedLimit110View = (SpeedLimitView) findViewById(ResourceIds.spped_limit_110);
        speedLimit110View.setSpeedLimit(110);
        speedLimit110View.setOnClickListener(new SpeedLimit110ClickListener(this));

        speedLimit120View = (SpeedLimitView) findViewById(ResourceIds.spped_limit_120);
        speedLimit120View.setSpeedLimit(120);
        speedLimit120View.setOnClickListener(new SpeedLimit120ClickListener(this));

        speedLimit140View = (SpeedLimitView) findViewById(ResourceIds.spped_limit_140);
        speedLimit140View.setSpeedLimit(140);
        speedLimit140View.setOnClickListener(new SpeedLimit140ClickListener(this));

        // Taps on the root and on the dialog_speed_limits view close the dialog without reporting
        // anything.
        findViewById(ResourceIds.dialog_speed_limits_root).setOnClickListener(new DialogRootClickListener(this));
        findViewById(ResourceIds.dialog_speed_limits).setOnClickListener(new DialogClickListener(this));

    }

    @Override
    public void show() {
        // The auto-close countdown starts on each show, after the window is up.
        super.show();
        startTimer();
    }


    public void setPosition(GpsPosition position) {
        // Stored as given and read only when a sign is tapped.
        this.position = position;
    }


    public void dismissDialog() {
        // Android throws IllegalArgumentException from dismiss when the window is no longer
        // attached; it is logged, and the timer is still cancelled afterwards.
        try {
            dismiss();
        } catch (IllegalArgumentException e) {
            DebugLog.error(e);
        }
        cancelTimer();
    }

    // Closes the dialog automatically after 14 seconds
    public void startTimer() {
        // Ticks come every 1 000 ms, but DismissCountDownTimer ignores them, so only the 14 000 ms
        // total matters.
        countDownTimer = new DismissCountDownTimer(this, 14000, 1000);
        countDownTimer.start();
    }

    /**
     * Repeat calls are harmless: dismissDialog calls dismiss, onDismiss cancels and nulls the
     * timer, and the second call from dismissDialog then finds null and does nothing.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Builds a report whose SpeedLimitInfo pairs the stored position with the chosen value, hands
     * it to NetworkSender, shows a long thank-you toast and closes the dialog; tapping the 90 sign
     * sends the value 90.
     */
    void sendSpeedLimit(int value) {
        ReportEventRequestMessage requestMessage = new ReportEventRequestMessage();
        SpeedLimitInfo speedLimitInfo = new SpeedLimitInfo(position, value);
        requestMessage.setSpeedLimitInfo(speedLimitInfo);
        NetworkSender.send(requestMessage);
        Toast.makeText(MainApplication.context, MainApplication.context.getString(StringRes.speed_limit_notify_thanks), Toast.LENGTH_LONG).show();
        dismissDialog();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        cancelTimer();
    }
}
