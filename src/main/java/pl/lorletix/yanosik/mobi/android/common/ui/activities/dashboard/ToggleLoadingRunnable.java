package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Switches between the loading indicator and the widget area, and the footer follows the widgets.
 */
class ToggleLoadingRunnable implements Runnable {
    final DashboardControl control;
    final boolean visible;

    ToggleLoadingRunnable(DashboardControl dashboardControl, boolean z) {
        this.control = dashboardControl;
        this.visible = z;
    }

    public void run() {
        // 8 is View.GONE and 0 is View.VISIBLE, so true hides the footer and widgets and shows
        // loading.
        if (this.visible) {
            this.control.footerContainer.setVisibility(8);
            this.control.activity.findViewById(ResourceIds.loading).setVisibility(0);
            this.control.activity.findViewById(ResourceIds.widgets).setVisibility(8);
            return;
        }
        this.control.footerContainer.setVisibility(0);
        this.control.activity.findViewById(ResourceIds.loading).setVisibility(8);
        this.control.activity.findViewById(ResourceIds.widgets).setVisibility(0);
    }
}
