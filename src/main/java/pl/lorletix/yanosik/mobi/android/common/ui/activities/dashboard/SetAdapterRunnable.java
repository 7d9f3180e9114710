/*
 * Attaches the control's favourites adapter to the search list when run.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class SetAdapterRunnable implements Runnable {
    final DashboardControl control;

    SetAdapterRunnable(DashboardControl dashboardControl) {
        this.control = dashboardControl;
    }

    public void run() {
        this.control.searchList.setAdapter(this.control.favouritesAdapter);
    }
}
