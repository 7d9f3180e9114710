package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.view.View;

/**
 * Empty disabled widget.
 */
class EmptyWidgetView extends BaseWidgetView {

    /**
     * Constructor.
     * 
     * @param context the context
     */
    public EmptyWidgetView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        // This fallback widget builds no view, so callers of createView must handle null.
        return null;
    }

    @Override
    public void refresh() {
        // Nothing to refresh.
    }

    @Override
    public void release() {
        // Nothing to release.
    }

}
