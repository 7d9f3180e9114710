/*
 * Creates the statistics dialog for a host activity, places it at the top centre of the screen,
 * and makes its close button finish the host activity. Finishing the host then ends the dialog
 * through the host's onDestroy.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * Kontroler okienka ze statystykami
 */
public class TrackStatsController {
    Activity activity;

    public TrackStatsController(Activity act) {
        activity = act;
        dialog = new TrackStatsDialog(act);

        // Top centre with zero offsets places the dialog flush against the top edge.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        lp.x = 0;
        lp.y = 0;
        // setCloseListener also fills the statistics into the dialog, so it has to run before
        // show.
        dialog.setCloseListener(closeListener);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            activity.finish();
        }
    };

    private TrackStatsDialog dialog;
}
