/*
 * Click handler for the action bar navi button. It calls the dashboard's openMap, which follows
 * the default screen preference.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

class NaviButtonListener implements View.OnClickListener {

    final DashboardActivity activity;

    NaviButtonListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openMap();
    }
}
