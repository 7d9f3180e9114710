/*
 * Click handler for the left arrow on the OBD chart screen. It moves the activity's selected
 * parameter one step back in its params array, then re-highlights the chart line and updates the
 * title text and icon. It reads and writes the activity's currentParam field directly.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.view.View;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class ObdPrevParamListener implements View.OnClickListener {
    final ObdStatisticsActivity activity;

    ObdPrevParamListener(ObdStatisticsActivity obdStatisticsActivity) {
        activity = obdStatisticsActivity;
    }

    @Override
    public void onClick(View view) {
        // Stays 0 when currentParam is not found in params (compared by reference), so the check
        // below then ignores the click.
        int currentIndex = 0;
        for (int i = 0; i < activity.params.length; i++) {
            DashboardDataType param = activity.params[i];
            if (param == activity.currentParam) {
                currentIndex = i;
                break;
            }
        }

        // Stops at the first entry: from ENGINE_RPM (index 0) the click does nothing, and from
        // ENGINE_LOAD (index 1) it selects ENGINE_RPM.
        if ((currentIndex - 1) >= 0) {
            activity.currentParam = activity.params[currentIndex - 1];
            activity.highlightParam(activity.currentParam);
            ((TextView) activity.findViewById(ResourceIds.obd_chart_title)).setText(activity.currentParam.getTitle());
            ((TextView) activity.findViewById(ResourceIds.obd_chart_title)).setCompoundDrawablesWithIntrinsicBounds(
                    activity.currentParam.getIconRes(), 0, 0, 0);
        }
    }
}
