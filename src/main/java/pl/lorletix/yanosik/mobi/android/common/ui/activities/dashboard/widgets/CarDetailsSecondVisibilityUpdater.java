package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

/**
 * Keeps exactly one of dateHint and dateHintAlt shown; hide selects the alternate hint.
 */
class CarDetailsSecondVisibilityUpdater implements Runnable {
    final CarDetailsWidgetView widget;
    final boolean hide;

    CarDetailsSecondVisibilityUpdater(CarDetailsWidgetView view, boolean hide) {
        widget = view;
        this.hide = hide;
    }

    @Override
    public void run() {
        widget.dateHint.setVisibility(hide ? View.GONE : View.VISIBLE);
        widget.dateHintAlt.setVisibility(hide ? View.VISIBLE : View.GONE);
    }
}
