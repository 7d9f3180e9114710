/*
 * Drives a dialog that asks the user to confirm a point-of-interest report. It shows the POI
 * type's label and icon and counts down from timeoutMillis in one-second steps, with the seconds
 * left shown in the title, and closes itself when the time runs out. The helper classes in this
 * package share its package-private fields: the countdown writes timeoutMillis and
 * countdownActive, the updaters write to the views, and the listeners call closeCancelDialog. OK
 * sends the report, while cancel, back and timeout only close the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class PoiNotifyDialogController {

    Activity activity;
    GpsPosition position;
    PoiType poiType;
    TimedRepeater countdown;
    /**
     * Milliseconds for the next countdown. Ticks overwrite it with the time left, and closing or
     * cancelling resets it to 30000.
     */
    long timeoutMillis = 30000L;
    /**
     * Set true by each tick and false on finish, close or cancel.
     */
    boolean countdownActive = false;

    private final View.OnClickListener cancelListener = new PoiNotifyNegativeListener(this);
    private final View.OnClickListener okListener = new PoiNotifyPositiveListener(this);
    private LayoutInflater inflater;


    private View dialogView;
    TextView poiTypeView;
    ImageView iconView;
    TextView titleView;
    private AlertDialog dialog;


    public PoiNotifyDialogController(Activity activity) {
        DebugLog.debug("PoiNotifyDialogControler - PoiNotifyDialogControler()");
        this.activity = activity;
        inflater = activity.getLayoutInflater();
        dialogView = inflater.inflate(LayoutIds.dialog_poi_notify, null);
        poiTypeView = (TextView) dialogView.findViewById(ResourceIds.poiTypeText);
        iconView = (ImageView) dialogView.findViewById(ResourceIds.imageIcon);
        titleView = (TextView) dialogView.findViewById(ResourceIds.title);
        dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        // The no-title feature has to be requested before the dialog's content is set up, so it is
        // done here, before the first show.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own look.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button cancelButton = (Button) dialogView.findViewById(ResourceIds.button_cancel);
        cancelButton.setOnClickListener(cancelListener);
        Button okButton = (Button) dialogView.findViewById(ResourceIds.button_ok);
        okButton.setOnClickListener(okListener);
        // Back and outside-touch cancels go through this listener, which stops the countdown
        // without dismissing.
        dialog.setOnCancelListener(new PoiNotifyCancelListener(this));
    }

    public void showDialog(PoiType poiType) {
        DebugLog.debug("PoiNotifyDialogControler - showDialog()");
        this.poiType = poiType;
        // runOnUiThread applies the label and icon at once when called on the UI thread, otherwise
        // a little later.
        setMessage(this.poiType.getLabel(activity));
        setIcon(this.poiType.getIconRes());
        // Starts from timeoutMillis, which is 30000 after construction or after any close. The
        // countdown is only created here and is started on the next line.
        startCountdown(timeoutMillis);
        countdown.start();
        dialog.show();
    }

    public void closeCancelDialog() {
        DebugLog.debug("PoiNotifyDialogControler - closeCancelDialog()");
        // State is reset first, so the next showDialog starts a fresh 30-second countdown.
        countdownActive = false;
        timeoutMillis = 30000L;
        // A null countdown only raises an exception that this catch ignores.
        try {
            countdown.stop();
        } catch (Exception e) {

        } finally {
            countdown = null;
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Builds a countdown that ticks every 1000 ms over the given timeout. It is not started here.
     */
    private void startCountdown(long timeout) {
        countdown = new PoiNotifyCountdown(this, timeout, 1000);

    }

    /**
     * Posts the view update through runOnUiThread, so countdown ticks can call this from any
     * thread.
     */
    final void setTitleText(String text) {
        activity.runOnUiThread(new PoiNotifyTitleUpdater(this, text));
    }

    protected void setIcon(int icon) {
        DebugLog.debug("PoiNotifyDialogControler - setIcon()");
        activity.runOnUiThread(new PoiNotifyIconUpdater(this, icon));
    }

    protected void setMessage(String text) {
        DebugLog.debug("PoiNotifyDialogControler - setMessage()");
        activity.runOnUiThread(new PoiNotifyTypeUpdater(this, text));
    }

    /**
     * Position sent with the report. If it is left null, the OK handler uses the last known GPS
     * location instead.
     */
    public void setPosition(GpsPosition position) {
        this.position = position;
    }


}
