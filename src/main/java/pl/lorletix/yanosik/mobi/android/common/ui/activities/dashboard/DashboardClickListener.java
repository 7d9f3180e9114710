/*
 * Click handler that, for whichever view it is attached to, makes the dashboard leave customize
 * mode by calling exitCustomizeMode with true.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

class DashboardClickListener implements android.view.View.OnClickListener {

    final DashboardControl control;

    DashboardClickListener(DashboardControl dashboardControl) {
        control = dashboardControl;
    }

    @Override
    public void onClick(View v) {
        control.exitCustomizeMode(true);
    }
}
