/*
 * Turns a view click into entering the dashboard's customize mode. The view argument is ignored,
 * so the same listener can serve any button.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

/**
 * A click calls enterCustomizeMode on the control and does nothing else.
 */
class CustomizeClickListener implements View.OnClickListener {
    final DashboardControl control;

    CustomizeClickListener(DashboardControl dashboardControl) {
        this.control = dashboardControl;
    }

    public void onClick(View view) {
        this.control.enterCustomizeMode();
    }
}
