/*
 * List adapter that turns each stored WidgetModel into a dashboard widget view built by
 * WidgetViewFactory. Card widgets get the DashboardControl present when the row is drawn as their
 * callbacks and presenter. They also get a per-item DashboardWidgetCallback, which reads the
 * listener only when an event happens.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.WidgetModel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.BaseWidgetView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.CardWidgetView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.DialogCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.WidgetViewFactory;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class DashboardWidgetAdapter extends ArrayAdapter<WidgetModel> {
    /**
     * Nothing in this class changes this value, so card controls are always passed false.
     */
    private boolean compact = false;
    DashboardControl listener = null;

    public DashboardWidgetAdapter(Context context, List<WidgetModel> items) {
        super(context, 0, items);

    }

    public void setListener(DashboardControl listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        DebugLog.debug("DashboardWidgetAdapter - getView: " + position);
        WidgetModel item = getItem(position);
        // A fresh widget is built on every call; the recycled view argument is replaced, not
        // reused.
        BaseWidgetView widget = WidgetViewFactory.create(item.getWidgetType(), getContext());
        if (widget instanceof CardWidgetView) {
            ((CardWidgetView) widget).setControlsVisible(compact);
            ((CardWidgetView) widget).setCallbacks(listener);
            ((CardWidgetView) widget).setControlsListener(new DashboardWidgetCallback(this, item));
            if (listener != null) {
                ((CardWidgetView) widget).setPresenter((DialogCallback) listener);
            }

        }
        widget.setInfo(item);
        view = widget.createView();
        // The widget object is kept as the view's tag so code holding the row view can reach it.
        view.setTag(widget);
        return view;
    }
}
