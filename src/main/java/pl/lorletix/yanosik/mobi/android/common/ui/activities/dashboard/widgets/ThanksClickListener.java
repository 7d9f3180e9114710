/*
 * Click listener that opens ThanksActivity from its thanks widget's context whenever the bound
 * view is clicked.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.ThanksActivity;

class ThanksClickListener implements View.OnClickListener {

    /**
     * Reference to the view.
     */
    final ThanksWidgetView widget;

    /**
     * Constructor.
     * 
     * @param widget the widget
     */
    ThanksClickListener(ThanksWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored and no extras or flags are set, so the widget's context must
        // be able to start activities on its own.
        final Intent intent = new Intent(widget.getContext(), ThanksActivity.class);
        widget.getContext().startActivity(intent);
    }
}
