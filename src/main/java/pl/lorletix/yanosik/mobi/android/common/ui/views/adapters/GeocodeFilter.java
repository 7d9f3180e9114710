/*
 * Debounces autocomplete lookups for GeocodeAdapter. A constraint arriving more than 400 ms after
 * the previous one triggers a search at once. A quicker one keeps the current items and schedules
 * a FilterDebounceTask to retry after 400 ms. publishResults then swaps the adapter's items for
 * the results, unless they are empty.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.widget.Filter;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

class GeocodeFilter extends Filter {

    private static final long QUERY_TIME_MIN_DELTA_MILLIS = 400L;

    final GeocodeAdapter owner;
    /**
     * Pending retry timer; it is cancelled and cleared on every new constraint, so only the latest
     * query gets retried.
     */
    Timer timer;

    GeocodeFilter(GeocodeAdapter owner) {
        this.owner = owner;
    }

    private long lastQueryTime = 0;

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        final FilterResults filterResults = new Filter.FilterResults();
        try {
            // Starts from a copy of the current items, which a debounced call publishes unchanged.
            List<GeocodeDescription> values = new LinkedList<GeocodeDescription>(owner.items);

            if (constraint != null) {
                owner.query = constraint.toString();

                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                final long queryTime = System.currentTimeMillis();
                // Example: constraints at 1000 and 1200 ms give a delta of 200, which is not above
                // 400, so the second one schedules a retry instead of searching.
                if ((queryTime - lastQueryTime) > QUERY_TIME_MIN_DELTA_MILLIS) {
                    values = owner.search(constraint.toString());
                } else {
                    timer = new Timer();
                    timer.schedule(new FilterDebounceTask(this, constraint), QUERY_TIME_MIN_DELTA_MILLIS);
                }
                lastQueryTime = queryTime;

                final int count = values.size();

                filterResults.values = values;
                filterResults.count = count;
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        try {
            // Empty or null results keep the old items; only a non-empty result replaces them.
            if (results != null && results.count > 0) {
                owner.items.clear();
                owner.items.addAll((Collection<GeocodeDescription>) results.values);
                owner.notifyDataSetChanged();
            } else {
                owner.notifyDataSetChanged();
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }
}
