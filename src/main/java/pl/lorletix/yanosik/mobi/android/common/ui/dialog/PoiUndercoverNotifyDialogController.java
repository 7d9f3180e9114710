/*
 * Drives a dialog that lists the undercover car models for the user's area as buttons, so that one
 * can be reported with a tap. Each showDialog rebuilds the buttons. The old ones are removed, the
 * models are taken from the resolver for the best known location, and they fill one column in
 * portrait or two in landscape, followed by a cancel button. A 10-second countdown closes the
 * dialog if nothing is tapped. The helper listener, cancel listener and countdown use the
 * package-private fields and call closeCancelDialog.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UndercoverCarModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.poi.VoivodeshipBrandResolver;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class PoiUndercoverNotifyDialogController {

    Activity activity;

    GpsPosition position;
    TimedRepeater countdown;
    /**
     * Set on show and by each tick, and cleared by close and by the countdown's finish.
     */
    boolean active = false;
    private final View.OnClickListener itemClickListener = new PoiUndercoverItemClickListener(this);
    private LayoutInflater inflater;


    private View dialogView;
    private AlertDialog dialog;
    private LinearLayout undercoverLayout;
    private LinearLayout leftColumn;
    private LinearLayout rightColumn;
    /**
     * 0 means every item goes into undercoverLayout, and 1 means the items are split across the
     * two column layouts. It is set from the orientation on each populate.
     */
    private int layoutMode;
    /**
     * Every view this class inserted, so that clearItems can detach them before the next show.
     */
    private final List<View> addedViews = new ArrayList<View>();

    public PoiUndercoverNotifyDialogController(Activity activity) {
        DebugLog.debug("PoiUndercoverNotifyDialogControler - PoiUndercoverNotifyDialogControler()");
        inflater = activity.getLayoutInflater();
        dialogView = inflater.inflate(LayoutIds.activity_undercover_notify, null);
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);

        dialog = builder.create();
        dialog.setOnCancelListener(new PoiUndercoverCancelListener(this));
        // Sets the same view again, this time with zero spacing around it.
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // dimAmount only takes effect once FLAG_DIM_BEHIND is set, which the next line adds.
        dialog.getWindow().getAttributes().dimAmount = 0.75F;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void addItems(List<UndercoverCarModel> phoneList) {
        // The left column takes the larger half. For example, 5 models give ceil(2.5) = 3 on the
        // left and 2 on the right, and 4 models give 2 and 2.
        final int itemsPerRow = (int) Math.ceil(phoneList.size() / 2.0f);
        DebugLog.warning("Items per col: " + String.valueOf(itemsPerRow));
        // Any failure is logged, and the items already added stay in place.
        try {
            if (layoutMode == 0) {
                for (UndercoverCarModel phoneNumber : phoneList) {
                    addItem(phoneNumber, undercoverLayout);
                }
            } else {
                // Two-column layout: first half goes to the left column, the rest to the right
                for (int i = 0; i < phoneList.size(); i++) {
                    if (i < itemsPerRow) {

                        addItem(phoneList.get(i), leftColumn);
                    } else {
                        addItem(phoneList.get(i), rightColumn);
                    }
                }
                if (phoneList.size() % 2 != 0) {
                    // Filler view keeps both columns the same height
                    View view = new View(activity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.MATCH_PARENT , 1.0f);
                    view.setLayoutParams(params);
                    rightColumn.addView(view);
                    // The filler is recorded like the items, so clearItems removes it on the next
                    // show.
                    addedViews.add(view);
                }
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    private void addItem(UndercoverCarModel phone, LinearLayout layout) {
        // The view is inflated without a parent, so the equal-weight layout params set below
        // decide its size.
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(LayoutIds.undercover_notify_item, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        itemView.setLayoutParams(params);
        Button b = (Button) itemView.findViewById(ResourceIds.undercoverItemName);
        b.setText(phone.getLabelRes());
        // The model itself goes in the tag, so the shared click listener can read which one was
        // tapped.
        b.setTag(phone);
        b.setOnClickListener(itemClickListener);
        layout.addView(itemView);
        addedViews.add(itemView);

    }

    /**
     * Adds the cancel entry to the main layout after all the items. It uses the items' button id
     * and click listener but sets no tag, and the listener recognises it by its text.
     */
    private void addCloseButton(String number) {
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(LayoutIds.undercover_notify_close, null);
        LinearLayout.LayoutParams params;
        // In landscape the entry gets a weight of 0.4 instead of 1.0, so it takes a smaller share
        // of the layout.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f);
        } else {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        }

        itemView.setLayoutParams(params);


        Button b = (Button) itemView.findViewById(ResourceIds.undercoverItemName);
        b.setText(number);
        b.setOnClickListener(itemClickListener);
        undercoverLayout.addView(itemView);
        addedViews.add(itemView);
    }

    /**
     * Called by the item listener and by the countdown's finish. A null countdown only raises an
     * exception that the catch ignores.
     */
    public void closeCancelDialog() {
        DebugLog.debug("PoiUndercoverNotifyDialogControler - closeCancelDialog()");
        this.active = false;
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

    private void populateItems() {

        // The old views must be removed first, or each show would stack another set of items and
        // another cancel button.
        clearItems();
        undercoverLayout = (LinearLayout) dialogView.findViewById(ResourceIds.undercoverNotifyLayout);
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The columns are only looked up in landscape. In portrait, layoutMode 0 keeps
            // addItems away from them.
            leftColumn = (LinearLayout) dialogView.findViewById(ResourceIds.itemsCol1);
            rightColumn = (LinearLayout) dialogView.findViewById(ResourceIds.itemsCol2);
            layoutMode = 1;
        } else {
            layoutMode = 0;
        }
        List<UndercoverCarModel> phoneNumbers = new VoivodeshipBrandResolver().brandsFor(new Coordinates(LocationController.getBestLocation()));
        // A null list adds no items, leaving only the cancel button.
        if (phoneNumbers != null) {
            addItems(phoneNumbers);
        }
        addCloseButton(activity.getString(StringRes.cancel));

    }

    private void clearItems() {
        for (View v : addedViews) {
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent != null) {
                parent.removeView(v);
            }
        }
        addedViews.clear();
    }

    public void showDialog() {
        DebugLog.debug("PoiUndercoverNotifyDialogControler - showDialog()");
        populateItems();
        // Active from the moment of the show, before the first tick arrives.
        active = true;
        startCountdown();
        countdown.start();
        dialog.show();
    }


    private void startCountdown() {
        // 10000 ms in 1000 ms steps gives the user ten seconds to pick before onFinish closes the
        // dialog.
        countdown = new PoiUndercoverCountdown(this, 10000L, 1000);
    }

    /**
     * Position for the report. If it is null when an item is tapped, the item listener fills it
     * with the last GPS fix and keeps it.
     */
    public void setPosition(GpsPosition position) {
        this.position = position;
    }

}
