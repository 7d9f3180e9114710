/*
 * Click listener that opens FvInfoActivity when its car details widget view is tapped, starting it
 * from that widget's context.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.FvInfoActivity;

class CarDetailsClickListener implements View.OnClickListener {

    /**
     * Reference to the current widget view.
     */
    final CarDetailsWidgetView widget;

    /**
     * Constructor.
     * 
     * @param widget reference to widget view instance
     */
    CarDetailsClickListener(CarDetailsWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View vv) {
        // The clicked view is ignored; the widget's context, passed in when the widget was
        // constructed, both builds the intent and starts it.
        final Intent intent = new Intent(widget.getContext(), FvInfoActivity.class);
        widget.getContext().startActivity(intent);
    }
}
