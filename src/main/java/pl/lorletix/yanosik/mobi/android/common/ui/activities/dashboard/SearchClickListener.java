/*
 * Click handler for the dashboard search field. If search mode is off, it resets the widget
 * timeout, turns search mode on and calls showActionbar(false), which shows the search list.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class SearchClickListener implements View.OnClickListener {

    final DashboardActivity activity;

    SearchClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DebugLog.debug("DashbaordActivity - searchInput onClick");

        // Clicks while search mode is already on do nothing, so the layout switch does not run
        // again.
        if (!this.activity.searchMode) {
            this.activity.getWidgetsController().resetTimeout();
            this.activity.searchMode = true;
            this.activity.showActionbar(false);
        }
    }
}
