/*
 * Posted by CukResultView.setScale; when run, it requests the navigation row and writes the
 * formatted distance into the format string.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class DistanceRunnable implements Runnable {
    final CukResultView view;
    final double distance;

    DistanceRunnable(CukResultView view, double distance) {
        this.view = view;
        this.distance = distance;
    }

    public void run() {
        view.setVisible(true);
        // '.#' keeps at most one fraction digit and forces no integer digit: 12.34 gives 12.3 and
        // 0.5 gives .5, using the default locale's separator.
        NumberFormat format = new DecimalFormat(".#");
        view.distanceText.setText(view.context.getString(StringRes.cuk_result_distance_format, format.format(distance)));
    }
}
