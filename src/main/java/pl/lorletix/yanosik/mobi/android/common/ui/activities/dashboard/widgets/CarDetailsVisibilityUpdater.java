package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

/**
 * Keeps exactly one of dateValue and dateEmpty shown; GONE also frees the layout space.
 */
class CarDetailsVisibilityUpdater implements Runnable {
    final CarDetailsWidgetView widget;
    final boolean hide;

    CarDetailsVisibilityUpdater(CarDetailsWidgetView view, boolean hide) {
        widget = view;
        this.hide = hide;
    }

    @Override
    public void run() {
        widget.dateValue.setVisibility(hide ? View.GONE : View.VISIBLE);
        widget.dateEmpty.setVisibility(hide ? View.VISIBLE : View.GONE);
    }
}
