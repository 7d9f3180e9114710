/*
 * Delayed retry for GeocodeFilter: when the timer fires, it cancels that timer and feeds the saved
 * query back into the filter, which runs performFiltering again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import java.util.TimerTask;

class FilterDebounceTask extends TimerTask {

    final GeocodeFilter filter;
    final CharSequence query;

    FilterDebounceTask(GeocodeFilter filter, CharSequence query) {
        this.filter = filter;
        this.query = query;
    }

    @Override public void run() {
        if (filter.timer != null) {
            filter.timer.cancel();
        }
        filter.filter(query);
    }
}
