/*
 * Click handler for the action bar report button. It calls the dashboard's openNavigation, which
 * follows the default screen preference.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

class ReportButtonListener implements View.OnClickListener {

    final DashboardActivity activity;

    ReportButtonListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openNavigation();
    }
}
