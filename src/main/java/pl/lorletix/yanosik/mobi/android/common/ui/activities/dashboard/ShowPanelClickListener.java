/*
 * Click handler that shows the refresh progress view, marks the footer as refreshing and then asks
 * the dashboard to refresh with false.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

class ShowPanelClickListener implements android.view.View.OnClickListener {

    final DashboardControl control;

    ShowPanelClickListener(DashboardControl dashboardControl) {
        control = dashboardControl;
    }

    @Override
    public void onClick(View view) {
        control.refreshProgress.setVisibility(View.VISIBLE);
        control.setFooterRefreshing(true);
        control.refresh(false);
    }
}
