/*
 * Per-item bridge from a card widget's hide and move controls to the adapter's DashboardControl,
 * naming the item by its widget value.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.WidgetModel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.WidgetCallback;

class DashboardWidgetCallback implements WidgetCallback {
    final DashboardWidgetAdapter adapter;
    final WidgetModel widget;

    DashboardWidgetCallback(DashboardWidgetAdapter adapter, WidgetModel widget) {
        this.adapter = adapter;
        this.widget = widget;
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        // The listener is read from the adapter on each event, so one set after the row was drawn
        // is still used, and with none set the event is dropped. The boolean argument is ignored;
        // the listener only toggles.
        if (adapter.listener != null) {
            adapter.listener.toggleWidget(widget.getWidget());
        }

    }

    @Override
    public void onMoveUp() {
        if (adapter.listener != null) {
            adapter.listener.moveWidgetUp(widget.getWidget());
        }

    }

    @Override
    public void onMoveDown() {
        if (adapter.listener != null) {
            adapter.listener.moveWidgetDown(widget.getWidget());
        }
    }
}
