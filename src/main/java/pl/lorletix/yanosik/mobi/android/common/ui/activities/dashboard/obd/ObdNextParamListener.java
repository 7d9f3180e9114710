/*
 * Click handler for the right arrow on the OBD chart screen. It moves the activity's selected
 * parameter one step forward in its params array, then re-highlights the chart line and updates
 * the title text and icon. It reads and writes the activity's currentParam field directly.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.view.View;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class ObdNextParamListener implements View.OnClickListener {
    final ObdStatisticsActivity activity;

    ObdNextParamListener(ObdStatisticsActivity obdStatisticsActivity) {
        activity = obdStatisticsActivity;
    }

    @Override
    public void onClick(View view) {
        // Stays 0 when currentParam is not found in params (compared by reference), so the click
        // then selects index 1.
        int currentIndex = 0;
        for (int i = 0; i < activity.params.length; i++) {
            DashboardDataType param = activity.params[i];
            if (param == activity.currentParam) {
                currentIndex = i;
                break;
            }
        }

        // The params array has four entries, so its last index is 3: on COOLANT_TEMP the click
        // does nothing, and from SPEED (index 2) it moves to COOLANT_TEMP.
        if ((currentIndex + 1) <= 3) {
            activity.currentParam = activity.params[currentIndex + 1];
            activity.highlightParam(activity.currentParam);
            ((TextView) activity.findViewById(ResourceIds.obd_chart_title)).setText(activity.currentParam.getTitle());
            ((TextView) activity.findViewById(ResourceIds.obd_chart_title)).setCompoundDrawablesWithIntrinsicBounds(
                    activity.currentParam.getIconRes(), 0, 0, 0);
        }
    }
}
