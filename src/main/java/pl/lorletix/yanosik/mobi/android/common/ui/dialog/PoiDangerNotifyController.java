/*
 * Builds and shows a dialog for picking which hazard to report. It holds one clickable item each
 * for accident, stopped vehicle, roadworks and danger, plus a cancel button. The constructor
 * inflates and fills the layout once, then wraps it in an untitled AlertDialog with a transparent,
 * dimmed window. show starts a ten-second PoiDangerTimer and opens the dialog. Picking an item,
 * pressing cancel or the timer finishing closes it through closeCancelDialog, while cancelling the
 * dialog only clears the timer. position holds the report location: it is set through setPosition,
 * or taken from GPS on the first pick.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class PoiDangerNotifyController
{
    private View rootView;
    private LinearLayout leftColumn;
    private LinearLayout rightColumn;
    private LinearLayout itemsLayout;
    /**
     * Null until setPosition or the first item click fills it.
     */
    GpsPosition position;
    /**
     * True from show until closing. The timer also sets it on every tick.
     */
    boolean dialogShown;
    /**
     * Package-visible so DangerItemClickListener can start reports with it.
     */
    Activity activity;
    private AlertDialog dialog;
    private int columnCount;
    /**
     * Null when no countdown is running. Each show creates a new one.
     */
    TimedRepeater timer;
    private final View.OnClickListener itemClickListener;
    private final View.OnClickListener cancelClickListener;
    private LayoutInflater inflater;
    
    public PoiDangerNotifyController(final Activity activity) {
        this.dialogShown = false;
        this.itemClickListener = new DangerItemClickListener(this);
        this.cancelClickListener = new DangerCancelClickListener(this);
        DebugLog.debug("PoiDangerNotifyDialogControler - PoiDangerNotifyDialogControler()");
        this.inflater = activity.getLayoutInflater();
        // Inflated once; the same view tree is reused every time the dialog is shown.
        this.rootView = this.inflater.inflate(LayoutIds.activity_danger_notify, null);
        this.activity = activity;
        // Landscape lays the items out in two columns
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.leftColumn = (LinearLayout)this.rootView.findViewById(ResourceIds.itemsCol1);
            this.rightColumn = (LinearLayout)this.rootView.findViewById(ResourceIds.itemsCol2);
            // columnCount is a flag: 0 fills itemsLayout, and any other value splits items over
            // leftColumn and rightColumn, which are only looked up here.
            this.columnCount = 1;
        }
        else {
            this.columnCount = 0;
        }
        // Looked up in both orientations, because the cancel button always goes into this layout.
        this.itemsLayout = (LinearLayout)this.rootView.findViewById(ResourceIds.dangerNotifyLayout);
        final ArrayList<PoiType> list = new ArrayList<PoiType>();
        list.add(PoiType.ACCIDENT);
        list.add(PoiType.STOPPED_VEHICLE);
        list.add(PoiType.ROADWORKS);
        list.add(PoiType.DANGER);
        // The cancel button is added after the items, so in portrait it comes last.
        this.addItems(list);
        this.addCancelButton(activity.getString(StringRes.cancel));
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(this.rootView);
        this.dialog = builder.create();
        this.dialog.setOnCancelListener(new PoiDangerCancelListener(this));
        // Zero spacing removes the padding AlertDialog would otherwise put around the custom view.
        this.dialog.setView(this.rootView, 0, 0, 0, 0);
        // FEATURE_NO_TITLE must be requested before the dialog shows. The transparent background
        // and a 0.75 dim leave only the custom layout visible over a darkened screen.
        this.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.getWindow().getAttributes().dimAmount = 0.75f;
        this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    
    private void addItems(final List<PoiType> list) {
        // Items per column, rounded up. Four items give 2, so indexes 0 and 1 go left and 2 and 3
        // go right. Five items would give 3 on the left and 2 on the right.
        final int n = (int)Math.ceil(list.size() / 2.0f);
        DebugLog.warning("Items per col: " + n);
        try {
            if (this.columnCount == 0) {
                for (final PoiType poiType : list) {
                    this.addItem(poiType, this.itemsLayout);
                }
            }
            else {
                for (int i = 0; i < list.size(); ++i) {
                    if (i < n) {
                        this.addItem(list.get(i), this.leftColumn);
                    }
                    else {
                        this.addItem(list.get(i), this.rightColumn);
                    }
                }
                // Pads the second column so both columns keep the same height
                if (list.size() % 2 != 0) {
                    final View view = new View(this.activity);
                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
                    this.rightColumn.addView(view);
                }
            }
        }
        catch (Exception ex) {
            // A failure here keeps the items added so far and is only logged.
            DebugLog.error(ex);
        }
    }
    
    private void addItem(final PoiType poiType, final LinearLayout linearLayout) {
        // Inflated with no parent, so its layout params are set explicitly on the next line.
        final View inflate = ((LayoutInflater)this.activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.danger_notify_item, null);
        // A fixed height of 70 pixels with weight 1, so spare height is shared evenly among the
        // items in a column.
        inflate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 70, 1.0f));
        final LinearLayout linearLayout2 = (LinearLayout)inflate.findViewById(ResourceIds.dangerLayout);
        // The tag carries the PoiType that DangerItemClickListener reads back. The click listener
        // goes on this inner layout, not on the inflated root.
        linearLayout2.setTag(poiType);
        linearLayout2.setOnClickListener(this.itemClickListener);
        ((ImageView)inflate.findViewById(ResourceIds.dangerIcon)).setImageResource(poiType.getIconRes());
        ((TextView)inflate.findViewById(ResourceIds.dangerName)).setText(poiType.getLabel(this.activity));
        linearLayout.addView(inflate);
    }
    
    private void addCancelButton(final String s) {
        final View inflate = ((LayoutInflater)this.activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.undercover_notify_close, null);
        // Landscape uses a height of 40 pixels with weight 0.4; portrait uses 50 with weight 1.
        inflate.setLayoutParams((this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 40, 0.4f) : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50, 1.0f));
        final Button button = (Button)inflate.findViewById(ResourceIds.undercoverItemName);
        button.setText(s);
        button.setOnClickListener(this.cancelClickListener);
        // Always added to itemsLayout, whatever columnCount is.
        this.itemsLayout.addView(inflate);
    }
    
    public void show() {
        DebugLog.debug("PoiDangerNotifyDialogControler - showDialog()");
        // startTimer has to run before start, because it creates the timer that start uses.
        this.dialogShown = true;
        this.startTimer();
        this.timer.start();
        this.dialog.show();
    }
    
    private void startTimer() {
        // Ten seconds with one-second ticks. When it finishes, the timer closes the dialog.
        this.timer = new PoiDangerTimer(this, 10000L, 1000L);
    }
    
    /**
     * Safe to call more than once. The dialog is only dismissed, so show can open it again.
     */
    public void closeCancelDialog() {
        DebugLog.debug("PoiDangerNotifyDialogControler - closeCancelDialog()");
        this.dialogShown = false;
        try {
            // The timer is null when show never ran or the dialog was already closed. The
            // exception that follows is swallowed.
            this.timer.stop();
        }
        catch (Exception ex) {}
        finally {
            this.timer = null;
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
    
    public void setPosition(final GpsPosition position) {
        // A non-null position set here is used instead of the GPS fix when an item is picked, and
        // it stays in place for later picks.
        this.position = position;
    }
}
