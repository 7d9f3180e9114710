/*
 * Swaps the dashboard between a loading view and the widgets with footer, depending on the flag
 * captured at construction. It touches views, so it must run on the UI thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class ToggleLoadingRunnable implements Runnable {
    final DashboardControl control;
    final boolean visible;

    ToggleLoadingRunnable(DashboardControl dashboardControl, boolean z) {
        this.control = dashboardControl;
        this.visible = z;
    }

    public void run() {
        // true hides the footer and widgets and shows loading.
        if (this.visible) {
            this.control.footerContainer.setVisibility(View.GONE);
            this.control.activity.findViewById(ResourceIds.loading).setVisibility(View.VISIBLE);
            this.control.activity.findViewById(ResourceIds.widgets).setVisibility(View.GONE);
            // The early return keeps the two branches exclusive; false reverses each of the three
            // visibility changes.
            return;
        }
        this.control.footerContainer.setVisibility(View.VISIBLE);
        this.control.activity.findViewById(ResourceIds.loading).setVisibility(View.GONE);
        this.control.activity.findViewById(ResourceIds.widgets).setVisibility(View.VISIBLE);
    }
}
