package pl.lorletix.yanosik.mobi.android.common.ui.activities;

class RoutePoisRefresher implements Runnable {
    final RoutePoisActivity activity;

    RoutePoisRefresher(RoutePoisActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Move the prepared items into the adapter's list and refresh it
        this.activity.routeItems.clear();
        this.activity.routeItems.addAll(this.activity.displayItems);
        // Clearing the staging list lets the next build start empty.
        this.activity.displayItems.clear();
        // This has to run on the main thread, since it refreshes a list view.
        this.activity.adapter.notifyDataSetChanged();
    }
}
