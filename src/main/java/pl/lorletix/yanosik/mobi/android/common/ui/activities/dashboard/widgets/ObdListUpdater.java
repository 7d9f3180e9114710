/*
 * Runnable that copies a list of OBD error items into the statistics widget. It refills the
 * pager's backing list, refreshes the adapter, and shows or hides the error area and the pager
 * arrows.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.text.Html;
import android.view.View;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ObdListUpdater implements Runnable {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * List of error items.
     */
    final List items;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     * @param items list of error items
     */
    ObdListUpdater(StatisticsWidgetView widget, List items) {
        this.widget = widget;
        this.items = items;
    }

    @Override
    public void run() {
        // A null or empty list takes the else branch, which hides the error container and pager
        // but leaves the arrows' visibility unchanged.
        if (items != null && items.size() > 0) {
            // The list is cleared before refilling so items from an earlier update don't remain.
            // The adapter is notified afterwards so the pager sees the new data.
            widget.pagerTitles.clear();
            widget.pagerTitles.addAll(items);
            widget.obdErrorAdapter.notifyDataSetChanged();

            widget.obdErrorTitle.setText(Html
                    .fromHtml(widget.getContext().getString(StringRes.obd_widget_obd_error_show)));

            widget.obdErrorContainer.setVisibility(View.VISIBLE);
            widget.obdErrorPager.setVisibility(View.VISIBLE);

            // Arrows matter only with more than one page: 1 item hides both arrows, while 2 or
            // more show both.
            if (items.size() == 1) {
                widget.leftArrow.setVisibility(View.GONE);
                widget.rightArrow.setVisibility(View.GONE);
            } else {
                widget.leftArrow.setVisibility(View.VISIBLE);
                widget.rightArrow.setVisibility(View.VISIBLE);
            }
        } else {
            widget.obdErrorContainer.setVisibility(View.GONE);
            widget.obdErrorPager.setVisibility(View.GONE);
        }
    }
}
